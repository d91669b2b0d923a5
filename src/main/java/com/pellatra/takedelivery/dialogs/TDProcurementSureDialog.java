/*
 * Shows a dialog that confirms the received quantity of a material for a department, with an
 * optional horizontal list of other units to show that quantity in. The constructor registers with
 * EventBus, inflates and binds the layout, then builds the unit list; the view goes into the
 * window only when showDialog is called. Tapping the quantity row asks the NumListener for input,
 * and a MessageDilaogEvent with code 301 then replaces ss. Confirming reports ss scaled by the
 * selected unit's ratio along with the raw ss, and dismiss, which both buttons call, unregisters
 * from EventBus.
 */
package com.pellatra.takedelivery.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.adapters.UnitAdapter;
import com.pellatra.takedelivery.models.MessageDilaogEvent;
import com.pellatra.takedelivery.models.UnitModel;
import com.pellatra.takedelivery.models.UnitSelectModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TDProcurementSureDialog extends Dialog {
    private static final String TAG = "TDSureDialog";
    /**
     * These callbacks are invoked with no null check, so each must be set before its view can be
     * tapped.
     */
    SureListener sureListener;
    CancelListener cancelListener;
    NumListener numListener;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @OnClick({R.id.tv_cancel, R.id.tv_sure, R.id.rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                cancelListener.onCancel();
                dismiss();
                break;
            case R.id.tv_sure:
                // A zero or negative quantity only shows a toast, and the dialog stays open.
                if (ss <= 0) {
                    ToastUtils.showShort("数量不可为0");
                    break;
                }
                // num is ss scaled by the selected unit's ratio, from getDoubleNum; ss is passed
                // on as entered.
                sureListener.onSure(getDoubleNum(), ss);
                dismiss();
                break;
            case R.id.rl:
                // Quantity entry is off while CmmUtils.isWeight is true. Otherwise the listener
                // takes over, and a new value can only come back through messageEventBus.
                if (!CmmUtils.isWeight)
                    numListener.onNum();
                break;
        }
    }

    /**
     * 当前单位数量
     *
     * @return
     */
    private double getDoubleNum() {
        // Multiplies ss by ratio and rounds the product through CmmUtils.doubleValueTwo; for
        // example, ss 2 with ratio 12 gives 24. Only when the unit list was built (status 1) and
        // unit_name passes isWeightQ is that product also passed to changeWeight, from unitName to
        // "KG".
        return CmmUtils.isWeightQ(unit_name) && status == 1 ? CmmUtils.changeWeight(CmmUtils.doubleValueTwo(ss * ratio), unitName, "KG") : CmmUtils.doubleValueTwo(ss * ratio);
    }

    public interface SureListener {
        void onSure(double num, double ss);
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface NumListener {
        void onNum();
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setNumListener(NumListener numListener) {
        this.numListener = numListener;
    }

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ry)
    RecyclerView ry;
    private Activity activity;
    private View view;
    private UnitAdapter unitAdapter;
    /**
     * ss is the received quantity and ys the expected one. A ys of 0 leaves the expected part out
     * of every label.
     */
    private double ss, ys;
    /**
     * suname is the unit shown next to ss, kept so that messageEventBus redraws the label in the
     * unit the user chose.
     */
    private String unitName = "", suname = "", name;
    private List<UnitSelectModel> list = new ArrayList<>();
    private List<UnitModel> mlist = new ArrayList<>();
    /**
     * The ratio of the selected unit entry. It stays 1 until a unit is tapped, so it is always 1
     * when the unit list is hidden.
     */
    private double ratio = 1;
    private String unit_name = "";
    /**
     * Set to 1 when the unit list is built and shown, and to 0 otherwise; getDoubleNum reads it.
     */
    private int status = 0;
    @BindView(R.id.tv_ss)
    TextView tvSs;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    /**
     * The only event code messageEventBus acts on.
     */
    public static final String RESULT_SUCESS = "301";
    private String departmentName;

    /**
     * @param context
     * @param name           物料名称
     * @param ss             实收
     * @param ysNum          应收
     * @param departmentName 部门名称
     * @param unitName       单位
     */
    public TDProcurementSureDialog(@NonNull final Activity context, String name, double ss, double ysNum, String departmentName, String unitName, List<UnitModel> mlist, String unit_name) {
        super(context, R.style.DialogStyle);
        this.activity = context;
        // This registration is paired with the unregister in dismiss.
        EventBus.getDefault().register(this);
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_new_td_sure, null);
        // Binds against the inflated view rather than the window, because the view only becomes
        // window content in showDialog.
        ButterKnife.bind(this, view);
        this.ys = ysNum;
        this.ss = ss;
        this.name = name;
        this.departmentName = departmentName;
        this.unitName = unitName;
        this.mlist = mlist;
        this.unit_name = unit_name;
        tvDept.setText("收货部门：" + departmentName);
        init();
    }

    private void init() {
        addList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ry.setLayoutManager(linearLayoutManager);
        unitAdapter = new UnitAdapter(list);
        ry.setAdapter(unitAdapter);
        ryOnCkick();
    }

    /**
     * 添加适配器数据
     */
    private void addList() {
        // The list is built only when there are conversions and the weight flag is off. Its first
        // entry is unit_name itself, with ratio 1 and selected.
        if (!CmmUtils.isNull(mlist) && !CmmUtils.isWeight) {
            UnitSelectModel unitSelectModel = new UnitSelectModel();
            unitSelectModel.setSelect(true);
            unitSelectModel.setUnitName(unit_name);
            unitSelectModel.setRatio(1);
            list.add(unitSelectModel);
            for (UnitModel unitModel : mlist) {
                Log.w(TAG, "UnitModel:" + unitModel.toString());
                UnitSelectModel sm = new UnitSelectModel();
                // Each conversion adds the unit on the far side of unitName. Matching unitName1
                // gives unitName2 with ratio 1/transRate, since the first setRatio is overwritten;
                // for example, transRate 4 gives 0.25. Matching unitName2 gives unitName1 with
                // ratio transRate. An entry that matches neither is still added, with default
                // fields.
                if (unitModel.getUnitName1().equals(unitName)) {
                    sm.setSelect(false);
                    sm.setUnitName(unitModel.getUnitName2());
                    sm.setRatio(unitModel.getTransRate());
                    sm.setRatio(CmmUtils.doubleValuefloat(1.0 / unitModel.getTransRate()));
                }
                if (unitModel.getUnitName2().equals(unitName)) {
                    sm.setSelect(false);
                    sm.setUnitName(unitModel.getUnitName1());
                    sm.setRatio(unitModel.getTransRate());
                }
                list.add(sm);
            }
            status = 1;
            ll.setVisibility(View.VISIBLE);
            conversion(unit_name);
        } else {
            status = 0;
            ll.setVisibility(View.GONE);
            // With no unit list, the label uses unit_name for both quantities and ratio keeps its
            // value of 1.
            suname = unit_name;
            if (ys == 0) {
                tvSs.setText(name + "实收：" + ss + "  (" + unit_name + ")");
            } else {
                tvSs.setText(name + "实收：" + ss + "  (" + unit_name + ")" + "   ,应收：" + ys + "  (" + unit_name + ")");
            }
        }
    }

    private void ryOnCkick() {
        unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the tapped entry's unit and ratio, so a later confirm scales ss by that
                // ratio. ss itself is only relabelled here, not converted.
                String suname = list.get(position).getUnitName();
                ratio = list.get(position).getRatio();
                conversion(suname);
                List<UnitSelectModel> unitSelectModels = new ArrayList<>();
                // Selection goes by name: every entry whose name equals the tapped one is marked
                // selected, and all the others are cleared.
                for (UnitSelectModel usm :
                        list) {
                    if (usm.getUnitName().equals(suname)) {
                        usm.setSelect(true);
                    } else {
                        usm.setSelect(false);
                    }
                    unitSelectModels.add(usm);
                }
                // Refills the same list object that was handed to UnitAdapter, rather than
                // assigning a new list.
                list.clear();
                list.addAll(unitSelectModels);
                unitAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 单位切换
     *
     * @param suname
     */
    private void conversion(String suname) {
        // Only the received part takes the new unit; the expected quantity is still shown in
        // unit_name.
        this.suname = suname;
        if (ys == 0) {
            tvSs.setText(name + "实收：" + ss + "  (" + suname + ")");
        } else {
            tvSs.setText(name + "实收：" + ss + "  (" + suname + ")" + "  ,应收：" + ys + "  (" + unit_name + ")");
        }

    }

    public TDProcurementSureDialog showDialog() {
        show();
        // The content view is set after show(). The width is half the display width, for example
        // 540 px on a 1080 px display.
        Window window = getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0.6f;// 灰度
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        wlp.width = (int) (0.5 * width);
        window.setAttributes(wlp);
        // Returns this, so creating and showing the dialog can be chained.
        return this;
    }

    /**
     * 刷新数量
     *
     * @param messageDilaogEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageDilaogEvent messageDilaogEvent) {
        // Other codes are ignored. msg must parse as a double, or Double.parseDouble throws
        // NumberFormatException. Delivery on the main thread lets the label be updated directly,
        // and it is drawn in suname, so the chosen unit carries over.
        if (messageDilaogEvent.code.equals(RESULT_SUCESS)) {
            Log.w(TAG, "MessageDilaogEvent：" + messageDilaogEvent.msg);
            ss = Double.parseDouble(messageDilaogEvent.msg);
            if (ys == 0) {
                tvSs.setText(name + "实收：" + ss + "  (" + suname + ")");
            } else {
                tvSs.setText(name + "实收：" + ss + "  (" + suname + ")" + "  ,应收：" + ys + "  (" + unit_name + ")");
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregisters after closing, so no quantity events reach the dialog once a button has
        // closed it.
        EventBus.getDefault().unregister(this);
    }
}
