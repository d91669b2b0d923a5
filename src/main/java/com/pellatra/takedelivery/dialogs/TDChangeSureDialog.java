/*
 * Asks whether receiving should be reset for a named item. The constructor writes a prompt built
 * from the name into the tips view of the dialog_td_sure layout, which TDAllSureDialog also uses.
 * The sure button calls the SureListener and then dismisses, and cancel closes the dialog without
 * a callback. showDialog shows it dimmed at half the screen width.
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
 * 重置收货确认
 */
public class TDChangeSureDialog extends Dialog {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private View v;
    private String name;
    private double ss;
    private double ys;
    private Activity activity;
    SureListener sureListener;

    /**
     * 记住 这里是Activity 不是Context
     * 要不然用不了
     * @param context
     */
    public TDChangeSureDialog(@NonNull Activity context, String name) {
        // The Activity is kept because showDialog reads the display width from its WindowManager.
        super(context, R.style.DialogStyle);
        this.activity = context;
        this.ss = ss;
        this.ys = ys;
        this.name = name;
        v = LayoutInflater.from(context).inflate(R.layout.dialog_td_sure, null);
        ButterKnife.bind(this, v);
        // The tip is fixed here by string concatenation, so a null name displays as the word null
        // followed by the question.
        tvTips.setText(name + "是否重置收货");
    }


    /**
     * Content and window attributes are applied after show(); the width is half the display width,
     * e.g. 1080 pixels gives 540.
     */
    public TDChangeSureDialog showDialog() {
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
     * Sure notifies before dismissing. Without a registered listener the click throws
     * NullPointerException out of this handler and the dialog stays open.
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
