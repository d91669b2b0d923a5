/*
 * Lists a supplier's orders in a dialog and opens TDConfirmActivity for the tapped row. The
 * constructor takes the list and a load flag, then inflates dialog_supplier_order, binds the
 * RecyclerView and wires the adapter so the list is ready before showDialog. On a tap it calls
 * SureListener.onSure and starts the activity with the current supplier id. Unless the load-mode
 * last-row rule applies, the intent also carries the tapped order's UID under OrderID. The dialog
 * then dismisses. setSureListener must be called before any row can be tapped.
 */
package com.pellatra.takedelivery.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.pellatra.takedelivery.act.TDConfirmActivity;
import com.pellatra.takedelivery.adapters.ChooseOrderSupplierAdapter;
import com.pellatra.takedelivery.models.SupplierOderModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.RecycleViewDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :选择供应商订单的dialog
 */
public class ChooseOrderSupplierDialog extends Dialog {

    public ChooseOrderSupplierDialog(@NonNull Activity activity, List list, boolean load) {
        super(activity, R.style.DialogStyle);
        context = activity;
        // load decides whether the last row is handled without an order id; with false, every row
        // passes its UID.
        this.load = load;
        // This runs after the field initializers, so the caller's list replaces the empty
        // ArrayList below and is the one both the adapter and the click handler use.
        supplierOderModelList = list;
        //设置布局文件
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_supplier_order, null);
        ButterKnife.bind(this, contentView);
        init();
    }

    private boolean load = false;
    private Activity context;
    private View contentView;
    private List<SupplierOderModel> supplierOderModelList = new ArrayList<>();
    private ChooseOrderSupplierAdapter chooseOrderSupplierAdapter;
    @BindView(R.id.ry)
    RecyclerView ry;

    private void init() {
        ry.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL));
        ry.setLayoutManager(new LinearLayoutManager(context));
        chooseOrderSupplierAdapter = new ChooseOrderSupplierAdapter(supplierOderModelList);
        ry.setAdapter(chooseOrderSupplierAdapter);
        ryOnclick();
    }


    private void ryOnclick() {
        chooseOrderSupplierAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Read for every row, including the load-mode last row where it is not passed on,
                // so that row still needs an entry in the list.
                String orderID = supplierOderModelList.get(position).getUID();
                sureListener.onSure();
                // in load mode the last item opens the confirm page without an order id
                if (load && (position + 1) == supplierOderModelList.size()) {
                    Intent mIntent = new Intent();
                    Intent intent = new Intent(context, TDConfirmActivity.class);
                    intent.putExtra("supplierid", CmmUtils.Cmm_Supplier_id);

                    context.startActivity(intent);
                } else {
                    Intent mIntent = new Intent();
                    Intent intent = new Intent(context, TDConfirmActivity.class);
                    // Only this branch puts OrderID, so intents from the load-mode last row carry
                    // only supplierid.
                    intent.putExtra("OrderID", orderID);
                    intent.putExtra("supplierid", CmmUtils.Cmm_Supplier_id);
                    context.startActivity(intent);
                }

                // Runs after startActivity in both branches, so the dialog closes as the new
                // screen opens.
                dismiss();
            }
        });
    }


    /**
     * 生成对话框
     */
    public ChooseOrderSupplierDialog showDialog() {
        show();
        Window window = getWindow();
        window.setContentView(contentView);
        //获取对话框当前的参值
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置背景色的透明度
        layoutParams.dimAmount = 0.6f;
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        // Half the display width: a 1080 px display gives 540 px.
        layoutParams.width = (int) (width * 0.5);
        window.setAttributes(layoutParams);

        return this;
    }


    SureListener sureListener;


    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }


    public interface SureListener {
        void onSure();

    }
}
