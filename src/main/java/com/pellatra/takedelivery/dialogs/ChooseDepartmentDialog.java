/*
 * Lists departments in a dialog. When one is tapped, it notifies the caller and opens
 * TDAllConfirmActivity for that department. The constructor stores the list, inflates
 * dialog_department, binds the RecyclerView and wires the adapter before showDialog is called, so
 * the list is ready when shown. A tap reads the department at the tapped position and calls
 * SureListener.onSure. It then starts the activity with the department name, its UID and the
 * current supplier id as extras, and dismisses. setSureListener must be called before any row can
 * be tapped, because the handler calls the listener without a null check.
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
import com.pellatra.takedelivery.act.TDAllConfirmActivity;
import com.pellatra.takedelivery.adapters.ChooseDepartmentAdapter;
import com.pellatra.takedelivery.models.DepartmentModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.RecycleViewDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :选择部门的dialog
 */
public class ChooseDepartmentDialog extends Dialog {

    public ChooseDepartmentDialog(@NonNull Activity activity, List list) {
        super(activity, R.style.DialogStyle);
        context = activity;
        // Field initializers run before this constructor body, so this assignment replaces the
        // empty ArrayList declared below with the caller's list reference.
        departmentModelList = list;
        //设置布局文件
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_department, null);
        ButterKnife.bind(this, contentView);
        // init uses ry, so it must come after the bind call.
        init();
    }

    private Activity context;
    private View contentView;
    private List<DepartmentModel> departmentModelList = new ArrayList<>();
    private ChooseDepartmentAdapter chooseDepartmentAdapter;
    @BindView(R.id.ry)
    RecyclerView ry;

    private void init() {
        ry.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL));
        ry.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built from the same list the click handler indexes, so a row position is
        // used directly as the list index.
        chooseDepartmentAdapter = new ChooseDepartmentAdapter(departmentModelList);
        ry.setAdapter(chooseDepartmentAdapter);
        ryOnclick();
    }


    private void ryOnclick() {
        chooseDepartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String title = departmentModelList.get(position).getDeptName();
                String id = departmentModelList.get(position).getUID();
                // The listener runs before the activity starts and before dismiss, so the caller
                // learns of the choice first.
                sureListener.onSure();
                Intent intent = new Intent(context, TDAllConfirmActivity.class);
                intent.putExtra("department", title);
                intent.putExtra("departid", id);
                // Read at tap time, so the extra carries whatever value the static field holds at
                // that moment.
                intent.putExtra("supplierid", CmmUtils.Cmm_Supplier_id);
                context.startActivity(intent);
                dismiss();
            }
        });
    }


    /**
     * 生成对话框
     */
    public ChooseDepartmentDialog showDialog() {
        show();
        Window window = getWindow();
        window.setContentView(contentView);
        //获取对话框当前的参值
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置背景色的透明度
        layoutParams.dimAmount = 0.6f;
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        // Half the display width: a 720 px display gives 360 px.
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
