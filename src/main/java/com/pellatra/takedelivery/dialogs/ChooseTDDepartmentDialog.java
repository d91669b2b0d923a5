/*
 * Lists departments in a dialog and hands the tapped department's name and UID back to the caller,
 * then closes. It uses the same dialog_department layout and ChooseDepartmentAdapter as
 * ChooseDepartmentDialog, but it starts no activity: the caller decides what happens through
 * SureListener.onSure(deptName, uid). The constructor stores the list, binds ry and tvTitle and
 * wires the adapter before showDialog. setSureListener must be called before any row can be
 * tapped.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.adapters.ChooseDepartmentAdapter;
import com.pellatra.takedelivery.models.DepartmentModel;
import com.pellatra.takedelivery.utils.RecycleViewDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :选择部门的dialog
 */
public class ChooseTDDepartmentDialog extends Dialog {

    public ChooseTDDepartmentDialog(@NonNull Activity activity, List list) {
        super(activity, R.style.DialogStyle);
        context = activity;
        // This runs after the field initializers, so the caller's list replaces the empty
        // ArrayList declared below.
        departmentModelList = list;
        //设置布局文件
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_department, null);
        // Both @BindView fields are required, so the bind fails if dialog_department lacks either
        // id.
        ButterKnife.bind(this, contentView);
        init();
    }


    private Activity context;
    private View contentView;
    private List<DepartmentModel> departmentModelList = new ArrayList<>();
    private ChooseDepartmentAdapter chooseDepartmentAdapter;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private void init() {
        ry.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL));
        ry.setLayoutManager(new LinearLayoutManager(context));
        // The adapter and the click handler share one list, so a row position indexes it directly.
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
                // Passes the name and UID in the order of the onSure(deptName, uid) parameters.
                // The dialog closes only after the listener returns.
                sureListener.onSure(title, id);
                dismiss();
            }
        });
    }


    /**
     * 生成对话框
     */
    public ChooseTDDepartmentDialog showDialog() {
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
        /**
         * Receives the getDeptName() and getUID() values of the tapped row.
         */
        void onSure(String deptName, String uid);

    }
}
