/*
 * Asks whether to delete and redo the stock-in sheets of departments that are not yet finished,
 * showing their count in the prompt. It reports the user's answer through two callbacks. The
 * constructor inflates dialog_delete, binds the views and fills tvTip straight away, which works
 * because the views already exist in the inflated layout before the dialog is shown. Each button
 * calls its listener and then dismisses, so both listeners must be set before a tap.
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
 * desc   : 删除确认dialog
 */
public class DeleteDialog extends Dialog {

    private Activity activity;
    private View contentView;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    public DeleteDialog(@NonNull Activity activity, String notSaveDeptCount) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        //设置布局文件
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null);
        ButterKnife.bind(this, contentView);
        // The count is inserted as given: with "3" the text reads 当前有3部门入库单尚未完成，是否删除重验.
        tvTip.setText("当前有" + notSaveDeptCount + "部门入库单尚未完成，是否删除重验");

    }

    /**
     * 生成对话框
     */
    public DeleteDialog showDialog() {
        show();
        Window window = getWindow();
        window.setContentView(contentView);
        //获取对话框当前的参值
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置背景色的透明度
        layoutParams.dimAmount = 0.6f;
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Half the display width, truncated: a 1080 px display gives 540 px.
        layoutParams.width = (int) (width * 0.5);
        window.setAttributes(layoutParams);

        return this;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Only a tap on tv_cancel reaches this listener, and it runs before dismiss.
                onCancelListener.onCancel();
                dismiss();
                break;
            case R.id.tv_sure:
                sureListener.onSure();
                dismiss();
                break;
        }
    }


    SureListener sureListener;


    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    /**
     * Its type is the nested OnCancelListener, not DialogInterface.OnCancelListener. So
     * setOnCancelListener below overloads Dialog's method instead of replacing it, and Dialog's
     * own cancel path never calls this listener.
     */
    OnCancelListener onCancelListener;


    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }


    public interface SureListener {
        void onSure();

    }

    public interface OnCancelListener {
        void onCancel();

    }
}
