/*
 * Confirmation dialog for a confirm-all action. The constructor inflates dialog_td_sure and binds
 * its tip text and two buttons, and setTvTips fills in the message. The sure button runs the
 * SureListener callback and then dismisses, while cancel just dismisses without notifying anyone.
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
 * 全部确认
 *
 */
public class TDAllSureDialog extends Dialog {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private View v;
    private String name;
    private Activity activity;
    SureListener sureListener;

    /**
     * 记住 这里是Activity 不是Context
     * 要不然用不了
     * @param context
     */
    public TDAllSureDialog(@NonNull Activity context) {
        super(context, R.style.DialogStyle);
        this.activity = context;
        v = LayoutInflater.from(context).inflate(R.layout.dialog_td_sure, null);
        ButterKnife.bind(this, v);
    }


    /**
     * Works any time after construction because binding already happened there; showDialog reuses
     * the same view, so the text can be set before or after showing.
     */
    public void setTvTips(String tvTips) {
        this.tvTips.setText(tvTips);
    }


    /**
     * Width is half the display width, e.g. a 1280-pixel display gives 640; returns this for
     * chaining.
     */
    public TDAllSureDialog showDialog() {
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

    /**
     * Unlike EditWeightDialog there is no try/catch here. A null listener or an exception thrown
     * by onSure propagates out of the click, and dismiss is not reached.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                sureListener.onSure();
                dismiss();
                break;
        }
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public interface SureListener {
        void onSure();
    }
}
