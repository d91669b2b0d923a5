/*
 * Shows a two-button prompt and reports the user's answer through two caller-supplied callbacks.
 * The constructor inflates dialog_choose_order and binds the buttons. showDialog shows the dialog,
 * attaches that view and sizes the window. Each button calls its listener first and then
 * dismisses, so both setSureListener and setCancelListener must be called before the dialog can be
 * tapped.
 */
package com.pellatra.takedelivery.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.takedelivery.R;

public class ChooseOrderDialog extends Dialog {

    private Activity activity;
    private View contentView;

    private boolean isHistoryOrder;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public ChooseOrderDialog(@NonNull Activity activity) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        //设置布局文件
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_order, null);
        ButterKnife.bind(this, contentView);

    }

    /**
     * 生成对话框
     */
    public ChooseOrderDialog showDialog() {
        show();
        Window window = getWindow();
        window.setContentView(contentView);
        //获取对话框当前的参值
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置背景色的透明度
        layoutParams.dimAmount = 0.6f;
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Half the display width, truncated: a 1280 px display gives 640 px.
        layoutParams.width = (int) (width * 0.5);
        window.setAttributes(layoutParams);

        return this;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Only a tap on tv_cancel reaches cancelListener. Closing by back press goes
                // through Dialog's own cancel path and does not call it.
                cancelListener.onCancel();
                dismiss();
                break;
            case R.id.tv_sure:
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                sureListener.onSure();
                dismiss();
                break;
        }
    }


    SureListener sureListener;


    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    CancelListener cancelListener;


    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    public interface SureListener {
        void onSure();

    }

    public interface CancelListener {
        void onCancel();

    }
}
