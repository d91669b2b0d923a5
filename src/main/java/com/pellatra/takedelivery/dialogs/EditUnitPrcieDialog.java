/*
 * Dialog for entering a unit price through a filtered input. The price is capped by a reference
 * price when the type is "0" and the reference is not -1. showDialog shows the dialog, installs
 * the inflated view as its content, dims the background and sets the width to half the display.
 * Confirm parses the text, checks the cap, passes the text to the SureListener and dismisses;
 * cancel only dismisses.
 */
package com.pellatra.takedelivery.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.EditInputFilter;
import com.pellatra.takedelivery.utils.ErrorLog;
import com.pellatra.takedelivery.utils.ToastUtils;

public class EditUnitPrcieDialog extends Dialog {

    @BindView(R.id.edit_jian)
    EditText editJian;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private View v;
    private Activity activity;
    /**
     * Only "0" enforces the cap; any other value allows any price.
     */
    private String dingJiaType = "0";
    /**
     * -1 turns the cap off even when the type is "0".
     */
    private double dingPrice = 0.0d;

    public EditUnitPrcieDialog(@NonNull Activity activity, String dingJia, double dingJiaPrice) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        v = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_edit_price, null);
        // Views are bound on the inflated view before it becomes window content, so editJian can
        // receive its filter here in the constructor.
        ButterKnife.bind(this, v);
        InputFilter[] filters = {new EditInputFilter()};
        editJian.setFilters(filters);
        this.dingJiaType = dingJia;
        this.dingPrice = dingJiaPrice;
    }

    /**
     * The content and width are applied after show. For example, on a display 1280 pixels wide the
     * dialog becomes 640 pixels wide.
     */
    public EditUnitPrcieDialog showDialog() {
        show();
        Window window = getWindow();
        window.setContentView(v);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.6f;


        params.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.5D);

        window.setAttributes(params);
        return this;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_sure:
                    try {
                        String editContent = editJian.getText().toString();
                        if (CmmUtils.isNull(editContent)) {
                            ToastUtils.showShort("请输入正确的单价");
                            return;
                        }
                        // Text that does not parse is caught below with the same toast as empty
                        // text. The dialog stays open and the listener is not called.
                        double editD = Double.parseDouble(editContent);
                        // Example: with type "0" and price 10.0, entering 12 shows a toast naming
                        // 10.0 and keeps the dialog open, while 9.5 passes.
                        if (dingPrice != -1 && dingJiaType.equals("0")) {
                            //不可超过定价
                            if (editD > dingPrice) {
                                ToastUtils.showShort("改动单价不可超过定价(" + dingPrice + ")");
                                return;
                            }
                        }
                        // The listener gets the text as typed, not the parsed double, so "09.50"
                        // is passed unchanged.
                        sureListener.onSure(editContent);
                        dismiss();
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的单价");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (RuntimeException e) {
            ToastUtils.showShort("22-输入数量出错，请关闭当前弹框重试");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    /**
     * toggleSoftInput flips the keyboard's visibility rather than only hiding it.
     */
    public void hideKeyboard() {
        InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService
                (Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public interface SureListener {
        void onSure(String content);
    }

    /**
     * Set through setSureListener and read only when confirm passes its checks.
     */
    SureListener sureListener;

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }
}
