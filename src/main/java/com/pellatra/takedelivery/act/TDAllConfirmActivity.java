/*
 * Runs the goods-receiving screen for one supplier. It loads that supplier's goods from the server
 * and filters them into a pending grid. It builds a quantity either from serial scale frames or
 * from the plus, minus and edit controls. Confirming an item runs a fixed chain: takePicture, then
 * upLoadImgs, then result with the UP_LOCAD_IMG tag, then upPicInfo, which stores the line as an
 * AllOrderModel row shown in the received list. The upload dialog sends every stored row as one
 * bill, records it locally, then deletes the rows. num, lj_num, allOrderModel, picPath and upPic
 * are shared across these callbacks.
 */
package com.pellatra.takedelivery.act;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.adapters.TdAllCNoDishAdapter;
import com.pellatra.takedelivery.adapters.TdAllCSureDishAdapter;
import com.pellatra.takedelivery.dialogs.BHDialog;
import com.pellatra.takedelivery.dialogs.EditWeightDialog;
import com.pellatra.takedelivery.dialogs.TDAllSureDialog;
import com.pellatra.takedelivery.dialogs.TDChangeSureDialog;
import com.pellatra.takedelivery.dialogs.TDSureDialog;
import com.pellatra.takedelivery.dialogs.TPDialog;
import com.pellatra.takedelivery.interfaces.NetRequestResult_Listener;
import com.pellatra.takedelivery.models.AllOrderModel;
import com.pellatra.takedelivery.models.AllOrderModel_Table;
import com.pellatra.takedelivery.models.MessageDilaogEvent;
import com.pellatra.takedelivery.models.MessageEvent;
import com.pellatra.takedelivery.models.OrderResultModel;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.models.UnitModel;
import com.pellatra.takedelivery.models.UnitModel_Table;
import com.pellatra.takedelivery.models.UpOrderModel;
import com.pellatra.takedelivery.request.HttpUtil;
import com.pellatra.takedelivery.request.MyObserver;
import com.pellatra.takedelivery.utils.Camera1Preview;
import com.pellatra.takedelivery.utils.CameraView;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ErrorLog;
import com.pellatra.takedelivery.utils.ImageUtil;
import com.pellatra.takedelivery.utils.ToastUtils;
import com.pellatra.takedelivery.utils.printUtils.PrinterUtil;
import com.pellatra.takedelivery.views.LoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TDAllConfirmActivity extends SerialPortActivity implements TabLayout.OnTabSelectedListener, NetRequestResult_Listener, TextWatcher {

    private static final String TAG = TDAllConfirmActivity.class.getSimpleName();
    /**
     * Handler message codes: UPDATE_LIST_SEARCH carries the search text in obj, and FISH_REFRESH
     * ends the refresh layout's load-more.
     */
    private final static int UPDATE_LIST_SEARCH = 100;
    private final static int FISH_REFRESH = 101;
    public static final String UPIMG_SUCESS = "3003";//图片上传成功
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.search_dish)
    EditText searchDish;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.tv_plus)
    ImageView tvPlus;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_clear_btn)
    TextView tvClearBtn;
    @BindView(R.id.tv_lj)
    TextView tvLj;
    @BindView(R.id.tv_qz)
    TextView tvQz;
    @BindView(R.id.tv_minus)
    ImageView tvMinus;
    @BindView(R.id.tv_zl)
    TextView tvZl;
    @BindView(R.id.tv_lj_btn)
    TextView tvLJBtn;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ry_b)
    RecyclerView ry_b;
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_qp)
    TextView tvQp;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_ss)
    TextView tvSs;
    @BindView(R.id.up_data_orders)
    TextView upDataOrders;
    @BindView(R.id.dish_name)
    TextView dishName;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_isWeight)
    TextView tvIsWeight;
    @BindView(R.id.tv_outpic)
    TextView tvOutpic;
    @BindView(R.id.tv_outpics)
    ImageView tvOutpics;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_qh)
    TextView tvQh;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_pic)
    FrameLayout ivPic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Bound to list_no, so every change to list_no must happen in place (clear and addAll) for the
     * grid to see it.
     */
    private TdAllCNoDishAdapter tdAllCNoDishAdapter;
    /**
     * Full goods list from the server. searchMsg filters it into list_no, so a search before the
     * server reply arrives finds nothing.
     */
    private List<AllOrderModel> list = new ArrayList<>();
    private List<AllOrderModel> list_no = new ArrayList<>();
    /**
     * Mirrors the locally stored AllOrderModel rows for this supplier. It is the adapter list for
     * ry_b and the source of the final upload.
     */
    private List<AllOrderModel> list_sure = new ArrayList<>();
    /**
     * Rebuilt from list_sure each time the upload dialog is confirmed.
     */
    List<UpOrderModel.InfoBean> infoList = new ArrayList<>();

    private TdAllCSureDishAdapter tdAllCSureDishAdapter;
    private TDSureDialog tdSureDialog;
    private TDAllSureDialog tdAllSureDialog;
    private TDChangeSureDialog tdChangeSureDialog;
    /**
     * Item picked by the last click on either list. upPicInfo fills in and saves this object, and
     * the delete dialog deletes it.
     */
    private AllOrderModel allOrderModel = new AllOrderModel();
    private boolean isZX = true;
    private BHDialog bhDialog;
    private TPDialog tpDialog;
    private EditWeightDialog ewDialog;

    private boolean isStart = false;
    /**
     * Collects hex text of serial fragments until CmmUtils.isEndValue marks the end of a frame. It
     * is replaced with an empty buffer after each frame is handled.
     */
    private StringBuffer stringBuffer = new StringBuffer("");
    private String[] titles = {"待收货", "已收货"};

    private String supplierID = "";
    private String department = "";
    private String departid = "";
    /**
     * Current reading: the scale weight in scale mode, or the count from buttons or dialog in
     * count mode.
     */
    private double num = 0.00;
    /**
     * Accumulated amount added by the accumulate button. Only when it is 0 may the weigh/count
     * mode be switched.
     */
    private double lj_num = 0;
    private double total_num = 0.00;
    /**
     * before_num and unit_price come from the confirm dialog and are written into the record by
     * upPicInfo.
     */
    private double before_num = 0.00;
    private double unit_price = 0.00;
    /**
     * True for scale mode, false for count mode. setLiVisiable applies it to the views and to the
     * static CmmUtils.isWeight.
     */
    private boolean isWeight = true;
    private String BillId = "";
    /**
     * Counts frames that carry a weight value. It is reset only when a frame carries one of the
     * status markers.
     */
    private int weight_wait_num = 0;
    /**
     * True when the next photo follows the confirm dialog, so upPicInfo saves a record. False when
     * it follows the accumulate button, so the photo is uploaded but nothing is saved.
     */
    private boolean upPic = false;
    /**
     * Server paths of uploaded photos, joined with ";". It is cleared after a record is saved and
     * by the clear and zero buttons.
     */
    private String picPath = "";
    /**
     * Unit label used in the difference text and in the photo caption. setLiVisiable, the scale
     * parser and upLoadImgs each overwrite it.
     */
    private String weight_unit_paint = "件";

    /**
     * Number of accumulate or confirm steps since the last initTvNum. It is printed on the photo
     * caption.
     */
    private int lj_count = 0;

    private CameraView mCameraPreview;
    private int success_time = 1;
    private boolean isSucess = false;
    /**
     * Reset to 1 on every search trigger. selectAllGoods clears list_no only when it is 1.
     */
    private int page = 1;
    String billNo = "";
    /**
     * isTakePic decides whether a step takes a photo. isNoPic mirrors the saved "switch_pic"
     * preference, and while it is true takePicture refuses to use the camera.
     */
    private boolean isTakePic = true;
    private boolean isNoPic = false;

    /**
     * The field is created with the activity on the main thread, so this Handler uses the main
     * looper. Searches and print results are therefore handled on the UI thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            Log.w(TAG, "UPDATE_LIST_SEARCH:" + message.toString());
            switch (message.what) {
                case UPDATE_LIST_SEARCH:
                    String key_content = String.valueOf(message.obj);
                    Log.w(TAG, "UPDATE_LIST_SEARCH:"+key_content);
                    searchMsg(key_content);
                    break;
                case FISH_REFRESH:
                    refreshLayout.finishLoadMore();
                    break;
                case PrinterUtil.SUCCESS_PRINT:
                    CmmUtils.showToast(TDAllConfirmActivity.this, "打印成功");
                    // Printing ends the screen whether it succeeded or failed; only the toast
                    // differs.
                    finish();
                    break;
                case PrinterUtil.PRINT_FAIL:
                    CmmUtils.showToast(TDAllConfirmActivity.this, "打印失败，请检查连接是否正常");
                    finish();
                    break;

            }
            // Returning false lets the Handler's own handleMessage run as well; a plain Handler
            // does nothing there.
            return false;
        }
    });

    /**
     * The keyboard's action key starts the same search as the search button. Returning false keeps
     * the default editor action.
     */
    private TextView.OnEditorActionListener enterListner = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            mHandler.obtainMessage(UPDATE_LIST_SEARCH, searchDish.getText().toString()).sendToTarget();
            page = 1;
            return false;
        }
    };

    @Override
    public int setLayout() {
        return R.layout.activity_confirm_td_all;
    }

    @Override
    public void initView() {
        addTabLayout();
        tablayout.addOnTabSelectedListener(this);
        initOnAdapter();
        initSureAdapter();
        setLiVisiable(isWeight);
        EventBus.getDefault().register(this);


    }

    @Override
    public void initData() {
        supplierID = getIntent().getStringExtra("supplierid");
        department = getIntent().getStringExtra("department");
        departid = getIntent().getStringExtra("departid");
        // Static field read elsewhere through CmmUtils, so the department is shared beyond this
        // screen.
        CmmUtils.Cmm_Department = department;
        new HttpUtil(getChooseTD()).ListGoodsForPurchaseIn(supplierID)
                .subscribe(new MyObserver(this, this, HttpUtil.All_ORDER_LIST));
        // Each keystroke posts a search through onTextChanged.
        searchDish.addTextChangedListener(this);

        tvTime.setText("今天: "+CmmUtils.nowsTime());
        tvMsg.setText("当前供应商:"+CmmUtils.Cmm_Supplier);
        searchDish.setOnEditorActionListener(enterListner);

        addPicView();

        tvYs.setVisibility(View.GONE);

        // Synchronous database read on the UI thread. It loads lines confirmed earlier for this
        // supplier, so unfinished receiving shows up again. It fills list_sure in place because
        // the adapter already holds that list.
        List<AllOrderModel> temp_msg = new Select().from(AllOrderModel.class).where(AllOrderModel_Table.SupplierID.eq(supplierID)).queryList();
        if (!CmmUtils.isNull(temp_msg)) {
            list_sure.clear();
            list_sure.addAll(temp_msg);
        }
        // Pull-to-refresh is off; only load-more is used, and FISH_REFRESH ends it.
        refreshLayout.setEnableRefresh(false);
    }


    private void addTabLayout() {
        for (int i = 0; i < titles.length; i++) {//添加tab选项卡
            tablayout.addTab(tablayout.newTab().setText(titles[i]));
        }
    }

    private void addPicView() {
        // The photo switch starts from the saved preference, and isTakePic is its inverse, so the
        // icon and caption agree with it.
        isNoPic = CmmUtils.getToBooleanSharedPreferences(TDAllConfirmActivity.this, "switch_pic");
        isTakePic = !isNoPic;
        tvOutpics.setImageResource(isTakePic ? R.mipmap.iv_take_photo : R.mipmap.iv_no_take_photo);
        tvOutpic.setText(isTakePic ? "拍照（是)" : "拍照（否)");
        // The preview view lives inside ivPic; onResume and onPause forward the activity lifecycle
        // to it.
        mCameraPreview = new Camera1Preview(this);
        ivPic.addView((View) mCameraPreview);
    }

    private void initOnAdapter() {
        // Two-column grid of pending goods.
        ry.setLayoutManager(new GridLayoutManager(TDAllConfirmActivity.this, 2));

        tdAllCNoDishAdapter = new TdAllCNoDishAdapter(list_no);

        ry.setAdapter(tdAllCNoDishAdapter);

        ryOnOnclick();

    }


    private void initSureAdapter() {

        ry_b.setLayoutManager(new LinearLayoutManager(TDAllConfirmActivity.this));
        tdAllCSureDishAdapter = new TdAllCSureDishAdapter(list_sure);
        ry_b.setAdapter(tdAllCSureDishAdapter);
        rySureOnclick();

    }

    /**
     * Has three outcomes. With photos off it goes straight to upPicInfo with the current picPath.
     * With isNoPic set it only shows a toast, and nothing is saved. Otherwise it captures, and
     * success continues in upLoadImgs.
     */
    private void takePicture() {

        if (!isTakePic) {//不拍照
            upPicInfo();
            return;
        }

        // isTakePic is true here. isNoPic can still be true because the tv_outpic toggle flips
        // isTakePic alone.
        if (isNoPic) {
            ToastUtils.showShort("无法拍照，请先去进设置界面，更改设置");
            return;
        }

        LoadView.show(this, "拍照中");

        // On failure the loading view is closed and TPDialog lets the user retry or give up
        // photos.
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
     * Cancel retries the capture. Sure turns photos off, saves that choice, and calls takePicture
     * again, which then takes the no-photo path straight to upPicInfo.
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

                CmmUtils.saveToBooleanSharedPreferences(TDAllConfirmActivity.this, "switch_pic", true);
                tvOutpics.setImageResource(R.mipmap.iv_no_take_photo);

                takePicture();
            }
        });

    }

    /**
     * In scale mode, goods whose unit CmmUtils.isWeightQ rejects cannot be picked. Both branches
     * show the name and the current total; with isZX the confirm dialog is opened first.
     */
    private void ryOnOnclick() {
        tdAllCNoDishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                allOrderModel = list_no.get(position);
                if (isWeight && !CmmUtils.isWeightQ(allOrderModel.getUnitName())) {
                    return;
                }
                if (isZX) {
                    addTSDialog(position);
                    setTextMsg(allOrderModel);
                } else {
                    setTextMsg(allOrderModel);
                }

            }
        });
    }

    /**
     * Tapping a received line offers to delete it.
     */
    private void rySureOnclick() {
        tdAllCSureDishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                allOrderModel = list_sure.get(position);
                addTSChangeDialog(position);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        Logger.w(TAG + " tab.position:" + tab.getPosition());
        ll3.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        ll4.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_plus, R.id.tv_clear_btn, R.id.tv_zl,
            R.id.tv_minus, R.id.tv_num, R.id.tv_lj_btn, R.id.up_data_orders, R.id.tv_qp,
            R.id.tv_qz, R.id.tv_isWeight, R.id.tv_outpic, R.id.tv_outpics,R.id.tv_qh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.up_data_orders:
                addTSAllDialog();
                break;
            case R.id.tv_plus:
                // The plus and minus buttons are visible only in count mode, because setLiVisiable
                // makes them invisible in scale mode.
                num += 1.00;
                tvNum.setText("" + num);
                break;

            case R.id.tv_minus:
                // A decrement is refused at zero. A dialog value like 0.5 stops at zero.
                if (num == 0) {
                    return;
                }
                // Whole steps only: 2.5 becomes 1.5.
                num = num >= 1 ? num - 1.00 : 0;
                tvNum.setText("" + num);
                break;

            case R.id.tv_zl:
                // Zero button: resets the counters, and also picPath, which initTvNum keeps.
                initTvNum();
                picPath = "";
                break;
            case R.id.tv_lj_btn:
                // Adds the current reading to the running total, for example 1.5 + 0.25 = 1.75.
                // num is not cleared, so the total shown next is 1.75 + 0.25 = 2.0 until the next
                // scale frame replaces num.
                lj_num += num;
                lj_num = CmmUtils.doubleValueTwo(lj_num);
                tvLj.setText("累计: " + lj_num);
                tvZj.setText("(总计：" + getTotalNum() + ")");
                lj_count++;
                // A photo from accumulating is uploaded and its path is added to picPath, but no
                // record is saved. The button is enabled only in scale mode.
                upPic = false;
                takePicture();
                break;
            case R.id.tv_qz:
                // Rounds the accumulated amount down, for example 3.75 to 3.0.
                lj_num = Math.floor(lj_num);
                lj_num = CmmUtils.doubleValueTwo(lj_num);
                tvLj.setText(lj_num + "");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_qp:
                addBhDialog();
                break;
            case R.id.tv_num:
                // In count mode the edit dialog opens. initTvNum still runs at once in both modes,
                // before the dialog returns, and the dialog's value then becomes num.
                if (!isWeight) {
                    addEWDialog(false);
                }
                initTvNum();
                break;

            case R.id.tv_isWeight:

                // Switching mode needs lj_num at 0, so an accumulated value is never carried
                // between weight and count.
                if (lj_num == 0) {
                    isWeight = !isWeight;
                    setLiVisiable(isWeight);
                    // setLiVisiable has already updated the static CmmUtils.isWeight, so the
                    // redraw sees the new mode.
                    tdAllCNoDishAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("请先清空累计数量，否则无法切换模式");
                }
                break;

            case R.id.tv_clear_btn:
                initTvNum();
                picPath = "";
                break;

            case R.id.tv_search:
                mHandler.obtainMessage(UPDATE_LIST_SEARCH, searchDish.getText().toString()).sendToTarget();
                page = 1;
                break;
            case R.id.tv_qh:
                startAnotherFinishActivity(this, LoginStoreAct.class);
                break;
            case R.id.tv_outpic:

                // Affects this session only: neither the preference nor isNoPic changes.
                isTakePic = !isTakePic;

                tvOutpic.setText(isTakePic ? "拍照（是)" : "拍照（否)");
                break;
            case R.id.tv_outpics:
                // Flips the photo switch and saves it, keeping isNoPic as the inverse of
                // isTakePic.
                isTakePic = !isTakePic;
                isNoPic = !isTakePic;
                tvOutpics.setImageResource(isTakePic ? R.mipmap.iv_take_photo : R.mipmap.iv_no_take_photo);
                CmmUtils.saveToBooleanSharedPreferences(TDAllConfirmActivity.this, "switch_pic", !isTakePic);


                break;
        }
    }

    /**
     * The entered value goes to the open confirm dialog as a MessageDilaogEvent when isTs is true,
     * and into num otherwise.
     */
    private void addEWDialog(boolean isTs) {
        ewDialog = new EditWeightDialog(this);
        ewDialog.showDialog();
        ewDialog.setSureListener(new EditWeightDialog.SureListener() {
            @Override
            public void onSure(String num) {

                if (isTs) {
                    EventBus.getDefault().post(new MessageDilaogEvent(TDSureDialog.RESULT_SUCESS,num));
                } else {
                    // The dialog must return numeric text, because Double.parseDouble throws on
                    // anything else.
                    TDAllConfirmActivity.this.num = Double.parseDouble(num);
                    tvNum.setText(num);
                }


            }
        });
    }

    private void addBhDialog() {

        bhDialog = new BHDialog(this);
        bhDialog.showDialog();

    }

    /**
     * Loads the goods' UnitModel rows by UID for the dialog. The unit label is KG in scale mode
     * and the goods' own unit in count mode. The current total is passed as two of the dialog's
     * amounts.
     */
    private void addTSDialog(final int pos) {

        List<UnitModel> unitModels = new Select().from(UnitModel.class).where(UnitModel_Table.GoodsID.eq(allOrderModel.getUID())).queryList();

        String uinit_=isWeight?"KG":allOrderModel.getUnitName();

        tdSureDialog = new TDSureDialog(this, allOrderModel.getGoodsName(), allOrderModel.getUnitPrice(),
                allOrderModel.getDjPrice(), getTotalNum(), 0.0, getTotalNum(), department,
                allOrderModel.getUnitName(),unitModels,uinit_);

        tdSureDialog.showDialog();

        tdSureDialog.setCancelListener(new TDSureDialog.CancelListener() {
            @Override
            public void onCancel() {
                // Cancelling clears only the two display lines; num and lj_num stay.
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
            public void onSure(double now_num, double pre_num, double lj_num, double unit_price) {
                // The dialog started from the total (lj_num + num), so num keeps only the part beyond lj_num.
                num = CmmUtils.doubleValueTwo(now_num - TDAllConfirmActivity.this.lj_num);
                before_num = pre_num;
                TDAllConfirmActivity.this.unit_price = unit_price;

                // upPic is true, so once the photo step ends upPicInfo saves this line. lj_count
                // goes up first so the caption shows the new count.
                upPic = true;
                lj_count++;
                takePicture();
            }
        });

    }

    /**
     * Deletes the clicked line. The position check protects the in-memory removal, and the row
     * itself is deleted through the model taken from list_sure at click time.
     */
    private void addTSChangeDialog(final int pos) {

        tdChangeSureDialog = new TDChangeSureDialog(this, allOrderModel.getGoodsName());

        tdChangeSureDialog.showDialog();
        tdChangeSureDialog.setSureListener(new TDChangeSureDialog.SureListener() {
            @Override
            public void onSure() {
                if (pos < list_sure.size()) {
                    list_sure.remove(pos);
                }
                allOrderModel.delete();
                tdAllCSureDishAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Confirming sends every stored line for this supplier in one request, and its reply reaches
     * result with the UPDATA_ORDERS tag.
     */
    private void addTSAllDialog() {
        tdAllSureDialog = new TDAllSureDialog(this);
        tdAllSureDialog.showDialog();
        tdAllSureDialog.setSureListener(new TDAllSureDialog.SureListener() {
            @Override
            public void onSure() {
                //upload
                infoList.clear();
                for (AllOrderModel model : list_sure) {
                    UpOrderModel.InfoBean infoBean = new UpOrderModel.InfoBean();
                    infoBean.setDeliveredQuantity(model.getNowQuantity() + "");
                    infoBean.setDeptName(model.getDepartment());
                    infoBean.setUid(model.getUID());
                    infoBean.setUnitPrice(model.getUnitPrice() + "");
                    infoBean.setPics(model.getPicPath());
                    infoBean.setDeptID(model.getDeptID());
                    // Uses the current photo switch for every line, not the switch as it was when
                    // each line was stored.
                    infoBean.setIsClosed(isTakePic?0:1);
                    Log.w(TAG, "getpicpath:" + model.getPicPath());
                    infoList.add(infoBean);
                }

                Gson gson = new Gson();
                // With no stored lines this sends an empty JSON array.
                String json = gson.toJson(infoList);
                Log.w(TAG, "UpAddPurchseInBill:" + json);

                Log.w(TAG, "supplierID:" + supplierID);
                new HttpUtil(getChooseTD()).AddPurchseInBillWithOutID(supplierID, "", json).subscribe(new MyObserver(TDAllConfirmActivity.this, TDAllConfirmActivity.this, HttpUtil.UPDATA_ORDERS));
            }
        });

    }

    @Override
    public void result(String result, int tag) {
        switch (tag) {
            case HttpUtil.All_ORDER_LIST:
                list.clear();
                // The list object is replaced, which is harmless here because no adapter holds it.
                list = CmmUtils.ConverList(result, AllOrderModel.class);
                break;
            case HttpUtil.UPDATA_ORDERS:
                List<OrderResultModel> resultModelList = new ArrayList<>();
                resultModelList = CmmUtils.ConverList(result, OrderResultModel.class);
                // Order matters. saveLocalOrder leaves billNo at the last returned bill, and
                // saveLocalOrderDetails stamps every detail with that value. With bills A then B,
                // every detail gets B.
                saveLocalOrder(resultModelList);
                saveLocalOrderDetails();

                // The stored lines are deleted only after the local copies are written; then the
                // screen closes.
                for (AllOrderModel model:list_sure){
                    model.delete();
                }

                ToastUtils.showShort("验货完成，上传成功");
                finish();
                break;
            case HttpUtil.UP_LOCAD_IMG:
                if (CmmUtils.isNull(picPath)) {
                    // Paths build up: "" becomes "a.jpg", then "a.jpg;b.jpg". Accumulate photos
                    // add to it too, so a confirmed record carries every photo since the last
                    // reset.
                    picPath = result;
                } else {
                    picPath = picPath + ";" + result;
                }

                ToastUtils.showShort("图片上传成功");
                // Runs after every upload, but saves something only when upPic is true.
                upPicInfo();

                break;
        }
    }

    private void upPicInfo() {
        // Fills in the selected goods with supplier, department, price and quantities, gives it a
        // fresh random GID, and saves it.
        if (upPic) {
            allOrderModel.setGID(UUID.randomUUID().toString());
            allOrderModel.setPicPath(picPath);
            allOrderModel.setSupplierID(supplierID);
            allOrderModel.setDepartment(department);
            allOrderModel.setDeptID(departid);
            allOrderModel.setUnitPrice(unit_price);
            allOrderModel.setNowQuantitys(before_num);

            allOrderModel.setCweight(isWeight ? 1 : 0);

            // selectAll is set to 1, which selectAllGoods uses to keep confirmed goods out of its
            // results.
            allOrderModel.setSelectAll(1);
            // The stored quantity is the total converted from KG into the goods' own unit when
            // isWeightQ accepts that unit; other units pass through unchanged.
            allOrderModel.setNowQuantity(changeQuantiy(allOrderModel.getUnitName(), getTotalNum(), true));
            Log.w(TAG, "result: "+allOrderModel.getNowQuantity() );
            allOrderModel.save();

            notifyTcSure();
            picPath = "";
            // Clearing the text fires onTextChanged with an empty string, which searchMsg ignores,
            // so the pending grid keeps its last filter.
            searchDish.setText("");
            initTvNum();
        }
    }

    /**
     * Saves one SelectOrderModel per bill in the server reply, using the static supplier and
     * receiver names and the current time.
     */
    private void saveLocalOrder(List<OrderResultModel> models) {
        //记录收货单
        for (OrderResultModel orderResultModel : models) {
            SelectOrderModel selectOrderModel = new SelectOrderModel();
            selectOrderModel.setDept(orderResultModel.getDeptName());
            selectOrderModel.setBillNo(orderResultModel.getBillNo());
            selectOrderModel.setSupplier(CmmUtils.Cmm_Supplier);
            selectOrderModel.setTime(CmmUtils.nowTime());
            selectOrderModel.setSelectTime(CmmUtils.nowsTime());
            selectOrderModel.setTder(CmmUtils.Cmm_Taker);
            billNo = orderResultModel.getBillNo();
            selectOrderModel.save();

        }
    }

    /**
     * Saves one SelectOrderDetailsModel per stored line, all under the single billNo left by
     * saveLocalOrder.
     */
    private void saveLocalOrderDetails() {
        //记录收货单详情
        for (int i = 0; i < list_sure.size(); i++) {
            AllOrderModel allOrderModel = list_sure.get(i);
            SelectOrderDetailsModel selectOrderDetailsModel = new SelectOrderDetailsModel();
            selectOrderDetailsModel.setBillNo(billNo);
            selectOrderDetailsModel.setDepartmentID(allOrderModel.getDeptID());
            selectOrderDetailsModel.setDepartmentName(allOrderModel.getDepartment());

            selectOrderDetailsModel.setGoodsName(allOrderModel.getGoodsName());
            selectOrderDetailsModel.setNowQuantity(allOrderModel.getNowQuantity());
            Log.w(TAG, "NowQuantity:" + allOrderModel.getNowQuantity());

            selectOrderDetailsModel.setSupplierID(allOrderModel.getSupplierID());
            selectOrderDetailsModel.setQuantity(allOrderModel.getQuantity());
            selectOrderDetailsModel.setMaterialID(allOrderModel.getUID());
            selectOrderDetailsModel.setUnitID(allOrderModel.getCostUnitID());
            selectOrderDetailsModel.setUnitName(allOrderModel.getUnitName());
            selectOrderDetailsModel.setUnitPrice(allOrderModel.getUnitPrice());
            selectOrderDetailsModel.save();

        }
    }

    @Override
    public void error(Throwable throwable) {
        if (CmmUtils.isNull(throwable.getMessage())) {
            ToastUtils.showShort("上传失败，请重试");
        } else {
            ToastUtils.showShort(throwable.getMessage());
        }

    }

    private void setTextMsg(AllOrderModel allOrderModel) {
        dishName.setText(allOrderModel.getGoodsName());
        tvSs.setText("实收: " + getTotalNum());
    }

    /**
     * isFlag true converts from KG into the unit, and false converts from the unit into KG. Units
     * that isWeightQ rejects are returned unchanged.
     */
    private double changeQuantiy(String unit, double value, boolean isFlag) {
        double result = value;
        if (CmmUtils.isWeightQ(unit)) {
            if (isFlag) {
                result = CmmUtils.changeWeight(result, "KG", unit);
            } else {
                result = CmmUtils.changeWeight(result, unit, "KG");
            }
        }
        return result;
    }

    /**
     * Resets the counters and the photo caption count, but not picPath. The clear and zero
     * buttons reset picPath themselves.
     */
    private void initTvNum() {
        num = 0.00;
        lj_num = 0;
        total_num = 0.00;
        tvNum.setText("0.00");
        tvLj.setText("累计: 0");
        tvYs.setText("应收: " );
        tvSs.setText("实收: " );
        // The difference text uses whatever unit label is current.
        tvC.setText(" 差0" + weight_unit_paint);
        dishName.setText("");
        lj_count = 0;
    }

    private void searchMsg(String content) {
        // An empty query leaves list_no untouched, so clearing the box does not empty the grid.
        if (content.length() < 1) {
            return;
        }
        List<AllOrderModel> temp_list = new ArrayList<>();
        for (AllOrderModel model : list) {
            // Prefix match on goods name or goods number, with case matching, or on the quick code
            // without case matching. So "ab" finds quick code "ABc1" but not the name "Abc".
            if (model.getGoodsName().startsWith(content) || model.getGoodsNo().startsWith(content) ||
                    model.getGoodsQuickCode().toLowerCase().startsWith(content.toLowerCase())) {
                temp_list.add(model);
            }
        }
        list_no.clear();
        list_no.addAll(temp_list);
        tdAllCNoDishAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.w(TAG, "onTextChanged:" + s.toString());
        // Each change posts to the Handler instead of searching directly, and resets paging.
        mHandler.obtainMessage(UPDATE_LIST_SEARCH, s.toString()).sendToTarget();
        page = 1;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDataReceived(final int status, final double weight, final String unit) {

    }

    @Override
    protected void onDataReceived(final byte[] buffer, final int size) {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    String weight_str_ = "";
                    if (!isWeight) {
                        return;
                    }
                    // The raw bytes are turned into hex text, and the marker checks below work on
                    // that text.
                    String str = CmmUtils.str2HexStr(new String(buffer, 0, size));
                    Log.w(TAG, "weight:" + str);

                    // Fragments are joined with spaces until a frame ends.
                    stringBuffer.append(str + " ");

                    if (CmmUtils.isEndValue(str)) {
                        weight_str_ = stringBuffer.toString();
                        Log.w(TAG, "weight_str:" + weight_str_);

                        // Each status branch shows a message and clears the buffer and wait
                        // counter but does not return, so the same frame text is still checked by
                        // the tests below.
                        if (weight_str_.indexOf("55") != -1) {
                            tvNum.setText("称重不稳");
                            weight_wait_num = 0;
                            stringBuffer = new StringBuffer("");
                        }

                        if (weight_str_.indexOf("46") != -1) {
                            tvNum.setText("称重异常");
                            weight_wait_num = 0;
                            stringBuffer = new StringBuffer("");
                        }

                        if (weight_str_.indexOf("53") != -1)//符合条件的重量数值
                        {
                            // Only the tenth and later frames containing "53" are parsed; earlier
                            // ones are dropped from stringBuffer. The counter is reset only by the
                            // two status branches above, so once it passes 10, every later frame
                            // is parsed.
                            weight_wait_num++;
                            if (weight_wait_num < 10) {
                                stringBuffer = new StringBuffer("");
                                return;
                            }
                            // 重量数据从 53 开始，到 03 结束
                            String weight_result = weight_str_.substring(weight_str_.indexOf("53"), weight_str_.indexOf("03"));
                            if (weight_result.startsWith("20")) {
                                weight_result = weight_result.substring(weight_result.indexOf("20"), weight_result.length());
                            }

                            // When this marker is present the frame is shown as a status message
                            // and discarded.
                            if (weight_result.contains("2D")) {
                                weight_result = weight_result.substring(weight_result.indexOf("2D"), weight_result.length());
                                tvNum.setText("称重为负");
                                stringBuffer = new StringBuffer("");
                                return;

                            }

                            // Hex is turned back into text, and spaces are removed.
                            weight_result = CmmUtils.hexStr2Str(weight_result.replace(" ", ""));
                            weight_result = weight_result.replace(" ", "");
                            if (weight_result.indexOf("kg") != -1)//单位为 kg
                            {
                                // The first character and the unit suffix are cut off. For decoded
                                // text made of one leading character and "12.50kg", this keeps
                                // "12.50kg", and the next replace gives "12.50".
                                weight_result = weight_result.substring(1, weight_result.indexOf("kg")) + "kg";
                                weight_unit_paint = "KG";
                            } else//单位为 g
                            {
                                weight_result = weight_result.substring(1, weight_result.indexOf("g")) + "g";
                                weight_unit_paint = "G";
                            }
                            weight_result = weight_result.replace("g", "").replace("k", "");
                            if (CmmUtils.isDoubleOrFloat(weight_result)) {
                                num = CmmUtils.doubleValueTwo(Double.parseDouble(weight_result));
                                if (weight_unit_paint.equalsIgnoreCase("G")) {
                                    // Gram readings are stored as KG, for example 350 g becomes
                                    // 0.35 KG.
                                    num = CmmUtils.doubleValueTwo(num / 1000);
                                    weight_unit_paint = "KG";

                                }
                                // The same weight in jin is shown as twice the KG value, for
                                // example 0.35 KG shows 0.7.
                                tvWeightUnit.setText((num * 2) + "斤");
                                tvNum.setText(num + weight_unit_paint);
                                tvZj.setText("(总计：" + String.valueOf(getTotalNum()) + ")");
                                setValue(getTotalNum());
                            }

                        }
                        // The buffer is cleared after every completed frame, even when it held no
                        // weight.
                        stringBuffer = new StringBuffer("");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLog.writeLog("onDataReceived", e);
                }

            }
        });
    }


    /**
     * Decodes the capture, draws the caption on it, writes the result to a file, and uploads it as
     * one multipart part. The reply reaches result with the UP_LOCAD_IMG tag.
     */
    private void upLoadImgs(File files) {

        Bitmap bitmap = BitmapFactory.decodeFile(files.getAbsolutePath());//将该图片转成Bitmap

        // The unit is KG in scale mode or for weight units, and the goods' own unit otherwise.
        if (isWeight || CmmUtils.isWeightQ(allOrderModel.getUnitName())) {
            weight_unit_paint = "KG";
        } else {
            weight_unit_paint = allOrderModel.getUnitName();
        }

        String weightmsg = "";

        // A confirm photo shows the total; an accumulate photo shows lj_num, which already
        // includes num at that point. In count mode the current line is left out.
        if (upPic) {//确认收货时拍照
            weightmsg = isWeight ? "\r\n总计： " + getTotalNum() + weight_unit_paint +
                    "\r\n当前： " + num + weight_unit_paint : "\r\n总计： " + getTotalNum() + weight_unit_paint;
        } else {//累计时拍照
            weightmsg = isWeight ? "\r\n总计： " + lj_num + weight_unit_paint +
                    "\r\n当前： " + num + weight_unit_paint : "\r\n总计： " + lj_num + weight_unit_paint;

        }

        // The caption holds time, receiver, amounts and the step count.
        bitmap =
                ImageUtil.drawTextToRightBottom(this, bitmap, CmmUtils.nowTime() +
                        "\r\n收货人： " + CmmUtils.Cmm_Taker + weightmsg + "\r\n收货： " + lj_count, 30, Color.RED, 10, 200);
        File file = CmmUtils.getFile(bitmap, this);

        // If the labelled image cannot be written, nothing is uploaded; as when the capture fails,
        // the loading view closes and TPDialog offers a retry or no photo.
        if (file == null) {
            Log.w(TAG, "图片合成为空");
            ToastUtils.showShort("拍照失败");
            LoadView.hide();
            addTpDialog();
            return;
        }

//构建body
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
//创建RequestBody把上传的图片放到RequestBody中
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "files" and carries the original capture's file name, while its body
        // is the captioned file.
        builder.addFormDataPart("files", files.getName(), requestBody);
//多图片就需要遍历添加
        List<MultipartBody.Part> parts = builder.build().parts();
        new HttpUtil(getChooseTD()).UploadImg(parts).subscribe(new MyObserver(TDAllConfirmActivity.this, TDAllConfirmActivity.this, HttpUtil.UP_LOCAD_IMG));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent event) {
        Log.w(TAG, "messageEventBus" + event.code);
        event.code.equals(UPIMG_SUCESS);
    }



    /**
     * Applies the mode to the views and the static CmmUtils.isWeight. The accumulate button is
     * enabled only in scale mode. num and the labels are reset but lj_num is not, which is why
     * switching requires lj_num at 0.
     */
    private void setLiVisiable(boolean isWeight) {

        CmmUtils.isWeight=isWeight;

        tvPlus.setVisibility(isWeight ? View.INVISIBLE : View.VISIBLE);
        tvMinus.setVisibility(isWeight ? View.INVISIBLE : View.VISIBLE);
        tvZj.setVisibility(isWeight ? View.VISIBLE : View.INVISIBLE);
        tvWeightUnit.setText(isWeight ? "当前重量" : "当前数量");
        weight_unit_paint = isWeight ? "KG" : "件";

        if (isWeight) {
            tvLJBtn.setBackgroundResource(R.drawable.square_line_red);
            tvLJBtn.setTextColor(ContextCompat.getColor(this, R.color.red));
            tvLJBtn.setEnabled(true);
        } else {
            tvLJBtn.setBackgroundResource(R.drawable.square_line_grays);
            tvLJBtn.setTextColor(ContextCompat.getColor(this, R.color.gray));
            tvLJBtn.setEnabled(false);
        }

        num = 0.00;
        tvNum.setText("0.00");
        tvLj.setText("累计: 0");


    }

    /**
     * Re-reads this supplier's stored lines in the background and refills list_sure in place, so
     * the received list shows the line just saved.
     */
    private void notifyTcSure() {

        SQLite.select()
                .from(AllOrderModel.class)
                .where(AllOrderModel_Table.SupplierID.is(supplierID))
                .async()
                .queryListResultCallback(new QueryTransaction.QueryResultListCallback<AllOrderModel>() {
                    @Override
                    public void onListQueryResult(QueryTransaction transaction, @NonNull List<AllOrderModel> tResult) {

                        list_sure.clear();
                        list_sure.addAll(tResult);
                        tdAllCSureDishAdapter.notifyDataSetChanged();

                    }
                }).error(new Transaction.Error() {
            @Override
            public void onError(@NonNull Transaction transaction, @NonNull Throwable error) {
                Log.i("db_sync", "orderModelList--error---" + error.getMessage());
            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(@NonNull Transaction transaction) {
                Log.i("db_sync", "orderModelList---success--");
            }
        }).execute();
    }

    /**
     * Contains match through LIKE "%text%" on quick code, number or name, leaving out confirmed
     * goods (selectAll = 1). Results are ordered by goods number, 14 rows at a time, with the
     * offset taken from page.
     */
    private void selectAllGoods(String message) {
        String get_message = "%" + message + "%";
        Log.w(TAG, "selectAllGoods:" + get_message);
        SQLite.select()
                .from(AllOrderModel.class)
                .where(AllOrderModel_Table.selectAll.notEq(1))
                .and(OperatorGroup.clause()
                        .or(AllOrderModel_Table.GoodsQuickCode.like(get_message))
                        .or(AllOrderModel_Table.GoodsNo.like(get_message))
                        .or(AllOrderModel_Table.GoodsName.like(get_message)))

                .orderBy(AllOrderModel_Table.GoodsNo, true)

                .limit(14)
                .offset(page)
                .async()
                .queryListResultCallback(new QueryTransaction.QueryResultListCallback<AllOrderModel>() {
                    @Override
                    public void onListQueryResult(QueryTransaction transaction, @NonNull List<AllOrderModel> tResult) {
                        Log.w(TAG, tResult.toString());
                        // Page 1 replaces the grid contents and later pages append to it; either
                        // way FISH_REFRESH ends the load-more.
                        if (page == 1) {
                            list_no.clear();
                        }

                        list_no.addAll(tResult);
                        tdAllCNoDishAdapter.notifyDataSetChanged();
                        mHandler.obtainMessage(FISH_REFRESH, "加载成功").sendToTarget();
                        Log.i("db_sync", "Goods--details---" + tResult.toString());
                    }
                }).error(new Transaction.Error() {
            @Override
            public void onError(@NonNull Transaction transaction, @NonNull Throwable error) {
                Log.i("db_sync", "Goods--error---" + error.getMessage());
            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(@NonNull Transaction transaction) {
                Log.i("db_sync", "Goods---success--");
            }
        }).execute();

    }

    /**
     * The current total is lj_num plus num, for example 1.5 + 0.25 = 1.75. It is also cached in
     * total_num.
     */
    private Double getTotalNum() {
        total_num = CmmUtils.doubleValueTwo(lj_num + num);
        return total_num;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w(TAG, "onResume");
        // The camera preview follows the activity lifecycle.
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

    private void setValue(double total) {
    }

    /**
     * Splits the list into chunks of five and sends each through upList as its own request. For 12
     * items the chunks are 0–5, 5–10 and 10–12. For 5 items there is one chunk, and an empty list
     * sends nothing. isSucess is set before the last chunk is sent.
     */
    private void subList(List list) {
        //进行数据的分割，每次上传5条
        int remainder = list.size();//数据总量
        int count = 0;
        while (remainder > 0) {
            if (remainder > 5) {
                List sublist = list.subList(count * 5, (count + 1) * 5);
                System.out.println("第:" + count + "次截取List" + sublist.toString());
                remainder = remainder - 5;
                upList(sublist);
                count++;
                continue;
            } else {
                List sublist = list.subList(count * 5, list.size());
                System.out.println("第:" + count + "次截取List" + sublist.toString());
                remainder = 0;
                isSucess = true;
                upList(sublist);
            }

        }


    }

    /**
     * Sends one chunk to the same bill endpoint used by the upload dialog, with the same
     * UPDATA_ORDERS tag, so each reply runs the full success path in result.
     */
    private void upList(List list_common) {
        Gson gson = new Gson();
        String json = gson.toJson(list_common);
        Log.w(TAG, "UpAddPurchseInBill:" + json);
        new HttpUtil(getChooseTD()).AddPurchseInBillWithOutID(supplierID, "", json).subscribe(new MyObserver(TDAllConfirmActivity.this, TDAllConfirmActivity.this, HttpUtil.UPDATA_ORDERS));

    }



}
