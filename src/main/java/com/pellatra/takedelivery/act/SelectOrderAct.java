/*
 * Lists locally stored orders and lets the user filter, view and print them. initView first
 * deletes rows older than CmmUtils.getLastMonth. It then loads the rest, newest first, into
 * selectOrderModelList, which the adapter displays, and gathers distinct tder, supplier, dept and
 * selectTime values for the filter popups. initData must run afterwards, because it attaches
 * listeners to that adapter. Typing, picking a date or choosing a popup item all end in search,
 * which refills selectOrderModelList in place. A row tap opens a details dialog, and a child tap
 * sends the order to PrinterUtil, whose result returns through mHandler as a toast.
 */
package com.pellatra.takedelivery.act;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.adapters.OrderSelectNeedsAdapter;
import com.pellatra.takedelivery.adapters.SelectOrderAdapter;
import com.pellatra.takedelivery.dialogs.SelectOrderDetailsDialog;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel_Table;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.models.SelectOrderModel_Table;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ErrorLog;
import com.pellatra.takedelivery.utils.printUtils.PrinterUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description：查询所有外卖订单页面
 */
public class SelectOrderAct extends BaseActivity implements TextWatcher{
    private static final String TAG = "SelectOrderAct";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.order_dep)
    TextView orderDep;
    @BindView(R.id.order_msg)
    TextView orderMsg;
    @BindView(R.id.iv_print)
    ImageView ivPrint;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.order_supplier)
    TextView orderSupplier;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_td)
    TextView orderTd;

    /**
     * The adapter shares this list object. search changes its contents with clear and addAll
     * rather than assigning a new list, which the adapter would never see. The field is reassigned
     * only in initsql, before the adapter is built.
     */
    private List<SelectOrderModel> selectOrderModelList = new ArrayList<>();      //显示全部的订单
    private SelectOrderAdapter selectOrderAdapter;
    private TimePickerView pvTime;
    private CustomPopWindow mListPopWindow;   //底部弹框
    private SelectOrderDetailsDialog detailsDialog;
    //筛选列表数据
    private List<SelectOrderModel> needList = new ArrayList<>();
    /**
     * needList1 to needList4 hold the distinct tder, supplier, dept and selectTime values, in that
     * order. They feed the order_td, order_supplier, order_dep and order_time popups, are filled
     * once, and are never cleared.
     */
    private List<String> needList1 = new ArrayList<>();
    private List<String> needList2 = new ArrayList<>();
    private List<String> needList3 = new ArrayList<>();
    private List<String> needList4 = new ArrayList<>();
    @Override
    public void initView() {
        //1.从数据库中获取一个月之内的本地外卖订单数据
        initsql();
        //2.recyclerView的初始化
        selectOrderAdapter = new SelectOrderAdapter(selectOrderModelList);
        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setAdapter(selectOrderAdapter);
        //3.筛选盛放数据
        initPopList();
    }

    @Override
    public void initData() {
        //5.点击绑定事件
        ryOnclick();
        //6.选择日期
        chooseTime();
        //7.监听输入框
        editSearch.addTextChangedListener(this);
    }

    /**
     * Deletes rows whose selectTime is less than lastMonth, then reads every remaining row ordered
     * by time descending (false means not ascending). When CmmUtils.isNull reports lastMonth as
     * empty, the delete is skipped and every row stays. SQLite makes the comparison on the stored
     * values, so if selectTime is text, both strings need a format in which text order follows
     * date order.
     */
    private void initsql(){
        //获取一个月之前的时间，将数据库中超过一个月的数据删除掉
        String lastMonth = CmmUtils.getLastMonth();
        Logger.w(TAG+lastMonth);
        if(!CmmUtils.isNull(lastMonth)){
            SQLite.delete().from(SelectOrderModel.class).where(SelectOrderModel_Table.selectTime.lessThan(lastMonth)).execute();
        }
        //从数据库获取订单数据，按时间倒序排列
        selectOrderModelList=SQLite.select().from(SelectOrderModel.class).orderBy(SelectOrderModel_Table.time,false).queryList();
    }

    /**
     * Runs four DISTINCT queries, each selecting a single column, so every returned model has only
     * that one field filled. Its getter value is copied into the matching string list. Repeated
     * values appear once per list, and one null value can appear as an item.
     */
    private void initPopList() {
        //送货人
        needList =  new Select(SelectOrderModel_Table.tder)
                .distinct()
                .from(SelectOrderModel.class)
                .queryList();
        for(SelectOrderModel mo : needList){
            needList1.add(mo.getTder());
        }
        //供应商
        needList =  new Select(SelectOrderModel_Table.supplier)
                .distinct()
                .from(SelectOrderModel.class)
                .queryList();
        for(SelectOrderModel mo : needList){
            needList2.add(mo.getSupplier());
        }
        //部门
        needList =  new Select(SelectOrderModel_Table.dept)
                .distinct()
                .from(SelectOrderModel.class)
                .queryList();
        for(SelectOrderModel mo : needList){
            needList3.add(mo.getDept());
        }
        //日期
        needList =  new Select(SelectOrderModel_Table.selectTime)
                .distinct()
                .from(SelectOrderModel.class)
                .queryList();
        for(SelectOrderModel mo : needList){
            needList4.add(mo.getSelectTime());
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_all_order;
    }

    /**
     * 点击订单显示弹框 & 点击打印
     */
    private void ryOnclick() {
        // Row taps find the order by position in selectOrderModelList. The positions line up only
        // because the adapter displays that same list.
        selectOrderAdapter.setOnItemClickListener((adapter,view,position) -> chooseorderDialog(selectOrderModelList.get(position).getBillNo()));
        //子view点击即打印该笔订单
        selectOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child taps print the order. The detail rows with the same BillNo are loaded and
            // handed to PrinterUtil together with the order and mHandler, which receives the
            // outcome.
            SelectOrderModel smodel = selectOrderModelList.get(position);
            List<SelectOrderDetailsModel> list = new Select().from(SelectOrderDetailsModel.class).where(SelectOrderDetailsModel_Table.BillNo.eq(smodel.getBillNo())).queryList();
            PrinterUtil.getInstance().printText(SelectOrderAct.this,smodel,list,mHandler,0);
        });
    }

    /**
     * 显示该笔订单详情弹框
     */
    private void chooseorderDialog(String billNo) {
        //获取该笔订单的详情数据
        List<SelectOrderDetailsModel> list = new Select().from(SelectOrderDetailsModel.class).where(SelectOrderDetailsModel_Table.BillNo.eq(billNo)).queryList();
        //查询该笔订单的详情
        detailsDialog = new SelectOrderDetailsDialog(this,list);
        // Each row tap builds a new dialog, and only the latest one is kept in detailsDialog for
        // onDestroy to dismiss.
        detailsDialog.showDialog();
    }

    @Override
    protected void onDestroy() {
        // Dismissing the tracked dialog keeps its window from staying attached after the activity
        // is destroyed.
        super.onDestroy();
        //销毁弹出框
        if(detailsDialog!=null){
            detailsDialog.dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String search_txt=charSequence.toString();
        search(search_txt);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String search_txt=charSequence.toString();
        Log.w(TAG,"search_txt:"+search_txt);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Queries on every edit, using the whole current text. An empty box gives the pattern %%,
        // which matches every row where at least one of the five searched columns is non-null, so
        // the full list comes back.
        String search_txt=editable.toString();
        search(search_txt);
    }

    /**
     * Wraps the text in % wildcards and keeps rows where tder, dept, supplier, billNo or time
     * contains it, newest time first. For example, input abc becomes %abc% and matches a billNo
     * that holds abc anywhere. SQLite's LIKE ignores ASCII letter case, and any % or _ the user
     * types acts as a wildcard. If the query throws, the displayed list is left as it was and the
     * error goes to ErrorLog.
     */
    private void search(String search_txt){
        try {
            String like_str = "%"+search_txt+"%";
            List<SelectOrderModel> selectOrderModels = new ArrayList<>();
            selectOrderModels = new Select().from(SelectOrderModel.class).where(SelectOrderModel_Table.tder.like(like_str))
                        .or(SelectOrderModel_Table.dept.like(like_str))
                        .or(SelectOrderModel_Table.supplier.like(like_str))
                        .or(SelectOrderModel_Table.billNo.like(like_str))
                        .or(SelectOrderModel_Table.time.like(like_str))
                    .orderBy(SelectOrderModel_Table.time,false) // 按时间排序
                        .queryList();
                Log.w(TAG,"search:"+selectOrderModels.toString());
            // The adapter's own list is refilled, then a full redraw is requested.
            selectOrderModelList.clear();
            selectOrderModelList.addAll(selectOrderModels);
            selectOrderAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
            ErrorLog.writeLog("search",e);
        }
    }

    /**
     * Builds the date picker once; tapping tv_time shows it. The callback reads pvTime, which is
     * already assigned by the time a date can be picked. The chosen date is formatted as
     * yyyy-MM-dd and passed to search, so it matches as a substring: a time value holding that day
     * plus a clock part still matches.
     */
    private void chooseTime(){
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            pvTime.dismiss();
            String time = CmmUtils.dateFormat(date,"yyyy-MM-dd");
            search(time);
        }).isDialog(false).build();//默认设置false ，内部实现将DecorView 作为它的父控件
    }

    @OnClick({R.id.iv_back,R.id.tv_time,R.id.order_time, R.id.order_td, R.id.order_supplier, R.id.order_dep, R.id.order_msg})
    public void onViewClicked(View view) {
        // Each filter label opens a popup of the values gathered in initPopList. Choosing one runs
        // the same five-column substring search as typing, not a match on the label's column
        // alone.
        switch (view.getId()){
            case R.id.iv_back:   //返回按钮
                finish();
                break;
            case R.id.tv_time:   //选择日期筛选订单
                pvTime.show();
                break;
            case R.id.order_time:    //底部日期弹框
                showPopListView(needList4);
                break;
            case R.id.order_td:       //底部送货人弹框
                showPopListView(needList1);
                break;
            case R.id.order_supplier:   //供应商弹框
                showPopListView(needList2);
                break;
            case R.id.order_dep:        //部门弹框
                showPopListView(needList3);
                break;
            case R.id.order_msg:

                break;
        }
    }
    /**
     * Each click builds a new full-width popup anchored below ll. mListPopWindow keeps only the
     * latest one so the item handler can close it.
     */
    private void showPopListView(List<String> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_order_select_list, null);
        handleListView(contentView,list);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(ll, 0, 0);
    }

    private void handleListView(View contentView, final List<String> list) {
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        OrderSelectNeedsAdapter orderSelectNeedsAdapter = new OrderSelectNeedsAdapter(list);
        recyclerView.setAdapter(orderSelectNeedsAdapter);
        orderSelectNeedsAdapter.notifyDataSetChanged();

        // An item that CmmUtils.isNull rejects does nothing, and the popup stays open.
        orderSelectNeedsAdapter.setOnItemClickListener((baseAdapter, view, i) -> {
            String text = list.get(i);
            if (!CmmUtils.isNull(text)){
                search(text);
                mListPopWindow.dissmiss();
            }
        });

    }

    /**
     * Built as a field initializer, so it handles messages on the thread that created the
     * activity. PRINT_FAIL and SUCCESS_PRINT each become a toast, and any other what value is
     * ignored. Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case PrinterUtil.PRINT_FAIL:
                CmmUtils.showToast(SelectOrderAct.this,"打印失败，请检查连接是否正常");
                break;
            case PrinterUtil.SUCCESS_PRINT:
                CmmUtils.showToast(SelectOrderAct.this,"打印成功");
                break;
        }
        return false;
    });
}
