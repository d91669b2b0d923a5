/*
 * Inflates and binds its layout when constructed, but places that layout in the window only inside
 * showDialog. It then hands the user's choice to one of two callbacks before closing itself.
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

/**
 * 拍照失败
 * 取消:重新拍照  确定:不拍照继续收货
 */
public class TPDialog extends Dialog {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private View v;
    private Activity activity;
    CancelListener cancelListener;
    SureListener sureListener;

    public TPDialog(@NonNull Activity context) {
        super(context, R.style.DialogStyle);
        this.activity = context;
        v = LayoutInflater.from(context).inflate(R.layout.dialog_td_sure, null);
        // Binds against the inflated view rather than the window, which has no content yet; tvTips
        // can be set right after.
        ButterKnife.bind(this, v);
        tvTips.setText("拍照失败，取消:重新拍照，确定:不拍照继续收货");
    }

    public TPDialog showDialog() {
        // show() runs before setContentView and the attribute changes, so the window exists when
        // they are applied.
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setContentView(v);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.6f; // 透明度
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Half the display width, for example a 1080-pixel display gives a width of 540.
        lp.width = (int) (width * 0.5); // 宽度
        dialogWindow.setAttributes(lp);
        return this;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        // The matching listener must be set before the user can tap. The callback runs first and
        // the dialog is dismissed after it.
        switch (view.getId()) {
            case R.id.tv_cancel:
                cancelListener.onCancel();
                dismiss();
                break;
            case R.id.tv_sure:
                sureListener.onSure();
                dismiss();
                break;
        }
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface SureListener {
        void onSure();
    }
}
