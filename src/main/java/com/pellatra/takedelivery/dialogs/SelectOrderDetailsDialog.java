/*
 * Lists order entries in a vertical RecyclerView inside a dimmed dialog. The constructor inflates
 * dialog_order_local_details, binds the RecyclerView and immediately builds the adapter from the
 * list it receives, so that list must be ready before construction. showDialog then attaches the
 * inflated view and sizes the window to half the screen width.
 */
package com.pellatra.takedelivery.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.adapters.SelectOrderDetailsAdapter;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.pellatra.takedelivery.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择具体的订单
 */
public class SelectOrderDetailsDialog extends Dialog {
    @BindView(R.id.ry)
    RecyclerView ry;
    private View v;
    private SelectOrderDetailsAdapter selectOrderDetailsAdapter;
    private Activity context;
    private List<SelectOrderDetailsModel> selectOrderDetailsModelList = new ArrayList<>();

    SureListener sureListener;

    /**
     * The raw List parameter replaces the empty ArrayList the field starts with. The field keeps
     * the caller's reference itself, and a null passed here reaches the adapter unchanged. ry is
     * bound before init runs, which init depends on.
     */
    public SelectOrderDetailsDialog(@NonNull Activity context, List selectOrderDetailsModelList) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.selectOrderDetailsModelList = selectOrderDetailsModelList;
        v = LayoutInflater.from(context).inflate(R.layout.dialog_order_local_details, null);
        ButterKnife.bind(this, v);

        init();
    }

    private void init() {
        // Divider first, then a vertical LinearLayoutManager, then the adapter, which is built
        // over the same list object this dialog holds.
        ry.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL));
        ry.setLayoutManager(new LinearLayoutManager(context));
        selectOrderDetailsAdapter = new SelectOrderDetailsAdapter(selectOrderDetailsModelList);
        ry.setAdapter(selectOrderDetailsAdapter);
    }


    /**
     * Same sequence as the other dialogs here: show, set v as content, dim to 0.6 and set the
     * width to half the display width, e.g. a 720-pixel display gives 360.
     */
    public SelectOrderDetailsDialog showDialog() {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setContentView(v);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.6f; // 透明度
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        lp.width = (int) (width * 0.5); // 宽度
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }


    /**
     * Callback with no arguments, registered through setSureListener.
     */
    public interface SureListener {
        void onSure();
    }
}
