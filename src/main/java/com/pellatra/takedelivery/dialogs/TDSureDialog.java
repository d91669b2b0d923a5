/*
 * A confirmation dialog for receiving goods. It shows the received quantity `ss` against the
 * expected quantity `ys`, and lets the user change `ss` with step buttons, typed entry, rounding
 * down, or a MessageDilaogEvent posted on the EventBus. Most changes go through `conversion`,
 * which redraws every label and the edit box from `ss`. The constructor inflates and binds the
 * layout, registers on the EventBus and builds the unit list; `showDialog` must then be called to
 * attach the view, and `dismiss` unregisters. On submit, `getDoubleNum` scales `ss` by the
 * selected unit's ratio before it reaches the listener callbacks.
 */
package com.pellatra.takedelivery.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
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
import com.pellatra.takedelivery.utils.ErrorLog;
import com.pellatra.takedelivery.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TDSureDialog extends Dialog implements TextView.OnEditorActionListener,
        TextWatcher {
    private static final String TAG = "TDSureDialog";
    /**
     * `messageEventBus` acts only on events whose code equals this value; events with any other
     * code are ignored.
     */
    public static final String RESULT_SUCESS = "301";

    @BindView(R.id.tv_before_num)
    TextView tvBeforeNum;
    private Activity activity;
    @BindView(R.id.ry)
    RecyclerView ry;
    private UnitAdapter unitAdapter;
    /**
     * `unitName` is matched against the UnitModel names in `addList` and used as the source unit
     * for `changeWeight`; `suname` holds the unit currently shown, as set by `conversion`.
     */
    private String unitName = "";
    private String suname = "";

    /**
     * Entries shown in the RecyclerView: first the base unit `unit_name` with ratio 1, then one
     * entry per UnitModel.
     */
    private List<UnitSelectModel> list = new ArrayList<>();

    private List<UnitModel> mlist = new ArrayList<>();

    /**
     * Multiplier of the selected unit that `getDoubleNum` applies on submit; it stays 1 until a
     * list item is clicked.
     */
    private double ratio = 1;

    private String unit_name = "";

    SureListener sureListener;
    CancelListener cancelListener;
    RejectionListener rejectionListener;
    NumListener numListener;

    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_unitprice)
    TextView tvUnitprice;

    /**
     * Set to 1 by `addList` when the multi-unit row is built, otherwise 0; `getDoubleNum` reads it
     * to decide on weight conversion.
     */
    private int status = 0; //0多单位关，1多单位开
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_minus)
    ImageView tvMinus;
    @BindView(R.id.tv_plus)
    ImageView tvPlus;
    @BindView(R.id.btn_moling)
    Button btnMoling;
    @BindView(R.id.btn_ss)
    Button btnSs;
    @BindView(R.id.edit_num)
    EditText editNum;
    @BindView(R.id.btn_unitprice)
    Button btnUnitPrice;
    @BindView(R.id.tv_plus_b)
    ImageView tvPlusB;
    @BindView(R.id.tv_minus_b)
    ImageView tvMinusB;

    private boolean isZb = false;//是否正在做验收
    private boolean isTiaoZi = false;//是否存在条子
    private boolean isRecord = false;

    /**
     * Count shown as the "(n条)" suffix after the quantity whenever `isTiaoZi` is true.
     */
    private double quantity = 0;

    private long lastclick = 0;
    private long times = 5000;


    /**
     * Passed unchanged as the third argument of the sure and rejection callbacks.
     */
    private double recordSS;
    /**
     * Current received quantity, in the unit shown; every step button, the edit box and bus events
     * write to it.
     */
    private double ss;


    /**
     * 原始单位单价
     */
    private double unitPrice = 0;
    /**
     * 定价方式
     */
    private String dingJiaType = "1";
    /**
     * 定价方式对应的价格
     */
    private double djPrice = 0;

    private String name;

    private EditUnitPrcieDialog prcieDialog;

    private boolean isEdit = false;

    /**
     * 设置为记录的实收数量
     *
     * @param record
     */
    public void setRecord(boolean record) {
        // Only the two record labels change here; later `conversion` calls keep `tvSure` in step
        // because it reads `isRecord` too.
        isRecord = record;
        if (isRecord) {
            tvSure.setText("记" + ss + unit_name);
            tvRecord.setVisibility(View.VISIBLE);
        } else {
            tvSure.setText("确定");
            tvRecord.setVisibility(View.GONE);
        }
    }


    /**
     * 如果弹框展示后，重新设置实收数量
     *
     * @param ss
     */
    public void setSs(double ss) {
        // Redraws with the current `suname`, so the selected unit label stays as it was.
        this.ss = ss;
        conversion(suname);
    }

    /**
     * 是否设置打回按钮
     *
     * @param isRefuse
     */
    public void setIsRefuse(boolean isRefuse) {
        tvRejection.setVisibility(isRefuse ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否正在做验收
     *
     * @param level
     */
    public void setIsZb(boolean level) {
        // When true, sure refuses `ss` above `ys` unless `isTiaoZi` is set, and the unit-price
        // button does nothing.
        isZb = level;
    }

    /**
     * 是否有条子
     *
     * @param level
     * @return
     */
    public TDSureDialog setIsTiaoZi(boolean level, double quantity) {
        isTiaoZi = level;
        this.quantity = quantity;
        // Redraws with `unit_name`, so the label goes back to the base unit while `ratio` keeps
        // its last value; returns this for chaining.
        conversion(unit_name);
        return this;
    }

    /**
     * @param activity
     * @param unitPrice 单价
     * @param ss        实收
     * @param ys        应收
     * @param deptName
     * @param unitName
     * @param list
     * @param unit
     */
    public TDSureDialog(@NonNull Activity activity, String name,
                        double unitPrice, double djPrice, double ss, double ys,
                        double recordSS, String deptName, String unitName,
                        List<UnitModel> list,
                        String unit) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        // Registered here and unregistered in `dismiss`, so each dialog receives
        // MessageDilaogEvent posts while it is open.
        EventBus.getDefault().register(this);
        // Inflated without a parent; the view is attached to the window only in `showDialog`.
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_new_td_sure, null);
        // Binding must come before any view field is touched; the text setters below and `init`
        // rely on it.
        ButterKnife.bind(this, contentView);
        this.ys = ys;
        this.ss = ss;
        this.name = name;
        departmentName = deptName;
        this.unitName = unitName;
        mlist = list;
        this.unit_name = unit;
        this.unitPrice = unitPrice;
        this.djPrice = djPrice;

        this.recordSS = recordSS;

        // Outside weight mode a zero received quantity defaults to the expected one: ys 12 and ss
        // 0 give ss 12.
        if (ss == 0 && !CmmUtils.isWeight) {
            this.ss = ys;
        }
        tvDept.setText("收货部门：" + deptName);
        tvUnitprice.setText("单价：" + unitPrice);

        // Uses the parameter, not the field, so after the default above this still shows the
        // original value, e.g. 0.
        tvBeforeNum.setText("记录重量：" + ss);
        // Runs last because `addList` calls `conversion`, which reads `ys`, `ss`, `name` and
        // `unit_name` set above.
        init();
    }

    private void init() {
        // Fills `list` before the adapter is built from it, so the first draw already holds every
        // unit.
        addList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ry.setLayoutManager(layoutManager);
        unitAdapter = new UnitAdapter(list);
        ry.setAdapter(unitAdapter);
        ryOnCkick();

        // Replaces the default "1"; `addUnitPriceDialog` returns at once while the stored value is
        // "1".
        dingJiaType = CmmUtils.getToSharedPreferences(activity, "DingJiaType");
        editNum.setOnEditorActionListener(this);
        editNum.addTextChangedListener(this);
    }

    /**
     * 添加需要展示的
     */
    private void addList() {
        try {
            // The multi-unit row is built only when `mlist` has entries and weight mode is off;
            // otherwise the row is hidden and `status` stays 0.
            if (!CmmUtils.isNull(mlist) && !CmmUtils.isWeight) {
                UnitSelectModel selectModel = new UnitSelectModel();
                selectModel.setSelect(true);
                selectModel.setUnitName(unit_name);
                selectModel.setRatio(1);
                list.add(selectModel);

                for (UnitModel unitModel : mlist) {
                    Log.w(TAG, "UnitModel:" + unitModel.toString());
                    UnitSelectModel selectModel2 = new UnitSelectModel();
                    if (unitModel.getUnitName1().equals(unitName)) {
                        selectModel2.setSelect(false);
                        selectModel2.setUnitName(unitModel.getUnitName2());
                        selectModel2.setRatio(unitModel.getTransRate());
                        // Overwrites the ratio set on the line above with the inverse passed
                        // through `doubleValuefloat`; for example, transRate 10 gives 0.1.
                        selectModel2.setRatio(CmmUtils.doubleValuefloat(1.0 / unitModel.getTransRate()));
                    }
                    if (unitModel.getUnitName2().equals(unitName)) {
                        selectModel2.setSelect(false);
                        selectModel2.setUnitName(unitModel.getUnitName1());
                        // When the dialog unit is `unitName2`, the other unit gets the rate
                        // itself; for example, transRate 10 gives 10.
                        selectModel2.setRatio(unitModel.getTransRate());
                    }
                    // Added even when neither name matches, in which case no setter has been
                    // called on it.
                    list.add(selectModel2);
                }
                status = 1;
                ll.setVisibility(View.VISIBLE);
                conversion(unit_name);
            } else {
                status = 0;
                ll.setVisibility(View.GONE);
                conversion(unit_name);
            }
        } catch (RuntimeException e) {
            // A RuntimeException shows a toast with its code and is logged; any other Exception is
            // only logged.
            ToastUtils.showShort("21-初始化数据失败，请关闭当前弹框重试");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    /**
     * 列表点击事件
     */
    private void ryOnCkick() {
        unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    String name = list.get(position).getUnitName();
                    // Only the unit and its ratio change; `ss` keeps its number. For example, ss 5
                    // with ratio 0.1 still shows 5 but submits `doubleValueTwo(0.5)`.
                    ratio = list.get(position).getRatio();
                    conversion(name);

                    List<UnitSelectModel> newlist = new ArrayList<>();
                    // Every entry whose name equals the clicked one is marked selected, so
                    // duplicate names would all light up.
                    for (UnitSelectModel mod : list) {
                        if (mod.getUnitName().equals(name)) {
                            mod.setSelect(true);
                        } else {
                            mod.setSelect(false);
                        }
                        newlist.add(mod);
                    }
                    // The same list object is cleared and refilled rather than replaced, then the
                    // adapter is told to redraw.
                    list.clear();
                    list.addAll(newlist);
                    unitAdapter.notifyDataSetChanged();
                } catch (RuntimeException e) {
                    ToastUtils.showShort("21-多单位显示，请关闭当前弹框重试");
                    e.printStackTrace();
                    ErrorLog.writeLog(e);
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLog.writeLog(e);
                }
            }
        });
    }

    /**
     * 单位转化
     *
     * @param suname
     */
    @SuppressLint("SetTextI18n")
    private void conversion(String suname) {
        try {
            // suname is read by getDoubleNum. Only the item click chooses another unit; the
            // other refreshes pass the current suname, so it stays with its ratio.
            this.suname = suname;
            // `ss` is normalised through `doubleValuefloat` on every refresh before it is shown.
            ss = CmmUtils.doubleValuefloat(ss);
            String tm = "";
            if (isTiaoZi) {
                tm = "(" + quantity + "条)";
            }
            // With no expected quantity, the "应收" part is left out of the text.
            if (ys == 0) {
                tvSs.setText(name + "实收：" + ss + "  (" + suname + ")" + tm);
            } else {
                tvSs.setText(name + "实收：" + ss + "  (" + suname + ")  ,应收：" + ys + "  (" + unit_name + ")" + tm);
            }
            tvSure.setText(isRecord ? "记" + ss + unit_name : "确认");
            // Shows the smaller of `ss` and `ys`, matching what the record button submits: ss 12
            // and ys 10 give "记10.0" plus the unit.
            double num = Math.min(ss, ys);
            tvRecord.setText("记" + num + unit_name);

            // Setting the text fires `onTextChanged`, which parses it back into `ss`; since the
            // text is `ss + ""`, the value round-trips.
            editNum.setText(ss + "");
        } catch (RuntimeException e) {
            ToastUtils.showShort("20-确认收货中数据展示异常，请关闭当前弹框重试");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_ss)
    TextView tvSs;
    @BindView(R.id.iv_tips)
    ImageView ivTips;

    @BindView(R.id.tv_rejection)
    TextView tvRejection;

    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    private View contentView;

    public TDSureDialog showDialog() {
        // `show()` comes first, and then the inflated view is set on the window and the width set
        // to 80% of the display, with the background dimmed by 0.6.
        this.show();
        Window dialogWindow = this.getWindow();


        dialogWindow.setContentView(contentView);


        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        lp.dimAmount = 0.6f;

        lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);


        dialogWindow.setAttributes(lp);

        return this;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure, R.id.tv_rejection,
            R.id.tv_minus, R.id.tv_plus, R.id.btn_moling,
            R.id.btn_ss, R.id.tv_record, R.id.btn_unitprice
            , R.id.tv_plus_b, R.id.tv_minus_b})
    public void onViewClicked(View view) {
        try {

            // Every listener must be set before its button is used; a null listener throws a
            // NullPointerException, which the RuntimeException catch turns into the "19-" toast.
            switch (view.getId()) {
                case R.id.tv_minus:
                    // The step is 0.1 in weight mode and 1 otherwise, clamped at 0: ss 0.05 minus
                    // 0.1 gives 0.
                    if (CmmUtils.isWeight) {
                        if (ss >= 0.1) {
                            ss = ss - 0.1;
                        } else {
                            ss = 0;
                        }
                    } else {
                        if (ss >= 1) {
                            ss = ss - 1;
                        } else {
                            ss = 0;
                        }
                    }
                    conversion(suname);
                    break;
                case R.id.tv_minus_b:

                    // The "_b" buttons always step by 1, whatever the weight mode.
                    if (ss >= 1) {
                        ss = ss - 1;
                    } else {
                        ss = 0;
                    }

                    conversion(suname);
                    break;
                case R.id.tv_plus:
                    isEdit = false;
                    if (CmmUtils.isWeight) {
                        ss = ss + 0.1;
                    } else {
                        ss = ss + 1;
                    }
                    conversion(suname);
                    break;
                case R.id.tv_plus_b:

                    ss = ss + 1;

                    conversion(suname);
                    break;
                case R.id.btn_moling:
                    // Rounds down to a whole number: 7.8 becomes 7.0.
                    ss = Math.floor(ss);
                    conversion(suname);
                    break;
                case R.id.btn_ss:
                    if (!CmmUtils.isWeight) {
                        numListener.onNum();
                    }
                    break;
                case R.id.tv_record:
                    // Submits at most `ys`; the second argument is the same value before scaling
                    // by `ratio`.
                    if (ss > ys) {
                        sureListener.onSure(getDoubleNum(ys), ys, recordSS, unitPrice);
                    } else {
                        sureListener.onSure(getDoubleNum(ss), ss, recordSS, unitPrice);
                    }
                    dismiss();
                    break;
                case R.id.btn_unitprice:
                    if (!isZb) {
                        addUnitPriceDialog();
                    }
                    break;
                case R.id.tv_rejection://拒收
                    rejectionListener.rejection(getDoubleNum(ss), ss, recordSS, unitPrice);
                    dismiss();
                    break;

                case R.id.tv_cancel:
                    cancelListener.onCancel();
                    dismiss();
                    break;
                case R.id.tv_sure:
                    // Zero or negative quantities are refused and the dialog stays open.
                    if (ss <= 0) {
                        ToastUtils.showShort("数量不可小于等于0");
                        return;
                    }
                    if (isZb) {

                        // During acceptance, going over the expected quantity is allowed only with
                        // `isTiaoZi`: ys 10, ss 11 and no slip show a toast and keep the dialog
                        // open.
                        if (ss > ys) {
                            if (isTiaoZi) {
                                sureListener.onSure(getDoubleNum(ss), ss, recordSS, unitPrice);
                            } else {
                                ToastUtils.showShort("验收数量不能大于配送数量，请检查");
                                return;
                            }
                        } else {
                            sureListener.onSure(getDoubleNum(ss), ss, recordSS, unitPrice);
                        }
                    } else {
                        sureListener.onSure(getDoubleNum(ss), ss, recordSS, unitPrice);
                    }
                    // Reached only after a callback has run; each early return above leaves the
                    // dialog showing.
                    dismiss();

                    break;

            }
        } catch (RuntimeException e) {
            ToastUtils.showShort("19-确认收货点击异常，请关闭当前弹框重试");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    /**
     * 获取两位小数
     *
     * @param doubleNum
     * @return
     */
    private double getDoubleNum(double doubleNum) {

        // Scales by `ratio` and keeps two decimals via `doubleValueTwo`; for a weight unit, it
        // converts from `unitName` to KG unless the single-unit KG case or the KG-to-KG case
        // applies.
        if (CmmUtils.isWeightQ(unit_name)) {
            if (status == 0 && unit_name.equals("KG")) {
                return CmmUtils.doubleValueTwo(doubleNum * ratio);
            } else if (suname.equals("KG") && unit_name.equals("KG")) {
                return CmmUtils.doubleValueTwo(doubleNum * ratio);
            } else {
                return CmmUtils.changeWeight(CmmUtils.doubleValueTwo(doubleNum * ratio), unitName, "KG");//重量换单位
            }
        } else {
            return CmmUtils.doubleValueTwo(doubleNum * ratio);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Logger.w("actionID %s", actionId);
        // Only IME_NULL or DONE parses the box; returning false in every case lets the editor
        // carry on with its default handling.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
            String s = editNum.getText().toString().trim();
            if (CmmUtils.isNull(s) || !CmmUtils.isDoubleOrFloat(s)) {
                return false;
            } else {
                // Parsing then refreshing through `conversion` rewrites the box in the normalised
                // form of `ss`.
                ss = Double.parseDouble(s);
                conversion(suname);
                return false;
            }
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.w(TAG, "editNum" + editNum.getText().toString());
        try {
            // Empty text leaves `ss` as it was; text that will not parse throws, the exception is
            // printed, and `ss` also keeps its last value.
            if (CmmUtils.isNull(editNum.getText().toString())) {
                return;
            }
            ss = Double.parseDouble(editNum.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Expected quantity, set once in the constructor and compared with `ss` on submit.
     */
    private double ys;
    private String departmentName;

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setRejectionListener(RejectionListener rejectionListener) {
        this.rejectionListener = rejectionListener;
    }

    public void setNumListener(NumListener numListener) {
        this.numListener = numListener;
    }

    public interface SureListener {
        void onSure(double num, double ss, double recordSS, double unitPrice);
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface RejectionListener {
        void rejection(double num, double ss, double recordSS, double unitPrice);
    }

    public interface NumListener {
        void onNum();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every closing button path calls this, so unregistering here pairs with the registration
        // in the constructor.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void messageEventBus(MessageDilaogEvent messageDilaogEvent) {
        // Delivered on the main thread, so `conversion` can update the views directly; the message
        // text is parsed as the new `ss`.
        if (messageDilaogEvent.code.equals(RESULT_SUCESS)) {
            Log.w(TAG, "MessageDilaogEvent：" + messageDilaogEvent.msg);
            ss = Double.parseDouble(messageDilaogEvent.msg);
            String tm = "";
            if (isTiaoZi) {
                tm = "(" + quantity + "条)";
            }
            conversion(suname);
        }
    }

    /**
     * 当定价方式开关打开时，弹框设置单价，不再使用原始单价
     */
    private void addUnitPriceDialog() {
        Log.w(TAG, "addUnitPriceDialog: " + djPrice);
        // With pricing mode "1" no price dialog opens and the original unit price is kept.
        if (dingJiaType.equals("1")) {
            return;
        }
        prcieDialog = new EditUnitPrcieDialog(
                activity, dingJiaType, djPrice);
        prcieDialog.showDialog();

        prcieDialog.setSureListener(new EditUnitPrcieDialog.SureListener() {
            @Override
            public void onSure(String unitPrice) {
                try {
                    // The new price replaces `unitPrice`, which later sure, record and rejection
                    // callbacks pass on.
                    TDSureDialog.this.unitPrice = Double.parseDouble(unitPrice);
                    tvUnitprice.setText("单价：" + TDSureDialog.this.unitPrice);//单价：单位金额
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
