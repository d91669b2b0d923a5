/*
 * Runs a receiving check of one distribution bill. initData fetches the bill by the uid extra, and
 * initGoodMsg turns its lines into pending OrderDetailModel rows. The user picks a pending line,
 * weighs it on a serial scale (onDataReceived) or counts it by hand, then confirms the quantity in
 * TDSureDialog. Confirming or accumulating calls takePicture; upLoadImgs stamps the weights on the
 * photo and uploads it, and the upload result reaches upPicInfo, which moves the selected line
 * from list_no to list_sure and saves it. The fields num, lj_num, upPic, postion, picPath and
 * orderDetailsModel carry state across these callbacks. Submitting sends list_sure as JSON and
 * writes local history rows, while back saves both lists, and each path then closes the screen.
 */
package com.pellatra.takedelivery.act;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.adapters.TdCNoDishAdapter;
import com.pellatra.takedelivery.adapters.TdCSureDishAdapter;
import com.pellatra.takedelivery.dialogs.BHDialog;
import com.pellatra.takedelivery.dialogs.ChooseTDDepartmentDialog;
import com.pellatra.takedelivery.dialogs.EditWeightDialog;
import com.pellatra.takedelivery.dialogs.TDAllSureDialog;
import com.pellatra.takedelivery.dialogs.TDChangeSureDialog;
import com.pellatra.takedelivery.dialogs.TDSureDialog;
import com.pellatra.takedelivery.dialogs.TPDialog;
import com.pellatra.takedelivery.interfaces.NetRequestResult_Listener;
import com.pellatra.takedelivery.models.AllOrderModel;
import com.pellatra.takedelivery.models.AppDatabase;
import com.pellatra.takedelivery.models.DepartmentModel;
import com.pellatra.takedelivery.models.MessageDilaogEvent;
import com.pellatra.takedelivery.models.MessageEvent;
import com.pellatra.takedelivery.models.OrderDetailModel;
import com.pellatra.takedelivery.models.OrderDetailModel_Table;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.models.UnitModel;
import com.pellatra.takedelivery.models.UnitModel_Table;
import com.pellatra.takedelivery.models.UpZbOrderModel;
import com.pellatra.takedelivery.models.ZbAcceptModel;
import com.pellatra.takedelivery.request.HttpUtil;
import com.pellatra.takedelivery.request.MyObserver;
import com.pellatra.takedelivery.utils.Camera1Preview;
import com.pellatra.takedelivery.utils.CameraView;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ErrorLog;
import com.pellatra.takedelivery.utils.GirdLayoutManagers;
import com.pellatra.takedelivery.utils.ImageUtil;
import com.pellatra.takedelivery.utils.ToastUtils;
import com.pellatra.takedelivery.utils.printUtils.PrinterUtil;
import com.pellatra.takedelivery.views.LoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scale bytes arrive through the SerialPortActivity callbacks. Tab changes switch between the
 * pending and confirmed panels, HTTP replies come back through result/error under an HttpUtil ID,
 * and every search-text change re-queries the pending list.
 */
public class TDZbConfirmActivity extends SerialPortActivity
        implements TabLayout.OnTabSelectedListener, NetRequestResult_Listener, TextWatcher {

    private static final String TAG = TDZbConfirmActivity.class.getSimpleName();

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.search_dish)
    EditText searchDish;//搜索栏
    @BindView(R.id.tv_search)
    TextView tvSearch;//搜索
    @BindView(R.id.tv_ss)
    TextView tvSs;//实收
    @BindView(R.id.tv_ys)
    TextView tvYs;//应收
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.iv_pic)
    FrameLayout ivPic;//照片
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;//重量和数量
    @BindView(R.id.tv_qz)
    TextView tvQz;//取整
    @BindView(R.id.tv_zl)
    TextView tvZl;//置零
    @BindView(R.id.tv_num)
    TextView tvNum;//重量
    @BindView(R.id.tv_zj)
    TextView tvZj;//总计：
    @BindView(R.id.tv_lj)
    TextView tvLj;//累计
    @BindView(R.id.tv_minus)
    ImageView tvMinus;//减
    @BindView(R.id.tv_plus)
    ImageView tvPlus;//加
    @BindView(R.id.tv_lj_btn)
    TextView tvLjBtn;//累计按钮


    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_dish_name)
    TextView tvDishName;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.dish_name)
    TextView dishName;//菜名
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.unline)
    TextView unline;
    @BindView(R.id.tv_c)
    TextView tvC;//差
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_clear_btn)
    TextView tvClearBtn;
    @BindView(R.id.tv_dpt)
    TextView tvDpt;//部门
    @BindView(R.id.tv_qp)
    TextView tvQp;//去皮


    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_qh)
    TextView tvQh;
    @BindView(R.id.tv_ss_num)
    TextView tvSsNum;
    @BindView(R.id.tv_ys_num)
    TextView tvYsNum;
    @BindView(R.id.rll)
    RelativeLayout rll;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.ry_b)
    RecyclerView ryB;
    @BindView(R.id.unline_b)
    TextView unlineB;
    @BindView(R.id.up_data_orders)
    TextView upDataOrders;//验货完成
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.unline_c)
    TextView unlineC;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_outpic)
    TextView tvOutpic;

    @BindView(R.id.tv_outpics)
    ImageView tvOutpics;
    @BindView(R.id.tv_isWeight)
    TextView tvIsWeight;//是否是秤


    // List 存放没有确认的菜品
    private List<OrderDetailModel> list = new ArrayList<>();
    /**
     * Lines still to receive, shown as a two-column grid; searchMsg replaces its contents in
     * place, so the adapter built on this same list stays valid.
     */
    private List<OrderDetailModel> list_no = new ArrayList<>();
    /**
     * Lines confirmed in this session; addTSAllDialog, saveLocalOrderDetails and clearDB all read
     * it, and addTSChangeDialog can send a line back to list_no.
     */
    private List<OrderDetailModel> list_sure = new ArrayList<>();
    private List<DepartmentModel> departmentModelList = new ArrayList<>();
    private List<OrderDetailModel> mList = new ArrayList<>();
    /**
     * The line being worked on; item clicks replace it, and the confirm dialog, upLoadImgs and
     * upPicInfo all read it, so a click on another line before an upload returns changes which
     * line upPicInfo moves.
     */
    private OrderDetailModel orderDetailsModel = new OrderDetailModel();//收货实体


    private boolean isZX = true;//是否弹出收货确认框
    private boolean isStart = false;//是否开始过称
    /**
     * Collects the hex text of serial chunks, each followed by a space, until CmmUtils.isEndValue
     * reports the end of a frame; every handled frame resets it.
     */
    private StringBuffer stringBuffer = new StringBuffer("");//重量String


    private int come_pos = 0;//订单位置
    /**
     * Index of the selected tab; searchMsg only filters on tab 0, and upPicInfo stores it as the
     * line's comePos.
     */
    private int pos = 0;//tablayout位置信息
    /**
     * Index in list_no of the line being confirmed, set from the dialog's position and used by
     * upPicInfo to remove that entry.
     */
    private int postion = 0;//菜品确认位置,

    private String supplier_s = "";//标记供应商

    private String[] titles = {"待收货", "收货明细"};
    private String orderID = "";//订单号
    private String uid = "";
    private String billNo = "";

    /**
     * Current reading, from the scale in weighing mode or from +/- and the edit dialog in counting
     * mode.
     */
    private double num = 0;//当前数量
    /**
     * Readings already added with the accumulate button; switching modes is refused while it is
     * non-zero.
     */
    private double lj_num = 0;//累计
    private double total_num = 0;//总计数量
    /**
     * Unrounded quantity reported by the confirm dialog, stored on the line as NowQuantitys.
     */
    private double before_num = 0;//未四舍五入数量
    /**
     * Last reading passed on at the twentieth consecutive stable frame, so the same value is not
     * passed on twice.
     */
    private double con_num = 0;//判定称重是否稳定

    /**
     * true for scale weighing, false for manual counting; setLiVisiable mirrors it into
     * CmmUtils.isWeight.
     */
    private boolean isWeight = true;//是否是磅
    private boolean isOpenCamera2 = false;//是否开启新相机
    /**
     * Consecutive stable frames seen; unstable or abnormal frames reset it to 0.
     */
    private int weight_wait_num = 0;
    /**
     * Only read by searchMsg; nothing here changes it, so an empty search filters on islocal equal
     * to 1.
     */
    private boolean isStable = true;//修正
    /**
     * true when the capture belongs to a confirmation, false for an accumulate capture; upPicInfo
     * acts only on true.
     */
    private boolean upPic = false;
    /**
     * Server references of the uploaded photos, joined with ";" in result and written to the line
     * by upPicInfo.
     */
    private String picPath = "";
    private String weight_unit_paint = "件";//重量单位
    /**
     * Number of captures since the last reset; it is printed on each stamped photo.
     */
    private int lj_count = 0;//累计收货次数
    /**
     * Whether captures happen at all; it starts as the inverse of the persisted "switch_pic" flag.
     */
    private boolean isTakePic = true;//是否开启拍照 true 是，false 否
    private boolean isNoPic = false;//true 无法拍照，false 可以拍照


    private TPDialog tpDialog;
    private BHDialog bhDialog;
    private EditWeightDialog ewDialog;
    private TDSureDialog tdSureDialog;
    private TDAllSureDialog tdAllSureDialog;
    private TDChangeSureDialog tdChangeSureDialog;
    private ChooseTDDepartmentDialog chooseTDDepartmentDialog;

    private TdCSureDishAdapter tdCSureDishAdapter;
    private TdCNoDishAdapter tdCNoDishAdapter;
    /**
     * 拍照预览View
     **/
    private CameraView mCameraPreview;

    /**
     * Event code that messageEventBus recognises but takes no action on.
     */
    public static final String UPIMG_SUCESS = "3003";


    @Override
    public int setLayout() {
        return R.layout.activity_confirm_td_zb;
    }

    /**
     * Registers with EventBus last; onDestroy unregisters it.
     */
    @Override
    public void initView() {
        addTabLayout();
        tablayout.addOnTabSelectedListener(this);
        initOnAdapter();
        initSureAdapter();
        setLiVisiable(isWeight);
        EventBus.getDefault().register(this);
    }

    /**
     * uid names the bill in the request and is later stored as SupplierID on every line, which
     * searchMsg filters on. The bill arrives in result under DISTRI_BILL.
     */
    @Override
    public void initData() {
        uid = getIntent().getStringExtra("uid");
        billNo = getIntent().getStringExtra("billNo");
        new HttpUtil(getChooseTD())
                .LoadDistributionBill(uid)
                .subscribe(new MyObserver(this, this, HttpUtil.DISTRI_BILL));
        searchDish.addTextChangedListener(this);
        tvTime.setText("今天: " + CmmUtils.nowsTime());
        tvMsg.setText("当前供应商:" + CmmUtils.Cmm_Supplier);
        searchDish.setOnEditorActionListener(enterListner);
        addPicView();
    }

    private void addTabLayout() {
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(titles[i]));
        }
    }


    /**
     * A true "switch_pic" preference means photos are off. The Camera1Preview is added to ivPic
     * and follows onResume/onPause.
     */
    private void addPicView() {
        isNoPic = CmmUtils.getToBooleanSharedPreferences(this, "switch_pic");
        isTakePic = !isNoPic;
        tvOutpics.setImageResource(isTakePic ? R.mipmap.iv_take_photo : R.mipmap.iv_no_take_photo);
        tvOutpic.setText(isTakePic ? "拍照（是)" : "拍照（否)");
        mCameraPreview = new Camera1Preview(this);
        ivPic.addView((View) mCameraPreview);
    }

    private void initOnAdapter() {
        ry.setLayoutManager(new GirdLayoutManagers(this, 2));
        tdCNoDishAdapter = new TdCNoDishAdapter(list_no);
        ry.setAdapter(tdCNoDishAdapter);
        ryOnOnclick();
    }

    private void initSureAdapter() {
        ryB.setLayoutManager(new LinearLayoutManager(this));
        tdCSureDishAdapter = new TdCSureDishAdapter(list_sure);
        ryB.setAdapter(tdCSureDishAdapter);
        rySureOnclick();
    }

    /**
     * Three outcomes: photos off goes straight to upPicInfo with no upload; isNoPic set shows a
     * toast and stops, so upPicInfo is not reached for this capture; otherwise the camera shoots
     * and a success continues in upLoadImgs. A failed shot offers TPDialog.
     */
    private void takePicture() {
        if (!isTakePic) {
            upPicInfo();
            return;
        }
        if (isNoPic) {
            ToastUtils.showShort("无法拍照，请先去进设置界面，更改设置");
            return;
        }
        LoadView.show(this, "拍照中");
        mCameraPreview.takePicture(new CameraView.TakePictureCallback() {
            @Override
            public void success(File file) {
                Log.w(TAG, "图片保存地址:" + file.getAbsolutePath());
                upLoadImgs(file);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShort("拍照失败");
                LoadView.hide();
                addTpDialog();
            }
        });
    }


    /**
     * Cancel retries the shot. Sure turns photos off and persists that, then calls takePicture
     * again, which now skips the camera and goes on to upPicInfo, so a pending confirmation still
     * completes.
     */
    private void addTpDialog() {
        tpDialog = new TPDialog(this);
        tpDialog.showDialog();
        tpDialog.setCancelListener(new TPDialog.CancelListener() {
            @Override
            public void onCancel() {
                takePicture();
            }
        });
        tpDialog.setSureListener(new TPDialog.SureListener() {
            @Override
            public void onSure() {
                isNoPic = true;
                isTakePic = false;
                CmmUtils.saveToBooleanSharedPreferences(TDZbConfirmActivity.this, "switch_pic", true);
                tvOutpics.setImageResource(R.mipmap.iv_no_take_photo);
                takePicture();
            }
        });
    }



    /**
     * 加载未确定
     */
    private void ryOnOnclick() {
        // In weighing mode, clicks on lines whose unit CmmUtils.isWeightQ does not accept are
        // ignored, so counted goods cannot take a scale reading.
        tdCNoDishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position > list_no.size()) {
                    ToastUtils.showShort("数据异常，请退出重进");
                }
                orderDetailsModel = list_no.get(position);
                if (isWeight && !CmmUtils.isWeightQ(orderDetailsModel.getUnitName())) {
                    return;
                }
                // Both branches refresh the expected/received/difference labels; only the first
                // also opens the confirm dialog.
                if (isZX) {
//                    收货
                    addTSDialog(position);
                    setTextMsg(orderDetailsModel);
                } else {
//                    不做任何操作，直接计数
                    setTextMsg(orderDetailsModel);
                }
            }
        });
    }


    /**
     * 已确定
     */
    private void rySureOnclick() {
        // A confirmed line can be sent back to pending through TDChangeSureDialog.
        tdCSureDishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position > list_sure.size()) {
                    ToastUtils.showShort("数据异常，请退出重进");
                }
                orderDetailsModel = list_sure.get(position);
                addTSChangeDialog(position);
            }
        });
    }


    /**
     * Tab 0 shows ll3 and hides ll4, and tab 1 does the reverse; the index is also kept in pos.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        Logger.w(TAG + " tab.position:" + tab.getPosition());
        pos = position;
        if (position == 0) {
            addVishibility(View.VISIBLE, View.GONE);
        } else if (position == 1) {
            addVishibility(View.GONE, View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    private void addVishibility(int l3, int l4) {
        ll3.setVisibility(l3);
        ll4.setVisibility(l4);
    }


    @OnClick({R.id.tv_qp, R.id.tv_bh, R.id.tv_qh, R.id.iv_back, R.id.tv_minus, R.id.tv_plus, R.id.tv_qz, R.id.tv_search,
            R.id.tv_lj_btn, R.id.tv_num, R.id.tv_zl, R.id.tv_isWeight, R.id.up_data_orders, R.id.tv_clear_btn, R.id.tv_outpic, R.id.tv_outpics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_isWeight:
                // Guarded by lj_num so an accumulated total never mixes kilograms with counted
                // pieces.
                if (lj_num == 0) {
                    isWeight = !isWeight;
                    setLiVisiable(isWeight);
                    tdCNoDishAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("请先清空累计数量，否则无法切换模式");
                }
                break;
            case R.id.iv_back:

                // Saves every line through clearDB and finishes.
                clearDB();
                break;
            case R.id.tv_clear_btn:
                initTvNum();
                picPath = "";
                break;
            case R.id.up_data_orders:
                addTSAllDialog();
                break;
            case R.id.tv_outpic:
                // Toggles photos for this session only; unlike tv_outpics it leaves isNoPic and
                // the preference unchanged.
                isTakePic = !isTakePic;
                tvOutpic.setText(isTakePic ? "拍照（是)" : "拍照（否)");
                break;
            case R.id.tv_outpics:
                // Toggles photos and persists the choice, keeping isNoPic the inverse of
                // isTakePic.
                isTakePic = !isTakePic;
                isNoPic = !isTakePic;
                tvOutpics.setImageResource(isTakePic ? R.mipmap.iv_take_photo : R.mipmap.iv_no_take_photo);
                CmmUtils.saveToBooleanSharedPreferences(this, "switch_pic", !isTakePic);
                break;
            case R.id.tv_search://搜索
                searchMsg(searchDish.getText().toString());
                break;
            case R.id.tv_qh://切换供应商
                startAnotherFinishActivity(this, LoginStoreAct.class);
                break;
            case R.id.tv_lj_btn://累计
                // Adds the current reading to the running sum, rounded by CmmUtils.doubleValueTwo;
                // e.g. 2.5 accumulated plus a reading of 1.25 gives 3.75. The button is enabled
                // only in weighing mode.
                lj_num += num;
                lj_num = CmmUtils.doubleValueTwo(lj_num);
                tvLj.setText("累计: " + lj_num);
                tvZj.setText("(总计：" + getTotalNum() + ")");
                lj_count++;
                // Marks this as an accumulate capture, so upPicInfo moves nothing and the photo
                // path is kept for the later confirmation.
                upPic = false;
                takePicture();
                collectionsList(String.valueOf(getTotalNum()));
                break;
            case R.id.tv_minus://-
                // Does nothing at zero; a fraction like 0.5 stops at zero.
                if (num == 0) return;
                num = num >= 1 ? num - 1 : 0;
                tvNum.setText("" + num);
                collectionsList(String.valueOf(num));
                break;
            case R.id.tv_plus://+
                // Counting mode only; the button is hidden while weighing.
                num += 1;
                tvNum.setText("" + num);
                collectionsList(String.valueOf(num));
                break;
            case R.id.tv_num:
                if (!isWeight) {
                    addEWDialog(false);
                }
            case R.id.tv_zl:
                initTvNum();
                picPath = "";
                break;
            case R.id.tv_qp://去皮
                addBhDialog();
                break;
            case R.id.tv_qz://取整
                // Drops the fraction of the accumulated sum, e.g. 3.75 becomes 3.0; the current
                // reading is left unchanged.
                lj_num = Math.floor(lj_num);
                lj_num = CmmUtils.doubleValueTwo(lj_num);
                tvLj.setText("" + lj_num);
                break;
        }
    }

    /**
     * With isDialog true the entered value is posted as a MessageDilaogEvent carrying
     * TDSureDialog.RESULT_SUCESS for the open confirm dialog; otherwise it replaces num.
     * Double.parseDouble throws NumberFormatException on text that is not a number.
     */
    private void addEWDialog(boolean isDialog) {
        ewDialog = new EditWeightDialog(this);
        ewDialog.showDialog();
        ewDialog.setSureListener(new EditWeightDialog.SureListener() {
            @Override
            public void onSure(String total) {
                if (isDialog) {
                    EventBus.getDefault().post(new MessageDilaogEvent(TDSureDialog.RESULT_SUCESS, total));
                } else {
                    num = Double.parseDouble(total);
                    tvNum.setText(total);
                }
            }
        });
    }



    private void addBhDialog() {
        bhDialog = new BHDialog(this);
        bhDialog.showDialog();
    }


    /**
     * Looks up the UnitModel rows for the line's material to pass to the dialog, and shows weight
     * units as KG. The dialog gets the current total twice and the expected quantity converted to
     * KG. The parameter pos shadows the tab field and is the line's index in list_no.
     */
    private void addTSDialog(int pos) {
//        先查询当前
        List<UnitModel> list = new Select().from(UnitModel.class).where(UnitModel_Table.GoodsID.eq(orderDetailsModel.getMaterialID())).queryList();
        String unitName = orderDetailsModel.getUnitName();
        String paint_unit = CmmUtils.isWeightQ(unitName) ? "KG" : unitName;
        tdSureDialog = new TDSureDialog(this, orderDetailsModel.getGoodsName(),
                orderDetailsModel.getUnitPrice(),
                orderDetailsModel.getDjPrice(),
                getTotalNum(),
                changeQuantiy(orderDetailsModel.getUnitName(), orderDetailsModel.getQuantity(), false),
                getTotalNum(),
                orderDetailsModel.getDepartmentName(),
                orderDetailsModel.getUnitName(),
                list, paint_unit);
        tdSureDialog.setIsZb(true);
        tdSureDialog.showDialog();
        tdSureDialog.setCancelListener(new TDSureDialog.CancelListener() {
            @Override
            public void onCancel() {
                // Only the labels are reset; the counters keep their values for another attempt.
                tvYs.setText("应收: ");
                tvSs.setText("实收: ");
                tvC.setText(" 差0" + weight_unit_paint);
                dishName.setText("");
            }
        });

        tdSureDialog.setNumListener(new TDSureDialog.NumListener() {
            @Override
            public void onNum() {
                // Opens the edit dialog in dialog mode, so the typed value goes back to
                // TDSureDialog through EventBus rather than into num.
                addEWDialog(true);
            }
        });
        tdSureDialog.setSureListener(new TDSureDialog.SureListener() {
            @Override
            public void onSure(double sureNum, double beforeNum, double dj, double xj) {

                // The dialog started from the total (lj_num + num), so num keeps only the part beyond lj_num.
                num = CmmUtils.doubleValueTwo(sureNum - lj_num);
                // E.g. with lj_num 3.0 and a confirmed 4.5, num becomes 1.5, so getTotalNum gives
                // 4.5 again in upPicInfo.
                before_num = beforeNum;
                Log.w(TAG, "tdSureDialog:" + sureNum);
                upPic = true;
                lj_count++;
                // Remembers which pending entry to remove once the capture finishes; upPic true
                // makes upPicInfo apply the move.
                postion = pos;
                takePicture();
            }
        });

    }


    /**
     * Sending a line back sets its received quantity to 0 and isSure to "0" and saves it. It
     * returns to list_no only when its comePos is 0, meaning it was confirmed while tab 0 was
     * selected. Inside the listener, pos is the parameter, the index in list_sure.
     */
    private void addTSChangeDialog(int pos) {
        tdChangeSureDialog = new TDChangeSureDialog(this, orderDetailsModel.getGoodsName());
        tdChangeSureDialog.showDialog();
        tdChangeSureDialog.setSureListener(new TDChangeSureDialog.SureListener() {
            @Override
            public void onSure() {
                orderDetailsModel.setNowQuantity(0);
                orderDetailsModel.setIsSure("0");
                orderDetailsModel.save();
                if(pos < list_sure.size()) {
                    list_sure.remove(pos);
                }
                if(orderDetailsModel.getComePos() == 0){
                    list_no.add(orderDetailsModel);
                }
                tdCSureDishAdapter.notifyDataSetChanged();
                tdCNoDishAdapter.notifyDataSetChanged();
                Log.w(TAG, "orderDetailsModel_addTSChangeDialog:" + orderDetailsModel.toString());
                // The 100 ms delay lets the adapter updates run before tab 0 is selected;
                // selecting it calls onTabSelected, which swaps the panels.
                tablayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tablayout.getTabAt(0).select();
                    }
                }, 100);
                initTvNum();
            }
        });
    }


    /**
     * Builds one UpZbOrderModel per confirmed line with its department, photo refs, received
     * quantity and UID. IsClosed is 1 when photos are off and 0 otherwise. The list is sent as
     * Gson JSON with today's date, and the reply arrives in result under CHECK_DISTRL_BILL.
     */
    private void addTSAllDialog() {
        tdAllSureDialog = new TDAllSureDialog(this);
        tdAllSureDialog.showDialog();
        tdAllSureDialog.setSureListener(new TDAllSureDialog.SureListener() {
            @Override
            public void onSure() {
                List<UpZbOrderModel> orderModelList = new ArrayList<>();
                UpZbOrderModel orderModel;

                String billDate = CmmUtils.dateFormat(new Date(), "yyyy-MM-dd");
                for (OrderDetailModel detailModel : list_sure) {
                    orderModel = new UpZbOrderModel();
                    orderModel.setDestDepartmentID(detailModel.getDepartmentID());
                    orderModel.setDestDepartmentName(detailModel.getDepartmentName());
                    orderModel.setIsClosed(!isTakePic ? 1 : 0);
                    orderModel.setPics(detailModel.getPicPath());
                    orderModel.setQuantity(detailModel.getNowQuantity());
                    orderModel.setUID(detailModel.getUID());
                    orderModel.setMemo("");
                    orderModelList.add(orderModel);
                }
                String dataJson = new Gson().toJson(orderModelList);
                Logger.w("StoreCheckDistributionBill___" + dataJson);
                new HttpUtil(getChooseTD())
                        .StoreCheckDistributionBill(uid, billDate, dataJson)
                        .subscribe(new MyObserver(TDZbConfirmActivity.this, TDZbConfirmActivity.this, HttpUtil.CHECK_DISTRL_BILL));

            }
        });
    }


    /**
     * Dispatches on the ID given to MyObserver when the request was made.
     */
    @Override
    public void result(String data, int ID) {
        switch (ID) {
            case HttpUtil.UP_LOCAD_IMG://上传图片
                // Joins successive uploads with ";", e.g. "a" then "b" gives "a;b"; each capture
                // continues in upPicInfo.
                if (CmmUtils.isNull(picPath)) {
                    picPath = data;
                } else {
                    picPath = picPath + ";" + data;
                }
                ToastUtils.showShort("图片上传成功");
                upPicInfo();
                break;
            case HttpUtil.DISTRI_BILL:
                Logger.w(TAG + data);
                initGoodMsg(data);
                break;
            case HttpUtil.CHECK_DISTRL_BILL:
                // Runs only after the server accepts the submission: writes a history header and
                // its detail rows, then finishes after 1000 ms through mHandler.
                saveLocalOrder();
                saveLocalOrderDetails();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
                ToastUtils.showShort("验货完成，上传成功");
                break;
        }
    }

    /**
     * Runs after every capture or skipped capture. Only on the confirm path (upPic true) does it
     * move the dish and then clear the search text, picPath and all counters; an accumulate
     * capture keeps lj_num and the photo path for the confirmation.
     */
    private void upPicInfo() {
        if (upPic) {
            Logger.w("upPicInfo:"+orderDetailsModel.toString());
            orderDetailsModel.setComePos(pos);
            // Converts the KG total back to the line's unit with changeQuantiy; units that are not
            // weights pass through unchanged.
            orderDetailsModel.setNowQuantity(changeQuantiy(orderDetailsModel.getUnitName(), getTotalNum(), true));
            orderDetailsModel.setNowQuantitys(before_num);
            orderDetailsModel.setCweight(isWeight ? 1 : 0);
            // isSure "2" keeps the line out of searchMsg, which only loads "0".
            orderDetailsModel.setIsSure("2");
            // Guards the removal because a search can have replaced list_no since the line was
            // chosen.
            if (list_no.size() > postion) {
                Logger.w("upPicInfo1" + list_no.toString());
                list_no.remove(postion);
                Logger.w("upPicInfo2" + list_no.toString());
            }
            list_sure.add(orderDetailsModel);
            orderDetailsModel.setPicPath(picPath);
            // Persists the line's quantities, photo path and state through DBFlow save.
            orderDetailsModel.save();
            tdCSureDishAdapter.notifyDataSetChanged();
            tdCNoDishAdapter.notifyDataSetChanged();
            searchDish.setText("");
            picPath = "";
            initTvNum();
        }
    }


    /**
     * Header row for the local history, keyed by the billNo extra and stamped with the current
     * time and CmmUtils.Cmm_Taker.
     */
    private void saveLocalOrder() {
        SelectOrderModel model = new SelectOrderModel();
        model.setDept("总部配送");
        model.setBillNo(billNo);
        model.setSupplier("总部");
        model.setTime(CmmUtils.nowTime());
        model.setSelectTime(CmmUtils.nowsTime());
        model.setTder(CmmUtils.Cmm_Taker);
        model.save();
    }



    /**
     * Copies each confirmed line into a SelectOrderDetailsModel under the same billNo and inserts
     * them all in one DBFlow transaction. The local mList shadows the field.
     */
    private void saveLocalOrderDetails() {
        List<SelectOrderDetailsModel> mList = new ArrayList<>();
        SelectOrderDetailsModel model;
        for (int i = 0; i < list_sure.size(); i++) {
            OrderDetailModel detailsModel = list_sure.get(i);
            model = new SelectOrderDetailsModel();
            model.setBillNo(billNo);
            model.setDepartmentID(detailsModel.getDepartmentID());
            model.setDepartmentName(detailsModel.getDepartmentName());
            model.setGoodsName(detailsModel.getGoodsName());
            model.setNowQuantity(detailsModel.getNowQuantity());
            Log.w(TAG, "NowQuantity:" + detailsModel.getNowQuantity());
            model.setSupplierID(detailsModel.getSupplierID());
            model.setQuantity(detailsModel.getQuantity());
            model.setMaterialID(detailsModel.getMaterialID());
            model.setUnitID(detailsModel.getUnitID());
            model.setUnitName(detailsModel.getUnitName());
            model.setUnitPrice(detailsModel.getUnitPrice());
            mList.add(model);
        }
        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ProcessModelTransaction.Builder<>(BaseModel::insert).addAll(mList).build());
    }


    /**
     * Fully received lines (received ≥ expected) are deleted. Partly received ones become pending
     * for the remainder, e.g. expected 10 and received 6.5 leaves 3.5. All of list_no is then
     * appended, and everything is saved with islocal 0 and a fresh timestamp.
     */
    private void saveOrderDetails() {
        List<OrderDetailModel> mList = new ArrayList<>();
        for (OrderDetailModel detailModel : list_sure) {
            if (detailModel.getNowQuantity() >= detailModel.getQuantity()) { //收货数量不小于应收数量
                detailModel.delete();//删除
            } else {
                detailModel.setQuantity(CmmUtils.doubleValueTwo(detailModel.getQuantity() - detailModel.getNowQuantity()));
                detailModel.setNowQuantity(0);
                detailModel.setIsSure("0");
                detailModel.setPicPath("");

                detailModel.setIslocal(0);
                detailModel.setAddTime(System.currentTimeMillis());
                mList.add(detailModel);
            }
        }
        for (OrderDetailModel detailModel : list_no) {
            detailModel.setIslocal(0);
            detailModel.setAddTime(System.currentTimeMillis());
            mList.add(detailModel);
        }
        Log.w(TAG, "UPDATA_ORDERS:orderDetailsModel" + mList.toString());
        CmmUtils.saveOrderDetailsModel(mList);
    }

    /**
     * Parses the bill JSON with Gson and rebuilds the pending list. Each detail becomes a line
     * with isSure "0" and SupplierID set to uid. The lines are saved so that searchMsg can query
     * them back from the database.
     */
    private void initGoodMsg(String data) {
        if (CmmUtils.isNull(data)) {
            return;
        }
        list.clear();
        list_no.clear();
        ZbAcceptModel acceptModel = new Gson().fromJson(data, ZbAcceptModel.class);
        // Stops without rebuilding when the bill has no details or no header.
        if (CmmUtils.isNull(acceptModel.getDetails()) || acceptModel.getBill() == null) {
            return;
        }
        OrderDetailModel detailsModel;
        for (ZbAcceptModel.DetailsBean bean : acceptModel.getDetails()) {
            Logger.w("ZbAcceptModel__"+bean.toString());
            detailsModel = new OrderDetailModel();
            detailsModel.setUID(bean.getUID());
            detailsModel.setMaterialID(bean.getMaterialID());
            detailsModel.setGoodsName(bean.getMaterialName());
            detailsModel.setUnitID(bean.getUnitID());
            detailsModel.setUnitName(bean.getUnitName());
            detailsModel.setDepartmentID(bean.getDestDepartmentID());
            detailsModel.setDepartmentName(bean.getDestDepartmentName());
            detailsModel.setQuantity(bean.getQuantity());
            detailsModel.setUnitPrice(bean.getUnitPrice());
            detailsModel.setSupplierID(uid);
            detailsModel.setIsSure("0");
            list.add(detailsModel);
        }
        Log.w(TAG, "initGoodMsg:" + list.toString());
        list_no.addAll(list);
        CmmUtils.saveOrderDetailsModel(list);
        tdCNoDishAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the error's message, or a generic retry text when it has none.
     */
    @Override
    public void error(Throwable e) {
        if (CmmUtils.isNull(e.getMessage())) {
            ToastUtils.showShort("上传失败，请重试");
        } else {
            ToastUtils.showShort(e.getMessage());
        }
    }


    /**
     * The difference is expected (converted to KG) minus the current total, rounded. E.g. expected
     * 10 and total 12.5 gives -2.5, shown as "超2.5"; a total of 7.25 gives "差2.75".
     */
    private void setTextMsg(OrderDetailModel model) {
        dishName.setText(model.getGoodsName());
        tvYs.setText("应收: " + changeQuantiy(model.getUnitName(), model.getQuantity(), false));
        tvSs.setText("实收: " + getTotalNum());
        double cc = CmmUtils.doubleValueTwo(changeQuantiy(model.getUnitName(), model.getQuantity(), false) - getTotalNum());
        if (cc < 0) {
            tvC.setText(" 超" + (Math.abs(cc)) + weight_unit_paint);
        } else {
            tvC.setText(" 差" + (cc) + weight_unit_paint);
        }
        tvC.setVisibility(View.VISIBLE);
    }


    /**
     * Variant for an AllOrderModel: the expected quantity shows 0 and the difference label is
     * hidden.
     */
    private void setTextMsg(AllOrderModel allot_order) {
        dishName.setText(allot_order.getGoodsName());
        tvYs.setText("应收: 0");
        tvSs.setText("实收: " + getTotalNum());
        tvC.setVisibility(View.INVISIBLE);
    }


    /**
     * isYes true converts a weight from KG into the given unit, false converts from the unit into
     * KG, both through CmmUtils.changeWeight. Units CmmUtils.isWeightQ rejects are returned
     * unchanged.
     */
    private double changeQuantiy(String unit, double quantity, boolean isYes) {
        if (CmmUtils.isWeightQ(unit)) {
            if (isYes) {
                quantity = CmmUtils.changeWeight(quantity, "KG", unit);
            } else {
                quantity = CmmUtils.changeWeight(quantity, unit, "KG");
            }
        }
        return quantity;
    }


    /**
     * Resets every counter, including the capture count, and blanks the labels; reached on clear,
     * zero, confirmation and send-back.
     */
    private void initTvNum() {
        num = 0;
        lj_num = 0;
        total_num = 0;
        before_num = 0;
        tvNum.setText("0.00");
        tvLj.setText("累计: 0");
        tvYs.setText("应收: ");
        tvSs.setText("实收: ");
        tvC.setText(" 差0" + weight_unit_paint);
        dishName.setText("");
        lj_count = 0;
    }

    /**
     * 搜索
     */

    private void searchMsg(String key_Word) {
        List<OrderDetailModel> models = new ArrayList<>();
        if (pos == 0) {
            if (CmmUtils.isNull(key_Word)) {
                models = new Select().from(OrderDetailModel.class)
                        .where(OrderDetailModel_Table.SupplierID.eq(uid))
                        .and(OrderDetailModel_Table.isSure.eq("0"))
                        .and(OrderDetailModel_Table.islocal.eq(isStable ? 1 : 0)).queryList();
            } else {
                models = new Select().from(OrderDetailModel.class)
                        .where(OrderDetailModel_Table.SupplierID.eq(uid))
                        .and(OrderDetailModel_Table.isSure.eq("0"))
                        .and(OrderDetailModel_Table.GoodsName.like("%" + key_Word + "%")).queryList();
            }
            list_no.clear();
            list_no.addAll(models);
            tdCNoDishAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Re-queries on every keystroke; the search button and the keyboard action run the same query.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.w(TAG, "onTextChanged:" + s.toString());
        searchMsg(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Sets the buttons, labels and unit text for the chosen mode and clears num and before_num.
     * lj_num is left alone because the toggle is refused while it is non-zero.
     */
    private void setLiVisiable(boolean isWeight) {
        CmmUtils.isWeight = isWeight;
        tvPlus.setVisibility(isWeight ? View.INVISIBLE : View.VISIBLE);
        tvMinus.setVisibility(isWeight ? View.INVISIBLE : View.VISIBLE);
        tvZj.setVisibility(isWeight ? View.VISIBLE : View.INVISIBLE);
        tvWeightUnit.setText(isWeight ? "当前重量" : "当前数量");
        weight_unit_paint = isWeight ? "KG" : "件";
        if (isWeight) {
            tvLjBtn.setBackgroundResource(R.drawable.square_line_red);
            tvLjBtn.setTextColor(ContextCompat.getColor(this, R.color.red));
            tvLjBtn.setEnabled(true);
        } else {
            tvLjBtn.setBackgroundResource(R.drawable.square_line_grays);
            tvLjBtn.setTextColor(ContextCompat.getColor(this, R.color.gray));
            tvLjBtn.setEnabled(false);
        }
        num = 0;
        before_num = 0;
        tvNum.setText("0.00");
        tvLj.setText("累计: 0");
    }


    @Override
    protected void onDataReceived(final int status, final double weight, final String unit) {
        return;
    }


    /**
     * Handles each serial chunk on the UI thread and ignores it in counting mode. The chunk is
     * turned into hex text and buffered until a frame ends. Any exception while parsing is caught
     * and logged through ErrorLog.
     */
    @Override
    protected void onDataReceived(final byte[] buffer, final int size) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isWeight) return;
                    String str = CmmUtils.str2HexStr(new String(buffer, 0, size));
                    Log.w(TAG, "weight:" + str);
                    stringBuffer.append(str + " ");
                    if (CmmUtils.isEndValue(str)) {
                        String weight_str = stringBuffer.toString();
                        Log.w(TAG, "weight_str:" + weight_str);

                        if (weight_str.indexOf("55") != -1) {//称重不稳
                            tvNum.setText("称重不稳");
                            weight_wait_num = 0;
                            stringBuffer = new StringBuffer("");
                            setValue(-1);
                        }
                        if (weight_str.indexOf("46") != -1) {//称重异常
                            tvNum.setText("称重异常");
                            weight_wait_num = 0;
                            stringBuffer = new StringBuffer("");
                            setValue(-2);
                        }

                        // Takes the first 19 stable frames in a row as settling and discards them;
                        // from the 20th on, each stable frame updates num.
                        if (weight_str.indexOf("53") != -1) {//重量稳定

                            weight_wait_num++;
                            if (weight_wait_num < 20) {//连续收到20次稳定数据后才取值
                                stringBuffer = new StringBuffer("");
                                return;
                            }
                            // Keeps the hex text from the first "53" token up to the first "03"
                            // token; if "03" comes first, substring throws and the catch below
                            // handles it.
                            String value_a = weight_str.substring(weight_str.indexOf("53"), weight_str.indexOf("03"));

                            if (value_a.startsWith("20")) {
                                value_a = value_a.substring(value_a.indexOf("20"), value_a.length());
                            }
                            // A frame containing the "2D" token shows 称重为负 and is dropped without
                            // changing num.
                            if (value_a.contains("2D")) {
                                value_a.substring(value_a.indexOf("2D"), value_a.length());
                                tvNum.setText("称重为负");
                                stringBuffer = new StringBuffer("");
                                return;
                            }
                            // Turns the hex back into characters and strips spaces, then keeps the
                            // text from index 1 up to the unit and records whether it was kg or g.
                            value_a = CmmUtils.hexStr2Str(value_a.replace(" ", ""));
                            value_a = value_a.replace(" ", "");
                            if (value_a.indexOf("kg") != -1) {
                                value_a = value_a.substring(1, value_a.indexOf("kg")) + "kg";
                                weight_unit_paint = "KG";
                            } else {
                                value_a = value_a.substring(1, value_a.indexOf("g")) + "g";
                                weight_unit_paint = "G";
                            }
                            value_a = value_a.replace("g", "");
                            value_a = value_a.replace("k", "");
                            if (CmmUtils.isDoubleOrFloat(value_a)) {
                                num = CmmUtils.doubleValueTwo(Double.parseDouble(value_a));
                                if (weight_unit_paint.equalsIgnoreCase("G")) {
                                    // Gram readings are turned into kilograms, e.g. 1250 g becomes
                                    // 1.25 KG.
                                    num = CmmUtils.doubleValueTwo((num / 1000));
                                    weight_unit_paint = "KG";
                                }
                                // Shows twice the KG reading in 斤, e.g. 1.25 KG shows 2.5斤.
                                tvWeightUnit.setText((num * 2) + "斤");
                                tvNum.setText(num + weight_unit_paint);//重量
                                tvZj.setText("(总计：" + getTotalNum() + ")");
                                setValue(getTotalNum());
                                // Passed on only at exactly the 20th stable frame, and only when
                                // the reading differs from con_num.
                                if (weight_wait_num == 20) {
                                    if (con_num != num) {
                                        collectionsList(String.valueOf(getTotalNum()));
                                    }
                                    con_num = num;
                                }
                            }
                        }
                        stringBuffer = new StringBuffer("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLog.writeLog("zbcollectionsList", e);
                }

            }
        });
    }

    private void collectionsList(String weight) {

    }

    private void setValue(double value) {

    }

    /**
     * Decodes the shot and draws the time, the taker, the totals and the capture count onto its
     * lower right. The upload contains the stamped file under the original file name. The unit is
     * the line's own unit in counting mode for units that aren't weights, and KG otherwise.
     */
    private void upLoadImgs(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

        weight_unit_paint = !isWeight && !CmmUtils.isWeightQ(orderDetailsModel.getUnitName()) ? orderDetailsModel.getUnitName() : "KG";
        String weightmsg;
        // A confirm capture shows the current total, an accumulate capture shows lj_num; weighing
        // mode adds the current reading.
        if (upPic) {
            weightmsg = isWeight ? ("\r\n总计： " + getTotalNum() + weight_unit_paint + "\r\n当前： " + num + weight_unit_paint) : ("\r\n总计： " + getTotalNum() + weight_unit_paint);
        } else {
            weightmsg = isWeight ? ("\r\n总计： " + lj_num + weight_unit_paint + "\r\n当前： " + num + weight_unit_paint) : ("\r\n总计： " + lj_num + weight_unit_paint);
        }
        File file_a = CmmUtils.getFile(ImageUtil.drawTextToRightBottom(this, bitmap, CmmUtils.nowTime() + "\r\n收货人： " + CmmUtils.Cmm_Taker + weightmsg + "\r\n收货： " + lj_count, 30, Color.RED, 10, 250), this); //绘制文字

        // When the stamped image could not be produced, nothing is uploaded; as when the capture
        // fails, the loading view closes and TPDialog offers a retry or no photo.
        if (file_a == null) {
            Log.w(TAG, "图片合成为空");
            ToastUtils.showShort("拍照失败");
            LoadView.hide();
            addTpDialog();
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file_a);
        //files 对应后台的图片参数名
        builder.addFormDataPart("files", file.getName(), image);
        List<MultipartBody.Part> parts = builder.build().parts();

        // The reply arrives in result under UP_LOCAD_IMG, which continues in upPicInfo.
        new HttpUtil(getChooseTD()).UploadImg(parts)
                .subscribe(new MyObserver(this, this, HttpUtil.UP_LOCAD_IMG));
    }

    /**
     * Delivered on the main thread; UPIMG_SUCESS is recognised but nothing is done for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent event) {
        Log.w(TAG, "messageEventBus" + event.code);
        switch (event.code) {
            case UPIMG_SUCESS:
                break;
        }
    }

    /**
     * Sums the accumulated and current readings, rounds through CmmUtils.doubleValueTwo, and also
     * stores the result in total_num; e.g. 3.0 + 1.5 gives 4.5.
     */
    private Double getTotalNum() {
        total_num = CmmUtils.doubleValueTwo(lj_num + num);
        return total_num;
    }

    /**
     * Deletes the Camera2tp folder under the public Pictures directory, unregisters from EventBus
     * and dismisses the dialogs that were created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CmmUtils.deleteDirectory(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Camera2tp").getPath());
        EventBus.getDefault().unregister(this);
        if (bhDialog != null) bhDialog.dismiss();
        if (ewDialog != null) ewDialog.dismiss();
        if (tdSureDialog != null) tdSureDialog.dismiss();
        if (tdAllSureDialog != null) tdAllSureDialog.dismiss();
        if (tdChangeSureDialog != null) tdChangeSureDialog.dismiss();
        if (chooseTDDepartmentDialog != null) chooseTDDepartmentDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w(TAG, "onResume");
        if (mCameraPreview != null) {
            mCameraPreview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.w(TAG, "onPause");
        if (mCameraPreview != null) {
            mCameraPreview.onPause();
        }
    }

    /**
     * Back saves and finishes through clearDB. false is returned for every key without calling
     * super, so this method marks no key as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //  按返回键时同步数据
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearDB();
        }
        return false;
    }

    /**
     * Marks every confirmed and pending line with islocal 0 and the current time, saves them all
     * through CmmUtils.saveOrderDetailsModel and finishes; nothing is deleted.
     */
    private void clearDB() {
        List<OrderDetailModel> orderDetailsModels = new ArrayList<>();
        for (OrderDetailModel model : list_sure) {
            model.setIslocal(0);
            model.setAddTime(System.currentTimeMillis());
            orderDetailsModels.add(model);
        }
        for (OrderDetailModel model : list_no) {
            model.setIslocal(0);
            model.setAddTime(System.currentTimeMillis());
            orderDetailsModels.add(model);
        }
        Log.w(TAG, "UPDATA_ORDERS:orderDetailsModel" + orderDetailsModels.toString());
        CmmUtils.saveOrderDetailsModel(orderDetailsModels);
        finish();
    }

    /**
     * Runs the search on the keyboard action and returns false, so the editor's default handling
     * still applies.
     */
    private TextView.OnEditorActionListener enterListner = new TextView.OnEditorActionListener() {
        @Override

        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            //搜索框输入响应键盘事件
            searchMsg(searchDish.getText().toString());
            return false;
        }
    };
    /**
     * Used for the delayed finish after submission. Both print messages show a toast, then save
     * and finish through clearDB.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case PrinterUtil.PRINT_FAIL:
                    CmmUtils.showToast(TDZbConfirmActivity.this, "打印失败，请检查连接是否正常");
                    clearDB();
                    break;
                case PrinterUtil.SUCCESS_PRINT:
                    CmmUtils.showToast(TDZbConfirmActivity.this, "打印成功");
                    clearDB();
                    break;
            }
            return false;
        }
    });

}
