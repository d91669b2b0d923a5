package com.pellatra.takedelivery.act;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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
import com.pellatra.takedelivery.adapters.TdAllCNoDishAdapter;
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
import com.pellatra.takedelivery.models.OrderDetailsModel_Table;
import com.pellatra.takedelivery.models.OrderResultModel;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.models.UnitModel;
import com.pellatra.takedelivery.models.UnitModel_Table;
import com.pellatra.takedelivery.models.UpOrderModel;
import com.pellatra.takedelivery.request.HttpUtil;
import com.pellatra.takedelivery.request.MyObserver;
import com.pellatra.takedelivery.request.UpPicObserver;
import com.pellatra.takedelivery.utils.Camera1Preview;
import com.pellatra.takedelivery.utils.CameraView;
import com.pellatra.takedelivery.utils.ClickProxy;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ErrorLog;
import com.pellatra.takedelivery.utils.GirdLayoutManagers;
import com.pellatra.takedelivery.utils.ImageUtil;
import com.pellatra.takedelivery.utils.ThreadPool;
import com.pellatra.takedelivery.utils.ToastUtils;
import com.pellatra.takedelivery.utils.printUtils.PrinterUtil;
import com.pellatra.takedelivery.views.LoadPicView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener in three ways: tab changes swap the visible panels,
 * NetRequestResult_Listener.result receives every HttpUtil reply keyed by the nettype given to
 * MyObserver, and the TextWatcher reruns the search on each edit of search_dish.
 */
public class TDConfirmActivity extends SerialPortActivity implements TabLayout.OnTabSelectedListener, NetRequestResult_Listener, TextWatcher {
    private static final String TAG = TDConfirmActivity.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_qp_weight)
    TextView tvQpWeight;
    @BindView(R.id.iv_pic)
    FrameLayout ivPic;
    @BindView(R.id.ry_b)
    RecyclerView ry_b;
    @BindView(R.id.ry_all)
    RecyclerView ryAll;
    @BindView(R.id.dish_name)
    TextView dishName;
    @BindView(R.id.tv_clear_btn)
    TextView tvClearBtn;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_ss)
    TextView tvSs;
    @BindView(R.id.unline_c)
    TextView unlineC;
    @BindView(R.id.tv_ys_num)
    TextView tvYsNum;
    @BindView(R.id.tv_ss_num)
    TextView tvSsNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_lj_btn)
    TextView tvLJBtn;
    @BindView(R.id.unline_b)
    TextView unlineB;
    @BindView(R.id.tv_dish_name)
    TextView tvDishName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_outpic)
    TextView tvOutpic;
    @BindView(R.id.tv_outpics)
    ImageView tvOutPics;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.search_dish)
    EditText searchDish;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_qh)
    TextView tvQh;
    @BindView(R.id.rll)
    RelativeLayout rll;
    @BindView(R.id.tv_isWeight)
    TextView tvIsWeight;
    @BindView(R.id.tv_zl)
    TextView tvZl;
    @BindView(R.id.tv_qp)
    TextView tvQp;
    @BindView(R.id.tv_qz)
    TextView tvQz;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.unline)
    TextView unline;
    @BindView(R.id.tv_dpt)
    TextView tvDpt;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.up_data_orders)
    TextView upDataOrders;
    @BindView(R.id.up_all_data_orders)
    TextView upAllDataOrders;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_plus)
    ImageView tvPlus;
    @BindView(R.id.tv_minus)
    ImageView tvMinus;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.tv_lj)
    TextView tvLj;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    /**
     * list keeps every line loaded for the supplier. list_no backs tdCNoDishAdapter and list_sure
     * backs tdCSureDishAdapter, so both are only cleared and refilled in place and never
     * reassigned; a new list object would leave the adapters showing the old one.
     */
    private List<OrderDetailModel> list = new ArrayList<>();
    private List<OrderDetailModel> list_no = new ArrayList<>();
    private List<OrderDetailModel> list_sure = new ArrayList<>();
    /**
     * list_all_goods holds the server's full material list and is swapped for a new list on each
     * All_ORDER_LIST reply. list_all_search_goods backs tdAllCNoDishAdapter and is filled only by
     * searchMsg on tab 1, so the all-materials grid stays empty until something is typed there.
     */
    private List<AllOrderModel> list_all_goods = new ArrayList<>();
    private List<AllOrderModel> list_all_search_goods = new ArrayList<>();
    /**
     * Departments from the GET_DEPARTMENTMENT reply; showDepDialog will not open the department
     * chooser while this list is empty.
     */
    private List<DepartmentModel> departmentModelList = new ArrayList<>();
    private List<OrderDetailModel> mList= new ArrayList<>();


    private TdCNoDishAdapter tdCNoDishAdapter;
    private TdCSureDishAdapter tdCSureDishAdapter;
    private TdAllCNoDishAdapter tdAllCNoDishAdapter;

    /**
     * Dialogs are kept in fields so onDestroy can dismiss any that are still showing when the
     * screen goes away.
     */
    private BHDialog bhDialog;
    private TPDialog tpDialog;
    private EditWeightDialog ewDialog;
    private TDSureDialog tdSureDialog;
    private TDAllSureDialog tdAllSureDialog;
    private TDChangeSureDialog tdChangeSureDialog;
    private ChooseTDDepartmentDialog chooseTDDepartmentDialog;

    /**
     * The pending or confirmed line last clicked. Dialog listeners, upLoadImgs and upPicInfo read
     * it after the asynchronous photo upload, so it must still be the clicked line when the upload
     * reply arrives.
     */
    private OrderDetailModel orderDetailsModel = new OrderDetailModel();
    /**
     * The all-materials item last clicked. addTSDialog(String, String) writes the chosen
     * department onto it, and upPicInfo copies it into a new confirmed row.
     */
    private AllOrderModel allOrderModel = new AllOrderModel();
    /**
     * Never reassigned in this class, so clicks on the pending and all-materials grids always open
     * the confirm or department dialog as well as filling the header.
     */
    private boolean isZX = true;//是否个性
    public static final String UPIMG_SUCESS = "3003";
    private boolean isStart = false;
    /**
     * Collects hex text from onDataReceived(byte[], int) until CmmUtils.isEndValue reports the end
     * of a frame; each handled case starts a fresh buffer.
     */
    private StringBuffer stringBuffer = new StringBuffer("");
    /**
     * Taken from the "isLocal" extra with default 1. A value of 0 loads the supplier's rows from
     * the local table; any other value rebuilds them from the "supplier_list" JSON in initGoodMsg.
     */
    private int come_pos = 0;

    /**
     * pos is the selected tab (0 pending, 1 all materials, 2 confirmed) and decides how searchMsg,
     * upLoadImgs and upPicInfo behave. postion is the list_no index of the line being confirmed,
     * later removed by upPicInfo or by the REFUSE_QUANTITY reply.
     */
    private int pos = 0;
    private int postion = 0;
    private String supplier_s = "";
    private String[] titles = {"待收货", "全部物料", "收货明细"};
    private String orderID = "";
    private String supplierID = "";
    /**
     * num is the live net reading in weight mode or the typed count otherwise; nowWightNum holds
     * the scale reading taken in count mode and is handed to the confirm dialog.
     */
    private double num = 0;
    private double nowWightNum = 0;
    private double lj_num = 0;//累计
    private double total_num = 0;//总计=累计+num
    /**
     * before_num, record_num, sure_num and unit_price carry the four values of a confirm dialog's
     * callback across the photo upload to upPicInfo; initTvNum and setLiVisiable reset them to 0.
     */
    private double before_num = 0;
    private double record_num = 0;//记录数量
    /**
     * con_num is the last num passed on by the raw-byte path, so an unchanged reading is not
     * passed to collectionsList again.
     */
    private double con_num = 0;
    private double sure_num = 0;//收货数量
    private double unit_price = 0;

    /**
     * Weight mode when true, count mode when false. tv_isWeight flips it only while lj_num is 0.
     */
    private boolean isWeight = true;

    /**
     * Counts "53" frames since the last "55" or "46" marker; onDataReceived(byte[], int) ignores
     * the first frames after each reset.
     */
    private int weight_wait_num = 0;
    /**
     * Starts true, but both branches of initData set it to false and nothing here sets it back, so
     * searchMsg on tab 0 lists rows whose islocal is 0.
     */
    private boolean isStable = true;//稳定
    /**
     * upPicInfo saves only when this is true. Confirm listeners set it and the accumulate button
     * clears it, so an accumulate photo only adds to lj_num and saves no row.
     */
    private boolean upPic = false;//是否上传图片
    /**
     * Upload results for the current line, joined with ";" by upLoadImgs; cleared after each save
     * and by tv_clear_btn.
     */
    private String picPath = "";
    /**
     * Unit suffix for shown and watermarked quantities; setLiVisiable, scale frames and upLoadImgs
     * each overwrite it.
     */
    private String weight_unit_paint = "件";
    /**
     * Expected quantity of the clicked pending line, in KG for weight units. addTSDialog(int) sets
     * it and the confirm photo's watermark prints it.
     */
    private double yingshou = 0;
    /**
     * Photo counter printed on the watermark. It starts at 1, rises with each accumulate and goes
     * back to 1 in initTvNum.
     */
    private int lj_count = 1;
    /**
     * isNoPic mirrors the saved "switch_pic" preference, while isTakePic is this screen's own
     * switch. tv_outpic flips only isTakePic without saving, so isTakePic can be true while
     * isNoPic is also true; takePicture then shows only a toast.
     */
    private boolean isTakePic = true;
    private boolean isNoPic = false;

    /**
     * Capture purposes passed through takePicture to setLj; only LEIJI_TAKEPIC (1) adds the
     * reading to lj_num.
     */
    private static int NORMAL_TAKEPIC = 0;
    private static int LEIJI_TAKEPIC = 1;
    private static int SURE_ORDER_TAKEPIC = 2;
    /**
     * Both flags are read from preferences in initData and passed to TDSureDialog through setIsZb
     * and setRecord.
     */
    private boolean weightClock = false;//重量秤震动
    private boolean weightRecord = false;//重量秤记录是否提示
    private boolean isOpenCamera2 = false;//是否开启camera2
    private CameraView mCameraPreview;
    /**
     * Cleared in onDestroy so late readings through onDataReceived(int, double, String) no longer
     * touch the views.
     */
    private boolean isActive = true;
    private ThreadPool threadPool;
    /**
     * Subtracted from every reading on the raw-byte path in both modes. tv_qp sets it, and tv_zl
     * and tv_num reset it to 0.
     */
    private double qpWeight = 0;//去皮重量
    /**
     * Chosen by which TDSureDialog listener fired; upPicInfo then sends a refusal instead of
     * moving the line to list_sure.
     */
    private boolean isRefuse = false;//是否驳回
    /**
     * Read from the "switch_merge" preference in initData. It selects whether merged or unmerged
     * rows are listed, and whether saves, refusals, resets and uploads reach the unmerged rows.
     */
    private boolean isMerge = false;//是否合并
    /**
     * Order identifier sent with the bill upload and the close request. initData takes it from the
     * first pending row, else the first confirmed row. initGoodMsg takes it from the last kept row
     * with a non-empty value. It stays empty if no row has one.
     */
    private String ids = "";

    @SuppressLint("HandlerLeak")
    @Override
    public int setLayout() {
        return R.layout.activity_confirm_td;
    }

    @Override
    public void initView() {
        // Tabs are added before the listener is registered, so the automatic selection of the
        // first tab does not reach onTabSelected; pos keeps its initial 0 and the panels keep
        // their layout visibility until the user switches tab.
        try {
            addTabLayout();
            tablayout.addOnTabSelectedListener(this);

            // initData calls tdCNoDishAdapter.notifyDataSetChanged, so it relies on these adapters
            // already existing; setLiVisiable then applies the starting weight mode and zeroes the
            // reading fields.
            initOnAdapter();
            initSureAdapter();
            initAllOnAdapter();
            setLiVisiable(isWeight);

            // Paired with the unregister in onDestroy.
            EventBus.getDefault().register(this);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }

    }

    @Override
    public void initData() {
        try {
            isActive = true;
            supplierID = getIntent().getStringExtra("supplierid");
            supplier_s = getIntent().getStringExtra("supplier_list");
            come_pos = getIntent().getIntExtra("isLocal", 1);
            weightClock = CmmUtils.getToBooleanSharedPreferences(this, "switch_weight");//设置是否重量秤震动
            weightRecord = CmmUtils.getToBooleanSharedPreferences(this, "switch_record");//设置是否记录重量
            isMerge = CmmUtils.getToBooleanSharedPreferences(this, "switch_merge");//设置是否合并

            // Local path. Pending rows have isSure "0" and confirmed rows "2"; both must also
            // match the current merge setting and have islocal 0. With merging on, only the merged
            // rows appear in either list.
            if (come_pos == 0) {
                list_no.clear();
                list.clear();

                List<OrderDetailModel> noList = new ArrayList<>();
                noList = new Select().from(OrderDetailModel.class)
                        .where(OrderDetailModel_Table.SupplierID.eq(supplierID))
                        .and(OrderDetailsModel_Table.isSure.eq("0"))
                        .and(OrderDetailModel_Table.isMerge.eq(isMerge))
                        .and(OrderDetailModel_Table.islocal.eq(0)).queryList();
                List<OrderDetailModel> sureList = new ArrayList<>();
                sureList = new Select().from(OrderDetailModel.class)
                        .where(OrderDetailModel_Table.SupplierID.eq(supplierID))
                        .and(OrderDetailModel_Table.isSure.eq("2"))
                        .and(OrderDetailModel_Table.isMerge.eq(isMerge))
                        .and(OrderDetailModel_Table.islocal.eq(0)).queryList();
                // Only pending rows are sorted, using OrderDetailModel's own ordering; confirmed
                // rows keep query order.
                Collections.sort(noList);
                list.addAll(noList);
                list_no.addAll(noList);
                list_sure.addAll(sureList);
                tdCNoDishAdapter.notifyDataSetChanged();
                isStable = false;

                String mID = "";
                if(!CmmUtils.isNull(list_no)){
                    OrderDetailModel model = list_no.get(0);
                    if(model!=null && !CmmUtils.isNull(model.getIds())){
                        mID = model.getIds();
                    }
                }else if(!CmmUtils.isNull(list_sure)){
                    OrderDetailModel model = list_sure.get(0);
                    if(model!=null && !CmmUtils.isNull(model.getIds())){
                        mID = model.getIds();
                    }
                }
                ids = mID;

            } else {
                isStable = false;
                // Parses the "supplier_list" extra. With an empty extra nothing is loaded and ids
                // stays empty.
                initGoodMsg(supplier_s);
            }

            // Both requests run asynchronously; their replies reach result() under All_ORDER_LIST
            // and GET_DEPARTMENTMENT, so the material list and departments may still be empty
            // right after this.
            new HttpUtil(getChooseTD()).ListGoodsForPurchaseIn(supplierID).subscribe(new MyObserver(this, this, HttpUtil.All_ORDER_LIST));
            new HttpUtil(null).GetDepartmentByStoreID().subscribe(new MyObserver(this, this, HttpUtil.GET_DEPARTMENTMENT));

            // Added after the lists are filled; from here on every text change reruns searchMsg.
            searchDish.addTextChangedListener(this);
            tvTime.setText("今天: " + CmmUtils.nowsTime());
            tvMsg.setText("当前供应商:" + CmmUtils.Cmm_Supplier);
            searchDish.setOnEditorActionListener(enterListner);
            // addPicView declares Exception, so a failure there lands in the catch below and also
            // skips the accumulate button setup that follows.
            addPicView();

            // Accumulate. upPic is cleared so upPicInfo saves nothing, and after the photo, or at
            // once with photos off, setLj(LEIJI_TAKEPIC) folds the current total into lj_num.
            tvLJBtn.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upPic = false;//是否是确定订单的拍照，用于区分
                    takePicture(LEIJI_TAKEPIC);//累计
                }
            }));

        } catch (RuntimeException e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTabLayout() {
        for (int i = 0; i < titles.length; i++) {

            tablayout.addTab(tablayout.newTab().setText(titles[i]));

        }
    }

    private void addPicView() throws Exception {
        // The saved preference sets the starting photo switch and icon. The camera preview is
        // created once and placed inside ivPic; if its creation throws, mCameraPreview stays null.
        isNoPic = CmmUtils.getToBooleanSharedPreferences(this, "switch_pic");
        isTakePic = !isNoPic;
        tvOutPics.setImageResource(isTakePic ? R.mipmap.iv_take_photo : R.mipmap.iv_no_take_photo);
        tvOutpic.setText(isTakePic ? "拍照（是)" : "拍照（否)");
        try {
            mCameraPreview = new Camera1Preview( this );
            if (null != mCameraPreview) {
                ivPic.addView((View) mCameraPreview);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }


    private void initOnAdapter() {
        GridLayoutManager gridLayoutManager = new GirdLayoutManagers(this, 2);
        ry.setLayoutManager(gridLayoutManager);
        // The adapter keeps a reference to list_no itself, so later changes only need
        // notifyDataSetChanged.
        tdCNoDishAdapter = new TdCNoDishAdapter(list_no);
        ry.setAdapter(tdCNoDishAdapter);
        ryOnOnclick();
    }

    private void initSureAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ry_b.setLayoutManager(linearLayoutManager);
        tdCSureDishAdapter = new TdCSureDishAdapter(list_sure);
        ry_b.setAdapter(tdCSureDishAdapter);
        rySureOnclick();
    }

    private void initAllOnAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        ryAll.setLayoutManager(gridLayoutManager);
        tdAllCNoDishAdapter = new TdAllCNoDishAdapter(list_all_search_goods);
        ryAll.setAdapter(tdAllCNoDishAdapter);
        ryAllOnOnclick();
    }

    /**
     * 拍照
     */
    private void takePicture(final int i) {
        // Three outcomes. With the screen's photo switch off, the purpose is applied and the row
        // saved at once with no picture. With photos saved as disabled, only a toast appears.
        // Otherwise the camera captures: success passes the file and the same purpose to
        // upLoadImgs, and failure opens TPDialog.
        try {
            if (!isTakePic) {
                setLj(i);
                upPicInfo();
                return;
            }
            if (isNoPic) {
                ToastUtils.showShort("无法拍照，请先去进设置界面，更改设置");
                return;
            }
            // The loading view is hidden here only on failure; on success the flow continues in
            // upLoadImgs.
            LoadPicView.show(TDConfirmActivity.this,"拍照中",false);
            mCameraPreview.takePicture(new CameraView.TakePictureCallback() {
                @Override
                public void success(File file) {
                    Log.w(TAG, "图片保存地址:" + file.getAbsolutePath());
                    upLoadImgs(file,i);
                }

                @Override
                public void error(String msg) {
                    ToastUtils.showShort("拍照失败");
                    LoadPicView.hide();
                    addTpDialog();
                }
            });

        } catch (RuntimeException e) {
            ToastUtils.showShort("4-拍照异常");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    private void addTpDialog() {
        // Retry or give up after a failed capture. Cancel captures again as NORMAL_TAKEPIC, so a
        // retried accumulate photo no longer adds to lj_num. Sure saves photos as disabled;
        // takePicture then takes its no-photo branch and saves straight away.
        try {
            tpDialog = new TPDialog(this);
            tpDialog.showDialog();
            tpDialog.setCancelListener(new TPDialog.CancelListener() {
                @Override
                public void onCancel() {
                    takePicture(NORMAL_TAKEPIC);
                }
            });
            tpDialog.setSureListener(new TPDialog.SureListener() {
                @Override
                public void onSure() {
                    isNoPic = true;
                    isTakePic = false;
                    CmmUtils.saveToBooleanSharedPreferences(TDConfirmActivity.this, "switch_pic", true);
                    tvOutPics.setImageResource(R.mipmap.iv_no_take_photo);
                    takePicture(NORMAL_TAKEPIC);
                }
            });
        } catch (RuntimeException e) {
            ToastUtils.showShort("5-界面异常，请重试");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    private void ryOnOnclick() throws RuntimeException {
        tdCNoDishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In weight mode, a line whose unit CmmUtils.isWeightQ rejects is ignored.
                // Otherwise the confirm dialog opens and the header shows expected, received and
                // difference; the clicked position goes to addTSDialog for the later removal from
                // list_no.
                try {
                    if (position > list_no.size()) {
                        ToastUtils.showShort("6-数据异常，请退出重进");
                    }
                    orderDetailsModel = list_no.get(position);
                    if (isWeight && !CmmUtils.isWeightQ(orderDetailsModel.getUnitName())) {
                        //不处理
                    } else {
                        if (isZX) {
                            addTSDialog(position);
                            setTextMsg(orderDetailsModel);
                        } else {
                            setTextMsg(orderDetailsModel);
                        }
                    }
                } catch (RuntimeException e) {
                    ToastUtils.showShort("7-收货数据异常，请退出重进");
                    e.printStackTrace();
                    ErrorLog.writeLog(e);
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLog.writeLog(e);
                }
            }
        });
    }


    private void rySureOnclick() {
        tdCSureDishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A confirmed row opens the reset dialog, and its position is used to drop it from
                // list_sure once the reset is confirmed.
                try {
                    if (position > list_sure.size()) {
                        ToastUtils.showShort("8-重置收货数据异常，请退出重进");
                    }
                    orderDetailsModel = list_sure.get(position);
                    addTSChangeDialog(position);
                } catch (RuntimeException e) {
                    ToastUtils.showShort("9-数据异常，请退出重进");
                    e.printStackTrace();
                    ErrorLog.writeLog(e);
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLog.writeLog(e);
                }
            }
        });
    }

    private void ryAllOnOnclick() throws RuntimeException {
        tdAllCNoDishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same weight-mode filter as the pending grid, but a department must be chosen
                // first, and the header shows no expected quantity.
                try {
                    allOrderModel = list_all_search_goods.get(position);
                    if (isWeight && !CmmUtils.isWeightQ(allOrderModel.getUnitName())) {
                        //不处理
                    } else {
                        if (isZX) {
                            showDepDialog();
                            setTextMsg(allOrderModel);
                        } else {
                            setTextMsg(allOrderModel);
                        }
                    }
                } catch (RuntimeException e) {
                    ToastUtils.showShort("10-全部收货数据异常，请退出重进");
                    e.printStackTrace();
                    ErrorLog.writeLog(e);
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLog.writeLog(e);
                }
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 shows ll3, tab 1 shows ll6 and tab 2 shows ll4. The index is also stored in pos,
        // which searchMsg, upLoadImgs and upPicInfo read later.
        int index = tab.getPosition();
        Logger.w(TAG + " tab.position:" + tab.getPosition());
        pos = index;
        if (index == 0) {


            addVishibility(View.VISIBLE, View.GONE, View.GONE);


        } else if (index == 1) {

            addVishibility(View.GONE, View.GONE, View.VISIBLE);


        } else if (index == 2) {

            addVishibility(View.GONE, View.VISIBLE, View.GONE);

        }
    }

    /**
     * Arguments map in order to ll3, ll4 and ll6, so tab 1 passes VISIBLE as the third argument
     * and tab 2 as the second.
     */
    private void addVishibility(int visibility1, int visibility2, int visibility3) {
        ll3.setVisibility(visibility1);
        ll4.setVisibility(visibility2);
        ll6.setVisibility(visibility3);
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.search_dish,R.id.tv_qp, R.id.tv_isWeight, R.id.tv_qh, R.id.tv_clear_btn, R.id.tv_minus, R.id.tv_lj_btn, R.id.tv_plus, R.id.tv_num, R.id.iv_back, R.id.tv_search, R.id.up_data_orders, R.id.up_all_data_orders, R.id.tv_outpic, R.id.tv_outpics,R.id.tv_zl})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_qp:
                    // On the raw-byte path num is already net of the current tare, so the new
                    // tare is the gross reading: num plus the current tare.
                    qpWeight = CmmUtils.doubleValueTwo(qpWeight + num);
                    tvQpWeight.setText("已去皮: "+qpWeight + "KG");
                    break;
                case R.id.iv_back:
                    // Back saves both lists through clearDB and closes the screen.
                    clearDB(true);
                    break;
                case R.id.tv_zl://归零
                    qpWeight = 0;
                    tvQpWeight.setText("已去皮: "+qpWeight + "KG");
                    break;
                case R.id.tv_clear_btn:
                    // Clears readings, the accumulated total and the photo paths gathered so far,
                    // without touching the tare.
                    initTvNum();
                    picPath = "";
                    break;
                case R.id.tv_plus:
                    // Count-mode button, hidden in weight mode. It adds one to num, which then
                    // shows as e.g. "3.0".
                    num++;
                    tvNum.setText(num + "");
                    collectionsList(num + "");
                    break;
                case R.id.tv_minus:
                    if (num == 0) {
                    } else {
                        // Never goes below zero: 2.5 becomes 1.5, while 0.4 becomes 0 rather than
                        // -0.6.
                        num = num >= 1 ? num - 1 : 0;
                        tvNum.setText(num + "");
                        collectionsList(num + "");
                    }
                    break;
                case R.id.tv_num:
                    // In count mode the count is typed in through addEWDialog(false); the tare is
                    // reset in either mode.
                    if (!isWeight) {
                        addEWDialog(false);
                    }
                    qpWeight = 0;
                    tvQpWeight.setText("已去皮: "+qpWeight + "KG");
                    break;
                case R.id.tv_search:
                    searchMsg(searchDish.getText().toString());
                    break;
                case R.id.tv_outpic:
                    // Flips the photo switch for this screen only; the preference and the icon
                    // stay as they were.
                    isTakePic = !isTakePic;
                    tvOutpic.setText(isTakePic ? "拍照（是)" : "拍照（否)");
                    break;
                case R.id.tv_outpics:
                    // Flips the switch, keeps isNoPic its opposite and saves the choice, so it
                    // holds the next time the screen opens.
                    isTakePic = !isTakePic;
                    isNoPic = !isTakePic;
                    tvOutPics.setImageResource(isTakePic ? R.mipmap.iv_take_photo : R.mipmap.iv_no_take_photo);
                    CmmUtils.saveToBooleanSharedPreferences(this, "switch_pic", !isTakePic);
                    break;
                case R.id.up_data_orders://上传单据
                    // isAllUpdata decides what happens after the bill is accepted. With false,
                    // unfinished lines are kept and the screen closes. With true, all of the
                    // supplier's rows are deleted and the purchase is closed first.
                    isAllUpdata = false;
                    addTSAllDialog();
                    break;
                case R.id.up_all_data_orders:
                    isAllUpdata = true;
                    addTSAllDialog();
                    break;
                case R.id.tv_qh:
                    startAnotherFinishActivity(this, LoginStoreAct.class);
                    break;
                case R.id.tv_isWeight:
                    // Switching is refused while lj_num is non-zero. setLiVisiable then zeroes the
                    // live readings, and both grids are redrawn.
                    if (lj_num == 0) {
                        isWeight = !isWeight;
                        setLiVisiable(isWeight);
                        tdCNoDishAdapter.notifyDataSetChanged();
                        tdAllCNoDishAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("请先清空累计数量，否则无法切换模式");
                    }
                    break;
            }
        } catch (RuntimeException e) {
            ToastUtils.showShort("11-点击异常，请重试，如果不行请退出重进");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    private void addEWDialog(final boolean isDialog) {
        // With isDialog true, the typed text is posted as a MessageDilaogEvent with code "301" for
        // a subscriber and num is left alone. Otherwise the text becomes num; text that
        // Double.parseDouble rejects ends in the "12-" toast and num is unchanged.
        ewDialog = new EditWeightDialog(this);
        ewDialog.showDialog();
        ewDialog.setSureListener(new EditWeightDialog.SureListener() {
            @Override
            public void onSure(String msg) {
                try {
                    if (isDialog) {
                        EventBus.getDefault().post(new MessageDilaogEvent("301", msg));
                    } else {
                        num = Double.parseDouble(msg);
                        tvNum.setText(msg);
                    }
                } catch (RuntimeException e) {
                    ToastUtils.showShort("12-填写数量异常，请重新输入");
                    e.printStackTrace();
                    ErrorLog.writeLog(e);
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLog.writeLog(e);
                }
            }
        });
    }


    private void addBhDialog() {
        bhDialog = new BHDialog(this);
        bhDialog.showDialog();
    }


    private void addTSDialog(final int pos) {
        // The parameter pos is the clicked list index and shadows the tab field; it is stored in
        // postion when the dialog is confirmed or refused. yingshou is the ordered quantity in KG
        // for weight units. In count mode the dialog also gets the scale reading nowWightNum.
        try {
            List<UnitModel> uList = new Select().from(UnitModel.class).where(UnitModel_Table.GoodsID.eq(orderDetailsModel.getMaterialID())).queryList();
            String orderUnit = orderDetailsModel.getUnitName();
            String unitStr = CmmUtils.isWeightQ(orderUnit) ? "KG" : orderUnit;
            yingshou = changeQuantiy(orderDetailsModel.getUnitName(), orderDetailsModel.getQuantity(), false);
            tdSureDialog = new TDSureDialog(this,orderDetailsModel.getGoodsName(),orderDetailsModel.getUnitPrice(),orderDetailsModel.getDjPrice(),
                    getTotalNum(),yingshou,isWeight?getTotalNum():nowWightNum
                    ,orderDetailsModel.getDepartmentName(),
                    orderDetailsModel.getUnitName(),uList,unitStr);
            tdSureDialog.setIsZb( weightClock );
            tdSureDialog.setIsRefuse(true);
            tdSureDialog.setRecord(weightRecord);
            tdSureDialog.showDialog();
            // Passes whether getIsTiaoZhi equals 1, together with the ordered quantity.
            tdSureDialog.setIsTiaoZi(orderDetailsModel.getIsTiaoZhi()==1,orderDetailsModel.getQuantity());
            tdSureDialog.setCancelListener(new TDSureDialog.CancelListener() {
                @Override
                public void onCancel() {
                    // Cancelling only clears the header; num, lj_num and the counters stay as they
                    // were.
                    tvYs.setText("应收: ");
                    tvSs.setText("实收: ");
                    tvC.setText(" 差0" + weight_unit_paint);
                    dishName.setText("");
                }
            });
            tdSureDialog.setRejectionListener(new TDSureDialog.RejectionListener() {
                // Refuse and confirm store the same four dialog values and start the same
                // SURE_ORDER_TAKEPIC capture. They differ only in isRefuse, which upPicInfo reads
                // once the upload reply arrives.
                @Override
                public void rejection(double sNum,double zNum ,double jNum,double danPrice) {
                    isRefuse = true;
                    num = sNum;
                    sure_num = sNum;
                    unit_price = danPrice;
                    before_num = zNum;
                    record_num = jNum;
                    Log.w(TAG,"tdSureDialog:"+sNum );
                    upPic = true;//是否是确定订单的拍照，用于区分
                    postion = pos;
                    takePicture(SURE_ORDER_TAKEPIC);
                }
            });
            tdSureDialog.setNumListener(new TDSureDialog.NumListener() {
                @Override
                public void onNum() {
                    // The dialog's own quantity entry goes through addEWDialog(true), which posts
                    // the typed value instead of changing num.
                    addEWDialog(true);
                }
            });
            tdSureDialog.setSureListener(new TDSureDialog.SureListener() {
                @Override
                public void onSure( double sNum,double zNum ,double jNum,double danPrice) {
                    isRefuse = false;
                    num = sNum;
                    sure_num = sNum;
                    unit_price = danPrice;
                    before_num = zNum;
                    record_num = jNum;
                    Log.w(TAG,"tdSureDialog:"+sNum );
                    upPic = true;//是否是确定订单的拍照，用于区分
                    postion = pos;
                    takePicture(SURE_ORDER_TAKEPIC);//确认订单
                }
            });
        } catch (RuntimeException e) {
            ToastUtils.showShort("13-确认收货异常，请重试");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }


    private void addTSChangeDialog(final int pos) {
        // On confirm, the row goes back to pending: quantity zeroed, isSure "0", saved, and with
        // merging on its unmerged rows are reset too. It returns to list_no only if it came from
        // tab 0 (getComePos 0). A row made on tab 1 leaves the screen but stays in the table as
        // pending.
        try {

            tdChangeSureDialog = new TDChangeSureDialog(this, orderDetailsModel.getGoodsName());
            tdChangeSureDialog.showDialog();
            tdChangeSureDialog.setSureListener(new TDChangeSureDialog.SureListener() {
                @Override
                public void onSure() {
                    orderDetailsModel.setNowQuantity(0);
                    orderDetailsModel.setIsSure("0");
                    orderDetailsModel.save();
                    restartOrderModel(orderDetailsModel);
                    if (pos < list_sure.size()) {
                        list_sure.remove(pos);
                    }
                    if (orderDetailsModel.getComePos() == 0)
                        list_no.add(orderDetailsModel);
                    tdCSureDishAdapter.notifyDataSetChanged();
                    tdCNoDishAdapter.notifyDataSetChanged();
                    Log.w(TAG, "orderDetailsModel_addTSChangeDialog:" + orderDetailsModel.toString());
                    // The switch back to tab 0 is posted 100 ms later instead of being done at
                    // once inside the dialog callback.
                    tablayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tablayout.getTabAt(0).select();
                        }
                    }, 100);
                    initTvNum();

                }
            });
        } catch (RuntimeException e) {
            ToastUtils.showShort("14-重置收货异常，请重试");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    /**
     * Set by the two upload buttons just before addTSAllDialog, and read again when the
     * UPDATA_ORDERS reply arrives.
     */
    private boolean isAllUpdata = false;

    private void addTSAllDialog() {
        // On confirm, each confirmed line becomes one InfoBean. With merging on, each unmerged row
        // sharing its MaterialID becomes one, e.g. a merged line covering two departments sends
        // two. IsClosed is 0 with photos on and 1 with them off. The list goes out as Gson JSON
        // with supplierID and ids, and the reply reaches result() as UPDATA_ORDERS.
        try {
            tdAllSureDialog = new TDAllSureDialog(this);
            tdAllSureDialog.setTvTips(isAllUpdata ? "是否全部验货完成" : "是否当前验货完成");
            tdAllSureDialog.showDialog();
            tdAllSureDialog.setSureListener(new TDAllSureDialog.SureListener() {
                @Override
                public void onSure() {

                    List<UpOrderModel.InfoBean> infoBeans = new ArrayList<>();

                    for (OrderDetailModel goodModel : list_sure) {
                        if (isMerge){
                            List<OrderDetailModel> mList = SQLite.select().from(OrderDetailModel.class).where(OrderDetailModel_Table.MaterialID.eq(goodModel.getMaterialID()))
                                    .and(OrderDetailModel_Table.isMerge.eq(false))
                                    .queryList();
                            Logger.w("全部验货信息："+mList.toString());
                            for (int k=0; k < mList.size(); k++){
                                OrderDetailModel model = mList.get(k);
                                UpOrderModel.InfoBean infoBean = new UpOrderModel.InfoBean();
                                infoBean.setDeliveredQuantity(""+model.getNowQuantity());
                                infoBean.setDeptName(model.getDepartmentName());
                                infoBean.setUid(model.getMaterialID());
                                infoBean.setUnitPrice(model.getUnitPrice()+"");
                                infoBean.setPics(model.getPicPath());
                                infoBean.setDeptID(model.getDepartmentID());
                                infoBean.setIsClosed(isTakePic ? 0 : 1);
                                infoBean.setWeightQuantity(model.getWeightQuantity()+"");
                                infoBeans.add(infoBean);
                            }
                        }else{
                            UpOrderModel.InfoBean infoBean = new UpOrderModel.InfoBean();
                            infoBean.setDeliveredQuantity(""+goodModel.getNowQuantity());
                            infoBean.setDeptName(goodModel.getDepartmentName());
                            infoBean.setUid(goodModel.getMaterialID());
                            infoBean.setUnitPrice(goodModel.getUnitPrice()+"");
                            infoBean.setPics(goodModel.getPicPath());
                            infoBean.setDeptID(goodModel.getDepartmentID());
                            infoBean.setIsClosed(isTakePic ? 0 : 1);
                            infoBean.setWeightQuantity(goodModel.getWeightQuantity()+"");
                            infoBeans.add(infoBean);
                        }
                    }

                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(infoBeans);
                    Log.w(TAG, "UpAddPurchseInBill:" + jsonStr);
                    String urlName = getChooseTD();

                    new HttpUtil(urlName).AddPurchseInBillWithOutID(supplierID,
                            ids,jsonStr).subscribe(new MyObserver(TDConfirmActivity.this, TDConfirmActivity.this, HttpUtil.UPDATA_ORDERS));
                }
            });
        } catch (RuntimeException e) {
            ToastUtils.showShort("15-全部验货完成异常，请重试");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    private void updataAll() {
        // Second request of a full upload; its WEIGHT_CLOSE reply closes the screen.
        new HttpUtil(getChooseTD()).WeightClosePurchase(supplierID, ids).subscribe(new MyObserver(this, this, HttpUtil.WEIGHT_CLOSE));
    }

    @Override
    public void result(String str, int nettype) {
        // Each reply is told apart by the nettype given to its MyObserver.
        try {
            switch (nettype) {
                case HttpUtil.UPDATA_ORDERS:
                    // Order matters here. The bill headers and detail records copy NowQuantity
                    // from list_sure, so they are written before saveOrderDetails deletes those
                    // rows or zeroes their NowQuantity.
                    List<OrderResultModel> list = new ArrayList<>();
                    list = CmmUtils.ConverList(str, OrderResultModel.class);
                    saveLocalOrder(list);
                    saveLocalOrderDetails(list);
                    saveOrderDetails();
                    if (isAllUpdata) {
                        updataAll();
                    } else {
                        finishAct();
                    }
                    ToastUtils.showShort("验货完成，上传成功");
                    break;
                case HttpUtil.WEIGHT_CLOSE:
                    ToastUtils.showShort("订单完成");
                    finishAct();
                    break;
                case HttpUtil.All_ORDER_LIST:
                    // Replaces the source list; results appear only once searchMsg filters it on
                    // tab 1.
                    list_all_goods.clear();
                    list_all_goods = CmmUtils.ConverList(str, AllOrderModel.class);
                    break;
                case HttpUtil.GET_DEPARTMENTMENT:
                    departmentModelList.clear();
                    departmentModelList = CmmUtils.ConverList(str, DepartmentModel.class);
                    break;
                case HttpUtil.REFUSE_QUANTITY:
                    // With merging on, one reply comes per unmerged row: only the first removes
                    // the line, the rest find it marked already.
                    if (orderDetailsModel != null && orderDetailsModel.getIslocal() != 2) {
                        if (list_no.size() > postion) {
                            list_no.remove(postion);
                        }
                        orderDetailsModel.setIslocal(2);
                        orderDetailsModel.save();
                        tdCNoDishAdapter.notifyDataSetChanged();
                        ToastUtils.showShort(orderDetailsModel.getGoodsName() + "已拒单");
                    }
                    break;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    private void finishAct() {
        // The screen closes one second later through mHandler. The toast in result is shown after
        // this call returns, since only the close is delayed.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TDConfirmActivity.this.finish();
            }
        }, 1000);
    }

    private void rejection(OrderDetailModel orderDetailsModel) {
        // With merging on, one refusal goes out per unmerged row of the material, each with that
        // row's picPath, which setSureOrderModel has just set and saved. Every reply arrives as
        // REFUSE_QUANTITY.
        if (isMerge){
            List<OrderDetailModel> mList = SQLite.select().from(OrderDetailModel.class).where(OrderDetailModel_Table.MaterialID.eq(orderDetailsModel.getMaterialID()))
                    .and(OrderDetailModel_Table.isMerge.eq(false)).queryList();
            for (int k=0; k < mList.size(); k++){
                OrderDetailModel model = mList.get(k);
                new HttpUtil(getChooseTD()).WeightRefuseQuantity(supplierID,
                        model.getMaterialID(), model.getPicPath()).subscribe(new MyObserver(this, this, HttpUtil.REFUSE_QUANTITY));
            }
        }else{
            new HttpUtil(getChooseTD()).WeightRefuseQuantity(supplierID,
                    orderDetailsModel.getMaterialID(), orderDetailsModel.getPicPath()).subscribe(new MyObserver(this, this, HttpUtil.REFUSE_QUANTITY));
        }

    }

    private void upPicInfo() {
        // Acts only when upPic is set. On tab 1 a new confirmed row is built from allOrderModel.
        // On other tabs the clicked row is updated and, with merging on, its quantity is split
        // over its unmerged rows. In both cases sure_num, entered in KG for weight units, is
        // converted back into the line's unit before saving.
        try {

            if (upPic) {
                Logger.w("upPicInfo:" + orderDetailsModel.toString());
                if (pos == 1) {
                    // The new row's supplier is CmmUtils.Cmm_Supplier_id, and it is saved as
                    // confirmed with comePos 1, which later keeps addTSChangeDialog from putting
                    // it back in list_no.
                    OrderDetailModel model = new OrderDetailModel();
                    model.setNowQuantity(allOrderModel.getNowQuantity());
                    model.setSupplierID(CmmUtils.Cmm_Supplier_id);
                    model.setDepartmentName(allOrderModel.getDepartment());
                    model.setDepartmentID(allOrderModel.getDeptID());
                    model.setGoodsName(allOrderModel.getGoodsName());
                    model.setQuantity(allOrderModel.getQuantity());
                    model.setUnitName(allOrderModel.getUnitName());

                    model.setMaterialID(allOrderModel.getUID());
                    model.setUnitPrice(unit_price);
                    model.setNowQuantitys(before_num);
                    model.setWeightQuantity(record_num);
                    model.setCweight(isWeight ? 1 : 0);
                    model.setComePos(pos);
                    model.setNowQuantity(changeQuantiy(model.getUnitName(), sure_num, true));
                    model.setIsSure("2");
                    model.setPicPath(picPath);
                    model.setIslocal(0);
                    model.setAddTime(System.currentTimeMillis());
                    model.save();

                    list_sure.add(model);
                } else {

                    orderDetailsModel.setComePos(pos);
                    orderDetailsModel.setUnitPrice(unit_price);
                    orderDetailsModel.setNowQuantity(changeQuantiy(orderDetailsModel.getUnitName(), sure_num, true));
                    orderDetailsModel.setNowQuantitys(before_num);
                    orderDetailsModel.setWeightQuantity(record_num);
                    orderDetailsModel.setCweight(isWeight ? 1 : 0);
                    orderDetailsModel.setIsSure("2");
                    orderDetailsModel.setPicPath(picPath);
                    orderDetailsModel.setIslocal(0);
                    orderDetailsModel.setAddTime(System.currentTimeMillis());
                    setSureOrderModel(orderDetailsModel);
                    // A refused line stays in list_no until its REFUSE_QUANTITY reply removes it.
                    // A confirmed line moves from index postion to list_sure and is saved.
                    if (isRefuse){
                        rejection(orderDetailsModel);
                    }else{
                        if (list_no.size() > postion) {
                            list_no.remove(postion);
                        }
                        list_sure.add(orderDetailsModel);
                        orderDetailsModel.save();
                        tdCSureDishAdapter.notifyDataSetChanged();
                        tdCNoDishAdapter.notifyDataSetChanged();
                    }

                }
                // Clearing the search text fires onTextChanged, so searchMsg runs with empty text
                // and, on tab 0, reloads list_no from the table.
                searchDish.setText("");
                picPath = "";
                initTvNum();

            }
        } catch (RuntimeException e) {
            ToastUtils.showShort("16-数据保存异常，请重新保存");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    private void saveLocalOrder(List<OrderResultModel> list) {
        // One local bill record per returned bill, stamped with the current supplier, taker and
        // times, and inserted in a single transaction.
        final List<SelectOrderModel> selectOrderModels = new ArrayList<>();
        for (OrderResultModel model : list) {
            SelectOrderModel selectOrderModel = new SelectOrderModel();
            selectOrderModel.setDept(model.getDeptName());
            selectOrderModel.setBillNo(model.getBillNo());
            selectOrderModel.setSupplier(CmmUtils.Cmm_Supplier);
            selectOrderModel.setTime(CmmUtils.nowTime());
            selectOrderModel.setSelectTime(CmmUtils.nowsTime());
            selectOrderModel.setTder(CmmUtils.Cmm_Taker);
            selectOrderModels.add(selectOrderModel);
        }
        FlowManager.getDatabase(AppDatabase.class)//保存订单
                .executeTransaction(new ProcessModelTransaction.Builder<>(
                        BaseModel::insert).addAll(selectOrderModels).build());
    }

    private void saveLocalOrderDetails(List<OrderResultModel> list) {

        final List<SelectOrderDetailsModel> detailsModels = new ArrayList<>();

        if(!isMerge){//不合并
            for (int k = 0; k < list_sure.size(); k++) {
                OrderDetailModel goodModel = list_sure.get(k);
                String BillNo = "";
                for (OrderResultModel model : list) {
                    SelectOrderModel selectOrderModel = new SelectOrderModel();

                    selectOrderModel.setDept(model.getDeptName());

                    if (model.getDeptName().equals(goodModel.getDepartmentName())) {
                        BillNo = model.getBillNo();
                    }

                }

                SelectOrderDetailsModel detailsModel = new SelectOrderDetailsModel();
                detailsModel.setBillNo(BillNo);
                detailsModel.setDepartmentID(goodModel.getDepartmentID());
                detailsModel.setDepartmentName(goodModel.getDepartmentName());
                detailsModel.setGoodsName(goodModel.getGoodsName());
                detailsModel.setNowQuantity(goodModel.getNowQuantity());
                Log.w(TAG, "NowQuantity:" + goodModel.getNowQuantity());
                detailsModel.setSupplierID(goodModel.getSupplierID());
                detailsModel.setQuantity(goodModel.getQuantity());
                detailsModel.setMaterialID(goodModel.getMaterialID());
                detailsModel.setUnitID(goodModel.getUnitID());
                detailsModel.setUnitName(goodModel.getUnitName());
                detailsModel.setUnitPrice(goodModel.getUnitPrice());
                detailsModels.add(detailsModel);
            }

        }else{ //合并

            for (int k = 0; k < list_sure.size(); k++) {
                OrderDetailModel goodModel = list_sure.get(k);
                List<OrderDetailModel> mList = SQLite.select().from(OrderDetailModel.class).where(OrderDetailModel_Table.MaterialID.eq(goodModel.getMaterialID()))
                        .and(OrderDetailModel_Table.isMerge.eq(false))
                        .queryList();
                for (int i = 0 ; i < mList.size() ;i++ ){
                    OrderDetailModel gModel = mList.get(i);
                    String BillNo = "";
                    for (OrderResultModel model : list) {
                        SelectOrderModel selectOrderModel = new SelectOrderModel();

                        selectOrderModel.setDept(model.getDeptName());

                        if (model.getDeptName().equals(gModel.getDepartmentName())) {
                            BillNo = model.getBillNo();
                        }

                    }

                    SelectOrderDetailsModel detailsModel = new SelectOrderDetailsModel();
                    detailsModel.setBillNo(BillNo);
                    detailsModel.setDepartmentID(gModel.getDepartmentID());
                    detailsModel.setDepartmentName(gModel.getDepartmentName());
                    detailsModel.setGoodsName(gModel.getGoodsName());
                    detailsModel.setNowQuantity(gModel.getNowQuantity());
                    Log.w(TAG, "NowQuantity:" + gModel.getNowQuantity());
                    detailsModel.setSupplierID(gModel.getSupplierID());
                    detailsModel.setQuantity(gModel.getQuantity());
                    detailsModel.setMaterialID(gModel.getMaterialID());
                    detailsModel.setUnitID(gModel.getUnitID());
                    detailsModel.setUnitName(gModel.getUnitName());
                    detailsModel.setUnitPrice(gModel.getUnitPrice());
                    detailsModels.add(detailsModel);
                }
            }

        }

        FlowManager.getDatabase(AppDatabase.class)//保存订单明细
                .executeTransaction(new ProcessModelTransaction.Builder<>(
                        BaseModel::insert).addAll(detailsModels).build());

    }


    /**
     * 保存订单明細
     */
    private void saveOrderDetails() {

        // A full upload deletes every row of this supplier. Otherwise a confirmed line is deleted
        // when it received at least its quantity or the "switch_weight_end" preference is on. Any
        // other line becomes pending for the remainder, e.g. Quantity 10 with NowQuantity 6.5 is
        // saved as Quantity 3.5, NowQuantity 0, isSure "0". Pending lines are saved again
        // unchanged apart from islocal and time.
        if (isAllUpdata) {
            SQLite.delete().from(OrderDetailModel.class).where(OrderDetailModel_Table.SupplierID.eq(supplierID)).execute();
        } else {
            List<OrderDetailModel> orderDetailsModes = new ArrayList<>();
            boolean isConfirm = CmmUtils.getToBooleanSharedPreferences(this, "switch_weight_end");//是否开启收货即完成
            for (OrderDetailModel model1 : list_sure) {
                if ((model1.getNowQuantity() >= model1.getQuantity()) || isConfirm) {
                    model1.delete();
                } else {
                    OrderDetailModel model = model1;
                    model.setQuantity(CmmUtils.doubleValueTwo(model.getQuantity() - model.getNowQuantity()));
                    model.setNowQuantity(0);
                    model.setIsSure("0");
                    model.setPicPath("");
                    model.setIslocal(0);
                    model.setAddTime(System.currentTimeMillis());
                    orderDetailsModes.add(model);
                }
            }
            for (OrderDetailModel model : list_no) {
                model.setIslocal(0);
                model.setAddTime(System.currentTimeMillis());
                orderDetailsModes.add(model);
            }
            Log.w(TAG, "UPDATA_ORDERS:orderDetailsModel" + orderDetailsModes.toString());
            CmmUtils.saveOrderDetailModel(orderDetailsModes);
        }
    }

    private void initGoodMsg(String msg) {


        if (CmmUtils.isNull(msg)) {
            return;
        }


        // The supplier's stored rows are deleted first, so this JSON replaces them instead of
        // adding to them.
        list.clear();
        list_no.clear();
        SQLite.delete().from(OrderDetailModel.class).where(OrderDetailModel_Table.SupplierID.eq(supplierID)).execute();


        List<OrderDetailModel> list1 = new ArrayList<>();

        list1 = CmmUtils.ConverList(msg, OrderDetailModel.class);
        String mID = "";
        for (OrderDetailModel model : list1) {
            OrderDetailModel m = model;
            m.setSupplierID(CmmUtils.Cmm_Supplier_id);
            m.setIsSure("0");
            m.setIslocal(0);
            // Lines with a quantity of 0 or less are kept out of list and the table. ids ends as
            // the last non-empty getIds among the kept lines.
            if (m.getQuantity() > 0){
                list.add(m);
                if(!CmmUtils.isNull(m.getIds())){
                    mID = m.getIds();
                }
            }
        }
        ids = mID;
        Log.w(TAG, "initGoodMsg:" + list.toString());
        Collections.sort(list);
        CmmUtils.saveOrderDetailModel(list);
        List<OrderDetailModel> mList = new ArrayList<>();
        if(isMerge) {//合并
            // With merging on, the supplier's rows are grouped by MaterialID and their Quantity
            // values are summed into one row per material. Rows whose GoodsName is the text "null"
            // are left out of the sum.
            List<OrderDetailModel> msList = SQLite.select(Property.ALL_PROPERTY, Method.sum(OrderDetailModel_Table.Quantity).as("Quantity")).from(OrderDetailModel.class)
                    .groupBy(OrderDetailModel_Table.MaterialID)
                    .and(OrderDetailModel_Table.GoodsName.notEq("null"))
                    .and(OrderDetailModel_Table.SupplierID.eq(supplierID))
                    .queryList();
            for (int i = 0; i < msList.size(); i++) {
                OrderDetailModel model = msList.get(i);
                // Each sum row is saved as a new row with its own GUID, the merge flag set and the
                // department cleared, so the table then holds the merged row beside its unmerged
                // rows, and queries tell them apart by isMerge. E.g. two rows of one material with
                // quantities 3 and 2 give one merged row with 5.
                model.setUID(CmmUtils.getGuid());//设置唯一ID
                model.setMerge(true);
                mList.add(model);
                model.setDepartmentName("");//合并后，清空部门名字
                model.save();
            }
        }
        Log.w(TAG, "initGoodMsg:sum" + mList.toString());
        // The pending grid shows the merged rows when merging is on, otherwise the kept lines.
        list_no.addAll(isMerge?mList:list);
        tdCNoDishAdapter.notifyDataSetChanged();

    }

    @Override
    public void error(Throwable throwable) {

        if (CmmUtils.isNull(throwable.getMessage())) {
            ToastUtils.showShort("上传失败，请重试");
        } else {
            ToastUtils.showShort(throwable.getMessage());
        }
    }


    private void setTextMsg(OrderDetailModel orderDetailsModel) {
        // The expected quantity is shown in KG for weight units. The difference is expected minus
        // getTotalNum, kept to two decimals: expected 10 with total 12.35 gives -2.35 and the
        // label " 超2.35", while a total of 7.5 gives " 差2.5", each followed by the unit suffix.
        try {
            dishName.setText(orderDetailsModel.getGoodsName());
            tvYs.setText("应收: " + changeQuantiy(orderDetailsModel.getUnitName(), orderDetailsModel.getQuantity(), false));
            tvSs.setText("实收: " + getTotalNum());
            double cc = CmmUtils.doubleValueTwo(changeQuantiy(orderDetailsModel.getUnitName(), orderDetailsModel.getQuantity(), false) - getTotalNum());
            if (cc < 0) {
                tvC.setText(" 超" + Math.abs(cc) + weight_unit_paint);
            } else {
                tvC.setText(" 差" + cc + weight_unit_paint);
            }


            tvC.setVisibility(View.VISIBLE);
        } catch (RuntimeException e) {
            ToastUtils.showShort("17-显示异常");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTextMsg(AllOrderModel orderDetailsModel) {
        // All-material items carry no expected quantity, so 0 is shown, and the difference label
        // is hidden but keeps its space.
        dishName.setText(orderDetailsModel.getGoodsName());
        tvYs.setText("应收: " + 0);
        tvSs.setText("实收: " + getTotalNum());
        tvC.setVisibility(View.INVISIBLE);
    }

    private double changeQuantiy(String unitName, double changeSum, boolean isReal) {
        // Units that CmmUtils.isWeightQ rejects pass through unchanged. For weight units, isReal
        // true converts a KG value into the line's unit for saving, and false converts the line's
        // unit into KG for display and for the dialog.
        double qs = changeSum;
        if (CmmUtils.isWeightQ(unitName)) {
            if (isReal) {
                qs = CmmUtils.changeWeight(changeSum, "KG", unitName);
            } else {
                qs = CmmUtils.changeWeight(changeSum, unitName, "KG");
            }
        }
        return qs;
    }

    private void initTvNum() {
        // Resets readings, the accumulated total and the header labels, and sets lj_count back to
        // 1; the tare, picPath and the photo switch are left alone.
        num = 0;
        lj_num = 0;
        total_num = 0;
        before_num = 0;
        record_num = 0;
        sure_num = 0;
        unit_price = 0;
        nowWightNum = 0;
        tvNum.setText("0.00");
        tvLj.setText("累计: 0");
        tvYs.setText("应收: ");
        tvSs.setText("实收: ");
        tvC.setText(" 差0" + weight_unit_paint);
        dishName.setText("");
        lj_count = 1;
    }

    private void searchMsg(String msg) {
        // Tab 0 requeries the table and replaces list_no, tab 1 filters list_all_goods in memory,
        // and tab 2 does nothing.
        List<OrderDetailModel> no_list = new ArrayList<>();
        try {
            if (pos == 0) {//当前数据
                if (CmmUtils.isNull(msg)) {
                    // Empty text lists every pending row of the supplier for the current merge
                    // setting.
                    no_list = new Select().from(OrderDetailModel.class)
                            .where(OrderDetailModel_Table.SupplierID.eq(supplierID))
                            .and(OrderDetailModel_Table.isSure.eq("0"))
                            .and(OrderDetailModel_Table.islocal.eq(isStable ? 1 : 0))
                            .and(OrderDetailModel_Table.isMerge.eq(isMerge))
                            .queryList();
                } else {
                    // Groups as (isMerge AND name LIKE) OR (quick code LIKE). The outer isMerge
                    // condition still applies to both halves, so the match is by name or quick
                    // code within the current merge setting.
                    OperatorGroup op = OperatorGroup.clause(OperatorGroup.clause().and(OrderDetailModel_Table.isMerge.eq(isMerge))
                            .and(OrderDetailModel_Table.GoodsName.like("%" + msg + "%"))).or(OperatorGroup.clause().and(OrderDetailModel_Table.GoodsQuickCode.like("%" + msg + "%")));

                    no_list = new Select().from(OrderDetailModel.class)
                            .where(OrderDetailModel_Table.SupplierID.eq(supplierID))
                            .and(OrderDetailModel_Table.isSure.eq("0"))
                            .and(OrderDetailModel_Table.islocal.eq(isStable ? 1 : 0))
                            .and(OrderDetailModel_Table.isMerge.eq(isMerge))
                            .and(op)
                            .queryList();
                }
                list_no.clear();
                Collections.sort(no_list);
                list_no.addAll(no_list);
                tdCNoDishAdapter.notifyDataSetChanged();
            } else if (pos == 1) {//全部物料
                // Empty text on tab 1 keeps the previous results instead of clearing them.
                if (msg.length() < 1) {

                } else {
                    List<AllOrderModel> list = new ArrayList<>();
                    for (AllOrderModel model : list_all_goods) {
                        // Name and goods number match case-sensitively, while the quick code
                        // ignores case, e.g. "ab" finds quick code "AB12".
                        if (model.getGoodsName().contains(msg) || model.getGoodsNo().contains(msg) || model.getGoodsQuickCode().toLowerCase().contains(msg.toLowerCase())) {
                            list.add(model);
                        }
                    }
                    list_all_search_goods.clear();

                    list_all_search_goods.addAll(list);
                    tdAllCNoDishAdapter.notifyDataSetChanged();
                }
            }
        } catch (RuntimeException e) {
            ToastUtils.showShort("18-数据查找异常，请重新保存");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    private TextView.OnEditorActionListener enterListner = new TextView.OnEditorActionListener() {
        // Enter runs the same search as the button; returning false leaves the key event to the
        // default handling.
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            searchMsg(searchDish.getText().toString());
            return false;
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        Log.w(TAG, "onTextChanged:" + s.toString());
        searchMsg(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void setLiVisiable(boolean isShow) {
        // Copies the mode into CmmUtils.isWeight for other code to read. Weight mode hides plus
        // and minus, shows the total and enables the accumulate button; count mode does the
        // reverse. Readings and dialog values are zeroed and the label shows 0, but lj_num itself
        // is not touched; tv_isWeight only calls this when lj_num is already 0.
        CmmUtils.isWeight = isWeight;
        tvPlus.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
        tvMinus.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
        tvZj.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        tvWeightUnit.setText(isShow ? "当前重量" : "当前数量");
        weight_unit_paint = isShow ? "KG" : "件";
        if (isShow) {
            tvLJBtn.setBackgroundResource(R.drawable.square_line_red);
            tvLJBtn.setTextColor(ContextCompat.getColor(this, R.color.red));
            tvLJBtn.setEnabled(true);
        } else {
            tvLJBtn.setBackgroundResource(R.drawable.square_line_grays);
            tvLJBtn.setTextColor(ContextCompat.getColor(this, R.color.gray));
            tvLJBtn.setEnabled(false);
        }

        num = 0;
        nowWightNum = 0;
        before_num = 0;
        record_num = 0;
        sure_num = 0;
        unit_price = 0;
        tvNum.setText("0.00");
        tvLj.setText("累计: 0");
    }


    @Override
    protected void onDataReceived(final byte[] buffer, final int size) {
        // Runs on the UI thread. Incoming bytes become hex text and are appended with a space, and
        // the buffer is examined only once CmmUtils.isEndValue reports a frame end. The whole
        // buffered text is then checked for each marker on its own, so more than one branch can
        // run for the same buffer.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    //解析串口数据
                    String weight = CmmUtils.str2HexStr(new String(buffer, 0, size));
                    Log.w(TAG, "weight:" + weight);

                    stringBuffer.append(weight + " ");
                    if (CmmUtils.isEndValue(weight)) {
                        String weight_str = stringBuffer.toString();
                        Log.w(TAG, "weight_str:" + weight_str);
                        if (weight_str.indexOf("55") != -1) {
                            // The "55" and "46" markers zero the display in weight mode, pass -1
                            // or -2 to setValue and restart the frame counter.
                            if (isWeight) {
                                tvNum.setText("0");
                            }

                            setValue(-1);
                            weight_wait_num = 0;
                            stringBuffer = new StringBuffer("");
                        }
                        if (weight_str.indexOf("46") != -1) {
                            if (isWeight) {
                                tvNum.setText("0");
                            }

                            setValue(-2);
                            weight_wait_num = 0;
                            stringBuffer = new StringBuffer("");
                        }
                        if (weight_str.indexOf("53") != -1) {
                            // Weight frames are ignored until 20 have arrived, each dropped from
                            // the buffer. The counter goes back to zero only when one of the two
                            // markers above is seen, so after that every frame updates the display.
                            weight_wait_num++;
                            if (weight_wait_num < 20) {
                                stringBuffer = new StringBuffer("");
                                return;
                            }
                            String value = weight_str.substring(weight_str.indexOf("53"), weight_str.indexOf("03"));
                            if (value.startsWith("20")) {
                                value = value.substring(value.indexOf("20"), value.length());
                            }
                            // A minus sign in the reading shows it as negative. num and the totals
                            // are left untouched.
                            if (value.contains("2D")) {
                                String mString = value.substring(value.indexOf("2D"), value.length());
                                tvNum.setText("称重为负");

                                setValue(-1);
                                stringBuffer = new StringBuffer("");
                                return;
                            }

                            // The buffer joins frames with spaces, so these are removed before
                            // CmmUtils.hexStr2Str turns the hex back into text, and spaces in that
                            // text are removed too.
                            value = value.replace(" ", "");//去除无效空格

                            value = CmmUtils.hexStr2Str(value);
                            value = value.replace(" ", "");
                            String stringM = "0.0g";
                            // "kg" is tested first because "g" also occurs inside "kg"; both
                            // branches drop the first character. E.g. text "x1250g" gives "1250",
                            // which the grams branch divides to 1.25 KG; with a 0.2 tare, num is
                            // then 1.05.
                            if (value.indexOf("kg") != -1) {
                                stringM = value.substring(1, value.indexOf("kg")) + "kg";
                                weight_unit_paint = "KG";
                            } else {
                                stringM = value.substring(1, value.indexOf("g")) + "g";
                                weight_unit_paint = "G";
                            }

                            stringM = stringM.replace("g", "").replace("k", "");
                            // Only text that parses as a number changes num or nowWightNum;
                            // anything else leaves the previous reading.
                            if (CmmUtils.isDoubleOrFloat(stringM)) {
                                // Weight mode updates num, the labels and the running total. Count
                                // mode only stores the net reading in nowWightNum for the confirm
                                // dialog.
                                if (isWeight) {
                                    double weight_num = CmmUtils.doubleValueTwo(Double.parseDouble(stringM));
                                    if (weight_unit_paint.equalsIgnoreCase("G")) {
                                        num = CmmUtils.doubleValueTwo(weight_num / 1000);
                                        weight_unit_paint = "KG";
                                    } else {
                                        num = weight_num;
                                    }
                                    num  = CmmUtils.doubleValueTwo(num - qpWeight);//减去皮重
                                    tvWeightUnit.setText(num*2+"斤");//换算为斤
                                    tvNum.setText(num + weight_unit_paint);
                                    tvZj.setText("(总计：" + String.valueOf(getTotalNum()) + ")");
                                    // The counter keeps rising past 20, so this holds for only one
                                    // frame per counter reset.
                                    if (weight_wait_num == 20) {
                                        if (con_num != num) {
                                            collectionsList(getTotalNum() + "");
                                        }
                                        con_num = num;
                                    }

                                } else {
                                    //非重量处理
                                    double weight_num = CmmUtils.doubleValueTwo(Double.parseDouble(stringM));
                                    if (weight_unit_paint.equalsIgnoreCase("G")) {
                                        nowWightNum = CmmUtils.doubleValueTwo(weight_num / 1000);
                                    } else {
                                        nowWightNum = weight_num;
                                    }
                                    nowWightNum = CmmUtils.doubleValueTwo(nowWightNum - qpWeight);//减去皮重
                                }

                            }
                        }
                        stringBuffer = new StringBuffer("");

                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDataReceived(final int sta, final double num, final String unit) {
        // Second reading path, used only in weight mode while the screen is active. Status -1 or
        // -2 zeroes the display; status 1 takes the value and unit as given, with no tare
        // subtracted. The parameter num shadows the field, hence TDConfirmActivity.this.num.
        if (isWeight && isActive) {
            Logger.w("onDataReceived_" + sta + "  " + num + " " + unit);
            runOnUiThread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    if (sta == -1 || sta == -2) {
                        tvNum.setText("0");
                        setValue(sta);

                    }
                    if (sta == 1) {
                        TDConfirmActivity.this.num = num;
                        weight_unit_paint = unit;
                        tvWeightUnit.setText(num*2+"斤");//换算为斤
                        tvNum.setText(TDConfirmActivity.this.num + weight_unit_paint);
                        tvZj.setText("(总计：" + String.valueOf(getTotalNum()) + ")");
                        setValue(getTotalNum());
                    }

                }
            });

        }

    }

    private void setValue(double num) {
    }

    private void collectionsList(String num) {
    }

    private void upLoadImgs(File file,final int i) {
        // Builds the watermark, uploads the composited photo and, on success, continues with the
        // capture's purpose. The unit label follows the clicked item on tabs 0 and 1: KG in weight
        // mode or for weight units, otherwise the item's own unit. On tab 2 it keeps its last
        // value.
        try {
            Bitmap bitmaps = BitmapFactory.decodeFile(file.getAbsolutePath());
            String infoStr = "";

            if(pos == 1){
                weight_unit_paint = isWeight||CmmUtils.isWeightQ(allOrderModel.getUnitName())?"KG":allOrderModel.getUnitName();
            }
            if(pos == 0){
                weight_unit_paint = isWeight||CmmUtils.isWeightQ(orderDetailsModel.getUnitName())?"KG":orderDetailsModel.getUnitName();
            }

            Logger.w("upLoadImgs_" + orderDetailsModel.toString());
            // A confirm photo shows the expected quantity, the confirmed total and, in weight
            // mode, the live reading. An accumulate photo shows the running total and, in weight
            // mode, the live reading.
            if (upPic) {
                String msgInfo = "";
                if (isWeight) {
                    msgInfo = "约货： " + yingshou + weight_unit_paint + "\n总计： " + sure_num + weight_unit_paint + "\n当前： " + num + weight_unit_paint;
                } else {
                    msgInfo = "约货： " + yingshou + weight_unit_paint + "\n总计： " + sure_num + weight_unit_paint;
                }
                infoStr = msgInfo;
            } else {
                if (isWeight) {
                    infoStr = "总计： " + getTotalNum() + weight_unit_paint + "\n当前： " + num + weight_unit_paint;
                } else {
                    infoStr = "总计： " + getTotalNum() + weight_unit_paint;
                }
            }

            //合成水印时间，收货人，图片
            infoStr = CmmUtils.nowTime() + "\n收货人： " + CmmUtils.Cmm_Taker + "\n" + infoStr + "\n收货： " + lj_count;

            // The text is drawn in red at the bottom right and the result is written to a file; a
            // null file is handled like a failed capture.
            final File fileImg = CmmUtils.getFile(ImageUtil.drawTextToRightBottom(this, bitmaps, infoStr, 30, Color.RED, 10, 250),this);

            if (fileImg == null){
                Log.w(TAG,"图片合成为空");
                ToastUtils.showShort("拍照失败");
                LoadPicView.hide();
                addTpDialog();
                return;
            }

            //上传图片
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // The form part is named "files" and keeps the original photo's file name, while its
            // content is the watermarked file.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileImg);
            builder.addFormDataPart("files", file.getName(), requestBody);
            List<MultipartBody.Part> parts = builder.build().parts();
            new HttpUtil(getChooseTD()).UploadImg(parts).subscribe(new UpPicObserver(this, new NetRequestResult_Listener() {
                @Override
                public void result(String result, int nettype) {
                    // On success the purpose is applied first, then the returned path is appended
                    // to picPath, e.g. "" becomes "p1" and then "p1;p2", and upPicInfo saves the
                    // line.
                    setLj(i);
                    if (CmmUtils.isNull(picPath)) {
                        picPath = result;
                    } else {
                        picPath = picPath + ";" + result;
                    }
                    ToastUtils.showShort("图片上传成功");
                    upPicInfo();
                }

                @Override
                public void error(Throwable throwable) {

                }
            }, HttpUtil.UP_LOCAD_IMG));
        } catch (RuntimeException e) {
            ToastUtils.showShort("1-数据异常，请退出重进");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setLj(int i) {
        // Only purpose 1 changes anything: lj_num becomes lj_num + num, e.g. 2.5 plus a reading of
        // 1.2 gives 3.7. num still holds the live reading, so the total right afterwards is 3.7 +
        // 1.2 = 4.9 until the scale reports again.
        switch (i) {
            case 1:
                lj_num = CmmUtils.doubleValueTwo(getTotalNum());
                tvLj.setText("累计: " + lj_num);
                tvZj.setText("(总计：" + getTotalNum() + ")");
                lj_count++;
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent event) {
        Log.w(TAG, "messageEventBus" + event.code);
        switch (event.code) {
            case UPIMG_SUCESS://图片上传成功
                break;
        }
    }


    /**
     * Besides running finishAct's delayed close, it handles print results by message code: failure
     * and success each show a toast, then save the lists and close through clearDB.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case PrinterUtil.PRINT_FAIL://打印失败
                    CmmUtils.showToast(TDConfirmActivity.this, "打印失败，请检查连接是否正常");
                    clearDB(true);
                    break;
                case PrinterUtil.SUCCESS_PRINT:
                    CmmUtils.showToast(TDConfirmActivity.this, "打印成功");
                    clearDB(true);
                    break;
            }
            return false;
        }
    });

    private Double getTotalNum() {
        // Also stores the sum in total_num, e.g. lj_num 2.5 and num 1.2 give 3.7.
        total_num = CmmUtils.doubleValueTwo(lj_num + num);
        return total_num;
    }

    @Override
    protected void onDestroy() {
        // isActive is cleared so late scale callbacks are ignored. The "Camera2tp" folder under
        // the public Pictures directory is deleted, and any dialog still open is dismissed.
        super.onDestroy();
        isActive = false;
        Log.w(TAG, "onDestroy");
        CmmUtils.deleteDirectory(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Camera2tp").getPath());
        EventBus.getDefault().unregister(this);
        if (bhDialog != null) {
            bhDialog.dismiss();
        }
        if (ewDialog != null) {
            ewDialog.dismiss();
        }
        if (tdSureDialog != null) {
            tdSureDialog.dismiss();
        }
        if (tdAllSureDialog != null) {
            tdAllSureDialog.dismiss();
        }
        if (tdChangeSureDialog != null) {
            tdChangeSureDialog.dismiss();
        }
        if (chooseTDDepartmentDialog != null) {
            chooseTDDepartmentDialog.dismiss();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w(TAG, "onResume");
        // The camera preview follows the activity's resume and pause, and is skipped when its
        // creation failed.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves the lists and closes, like the back icon; the method returns false for every
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearDB(true);
        }
        return false;
    }

    /**
     * 选择部门
     */
    private void showDepDialog() {
        // Needs the department list from the GET_DEPARTMENTMENT reply; the chosen name and ID go
        // on to the confirm dialog for the all-materials item.
        try {
            if (!CmmUtils.isNull(departmentModelList)) {
                chooseTDDepartmentDialog = new ChooseTDDepartmentDialog(TDConfirmActivity.this, departmentModelList);
                chooseTDDepartmentDialog.showDialog();
                chooseTDDepartmentDialog.setSureListener(new ChooseTDDepartmentDialog.SureListener() {
                    @Override
                    public void onSure(String name, String depID) {
                        addTSDialog(name, depID);
                    }
                });

            } else {
                ToastUtils.showShort("未获取到部门详情");
            }

        } catch (RuntimeException e) {
            ToastUtils.showShort("2-供应商订单显示异常，请重新保存");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    private void addTSDialog(String name, String depID) {
        try {

            // The chosen department is written onto allOrderModel before the dialog opens, so
            // upPicInfo copies it into the new row. Expected is 0, and the unit is KG in weight
            // mode, otherwise the item's own unit.
            allOrderModel.setDepartment(name);
            allOrderModel.setDeptID(depID);
            List<UnitModel> uList = new Select().from(UnitModel.class).where(UnitModel_Table.GoodsID.eq(allOrderModel.getUID())).queryList();
            String orderUnit = isWeight ? "KG" : allOrderModel.getUnitName();

            tdSureDialog = new TDSureDialog(this, allOrderModel.getGoodsName(), allOrderModel.getUnitPrice(), allOrderModel.getDjPrice(),
                    getTotalNum(),0, isWeight ? getTotalNum() : nowWightNum
                    , name, allOrderModel.getUnitName(), uList, orderUnit);
            tdSureDialog.showDialog();

            tdSureDialog.setCancelListener(new TDSureDialog.CancelListener() {
                @Override
                public void onCancel() {
                    tvSs.setText("实收: ");
                    dishName.setText("");
                }
            });
            tdSureDialog.setNumListener(new TDSureDialog.NumListener() {
                @Override
                public void onNum() {
                    addEWDialog(true);
                }
            });
            tdSureDialog.setSureListener(new TDSureDialog.SureListener() {
                @Override
                public void onSure(double sNum,double zNum ,double jNum,double danPrice) {
                    // Confirming captures as NORMAL_TAKEPIC, which setLj ignores. upPicInfo builds
                    // a new row only while pos is 1, the tab showing this grid. No refusal
                    // listener is set for all-material items.
                    sure_num = sNum;
                    before_num = zNum;
                    record_num = jNum;
                    unit_price = danPrice;
                    Log.w(TAG,"tdSureDialog:"+sNum );
                    upPic = true;//是否是确定订单的拍照，用于区分
                    takePicture(NORMAL_TAKEPIC);
                }
            });
        } catch (RuntimeException e) {
            ToastUtils.showShort("3-物料确认收货异常，请重新保存");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }


    private void clearDB(boolean isFinish) {

        try {
            List<OrderDetailModel> orderDetailsModes = new ArrayList<>();
            for (OrderDetailModel model : list_sure) {
                model.setIslocal(0);
                model.setAddTime(System.currentTimeMillis());
                orderDetailsModes.add(model);
            }
            for (OrderDetailModel model : list_no) {
                model.setIslocal(0);
                model.setAddTime(System.currentTimeMillis());
                orderDetailsModes.add(model);
            }
            Log.w(TAG, "UPDATA_ORDERS:orderDetailsModel" + orderDetailsModes.toString());
            CmmUtils.saveOrderDetailModel(orderDetailsModes);

            if (isFinish)
                finish();
        } catch (RuntimeException e) {
            ToastUtils.showShort("24-物料保存异常，请重新保存");
            e.printStackTrace();
            ErrorLog.writeLog(e);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    /**
     * 设置确认收货数据
     */
    private void setSureOrderModel(OrderDetailModel model) {
        // Merging only. The confirmed quantity, converted to the line's unit, is split evenly over
        // the unmerged rows, and the last row takes the remainder so the parts add up to the
        // total, e.g. 10 over three rows gives 3.33, 3.33 and 3.34. Each row also gets the dialog
        // values, the photo paths and isSure "2" and is saved. With no unmerged rows, nothing is
        // written.
        if(isMerge){
            List<OrderDetailModel> mList = SQLite.select().from(OrderDetailModel.class).where(OrderDetailModel_Table.MaterialID.eq(model.getMaterialID()))
                    .and(OrderDetailModel_Table.isMerge.eq(false)).queryList();

            double m_sum = changeQuantiy(model.getUnitName(), sure_num, true);
            double n_sum = 0;
            for (int i = 0; i < mList.size(); i++) {
                OrderDetailModel orderDetailsModel = mList.get(i);
                double average_sum = CmmUtils.doubleValueTwo(m_sum / mList.size());
                orderDetailsModel.setComePos(pos);
                orderDetailsModel.setUnitPrice(unit_price);
                if (i == mList.size() - 1) {
                    orderDetailsModel.setNowQuantity(m_sum - n_sum);
                } else {
                    orderDetailsModel.setNowQuantity(average_sum);
                    n_sum = n_sum + average_sum;
                }

                orderDetailsModel.setNowQuantitys(before_num);
                orderDetailsModel.setWeightQuantity(record_num);
                orderDetailsModel.setCweight(isWeight ? 1 : 0);
                orderDetailsModel.setIsSure("2");
                orderDetailsModel.setPicPath(picPath);
                orderDetailsModel.setIslocal(0);
                orderDetailsModel.setAddTime(System.currentTimeMillis());
                orderDetailsModel.save();
            }
        }
    }

    /**
     * 重置订单
     */
    private void restartOrderModel(OrderDetailModel model) {//重置订单
        // Merging only. Every unmerged row with the material of the field orderDetailsModel, which
        // is also what addTSChangeDialog passes in, is put back to pending with zero quantities
        // and no photo paths.
        if (isMerge){
            List<OrderDetailModel> mList = SQLite.select().from(OrderDetailModel.class).where(OrderDetailModel_Table.MaterialID.eq(orderDetailsModel.getMaterialID()))
                    .and(OrderDetailModel_Table.isMerge.eq(false)).queryList();
            for (int i = 0; i < mList.size(); i++) {
                OrderDetailModel orderDetailsModel = mList.get(i);
                orderDetailsModel.setNowQuantity(0);
                orderDetailsModel.setNowQuantitys(0);
                orderDetailsModel.setWeightQuantity(0);
                orderDetailsModel.setIsSure("0");
                orderDetailsModel.setPicPath("");
                orderDetailsModel.setIslocal(0);
                orderDetailsModel.save();
            }
        }
    }
}
