/*
 * Shows a centred replenishment prompt with cancel and confirm buttons. The constructor inflates
 * dialog_buhuo and binds tvCancel and tvSure through ButterKnife, so the views exist before the
 * dialog is shown. showDialog then shows the dialog, puts that view into its window and sizes it.
 * A tap on cancel dismisses it.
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
 * desc   :补货dialog
 */
public class BHDialog extends Dialog {

    /**
     * Kept so showDialog can read the display width from the host activity's window manager.
     */
    private Activity activity;
    private View contentView;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public BHDialog(@NonNull Activity activity) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        //设置布局文件
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_buhuo, null);
        // Binding against contentView rather than the dialog window works before show(), because
        // the views are looked up inside the inflated tree.
        ButterKnife.bind(this, contentView);

    }

    /**
     * 生成对话框
     */
    public BHDialog showDialog() {
        // show() runs before setContentView and setAttributes so that the window exists; the
        // layout changes are then applied to the live window.
        show();
        Window window = getWindow();
        window.setContentView(contentView);
        //获取对话框当前的参值
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置背景色的透明度
        layoutParams.dimAmount = 0.6f;
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Half the display width, truncated: a 1080 px wide display gives 540 px.
        layoutParams.width = (int) (width * 0.5);
        window.setAttributes(layoutParams);

        return this;
    }


    /**
     * Both buttons arrive here through the click listeners set in BHDialog_ViewBinding, and the
     * switch tells them apart by view id.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                break;
        }
    }

}
