/*
 * A modal prompt for entering a quantity. The constructor inflates dialog_edit_weight, binds its
 * views and filters the input field. showDialog displays the dialog dimmed at half the screen
 * width, and the confirm button passes the checked text to the registered SureListener before
 * closing. setSureListener must be called before the user presses confirm; otherwise the confirm
 * tap only produces a toast and a log entry. Every showDialog call reuses the same inflated view,
 * so text typed earlier stays in the field after dismissal.
 */
package com.pellatra.takedelivery.dialogs;

import android.app.Activity;
import android.app.Dialog;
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

public class EditWeightDialog extends Dialog {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.edit_jian)
    EditText editJian;
    private View v;
    private Activity activity;
    SureListener sureListener;

    /**
     * Binding runs against the detached inflated view v rather than the dialog window, so the
     * fields are usable right after construction, before showDialog attaches v.
     */
    public EditWeightDialog(@NonNull Activity context) {
        super(context, R.style.DialogStyle);
        this.activity = context;
        v = LayoutInflater.from(context).inflate(R.layout.dialog_edit_weight, null);
        ButterKnife.bind(this, v);

        // The filter limits what can be typed into the quantity field; its rules live in
        // EditInputFilter.
        InputFilter[] filters = {new EditInputFilter()};//产品数量
        editJian.setFilters(filters);


    }


    /**
     * Shows first, then sets v as content and resizes. The width is half the display width in
     * pixels with the fraction truncated by the cast, e.g. a 1080-pixel display gives 540. Returns
     * this so further calls can be chained.
     */
    public EditWeightDialog showDialog() {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setContentView(v);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.6f; // 透明度
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        lp.width = (int) (width * 0.5); // 宽度
        dialogWindow.setAttributes(lp);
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
                    // Only an empty value, as CmmUtils.isNull judges it, or the exact string "0"
                    // is rejected, with a toast and the dialog left open. "00" or "0.5" pass this
                    // check, and the listener receives the raw text, not a number.
                    String jian = editJian.getText().toString();
                    if (CmmUtils.isNull(jian) || jian.equals("0")) {
                        ToastUtils.showShort("请输入正确的数量");
                        return;
                    }
                    // A null listener makes this throw NullPointerException. The RuntimeException
                    // branch below turns it into a toast and a log entry, and the dialog stays
                    // open because dismiss is skipped.
                    sureListener.onSure(jian);

                    dismiss();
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
     * toggleSoftInput flips the keyboard state rather than forcing it closed, so calling this
     * while the keyboard is already hidden can show it.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public interface SureListener {
        void onSure(String jian);
    }
}
