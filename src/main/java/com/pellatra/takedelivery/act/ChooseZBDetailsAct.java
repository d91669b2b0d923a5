/*
 * Shows a paged, four-column grid of distribution bills for one chosen day, and opens a
 * confirmation screen when a bill is tapped. Each load goes through requestFromDis, which sends
 * the current page number, page size and date to HttpUtil. The response comes back through result,
 * is parsed with Gson and handed to filter. filter keeps only rows with status 2 on an IO thread,
 * then merges them into the shared list and the adapter on the main thread. Pull-to-refresh,
 * load-more, the date picker and onResume all share pageNo and time, and each resets or advances
 * pageNo before requesting.
 */
package com.pellatra.takedelivery.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.adapters.ChooseZBDetailsAdapter;
import com.pellatra.takedelivery.interfaces.NetRequestResult_Listener;
import com.pellatra.takedelivery.models.ZBDetailsModel;
import com.pellatra.takedelivery.request.HttpUtil;
import com.pellatra.takedelivery.request.MyObserver;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ErrorLog;
import com.pellatra.takedelivery.utils.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChooseZBDetailsAct extends BaseActivity implements NetRequestResult_Listener {

    private static final String TAG = "ChooseZBDetailsAct";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ChooseZBDetailsAdapter zbDetailsAdapter;
    /**
     * pageNo counts from 1. pageSize 32 is sent to the server and is also compared against the raw
     * row count to decide whether more pages exist.
     */
    private int pageNo = 1, pageSize = 32;
    private boolean refresh_success = true;
    /**
     * Backing list shared with the adapter. Item clicks index into it by position, so it must hold
     * the same rows in the same order as the adapter.
     */
    private List<ZBDetailsModel.RowsBean> list = new ArrayList<>();

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initAdapter();
        initRefresh();
        chooseTime();
    }

    private void initRefresh() {
        // Pull-to-refresh restarts from page 1 and re-enables load-more, which loadMoreEnd in
        // filter may have switched off.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageNo = 1;
            requestFromDis();
            refreshLayout1.setNoMoreData(false);
        });
    }


    private void initAdapter() {
        ry.setLayoutManager(new GridLayoutManager(this, 4));
        zbDetailsAdapter = new ChooseZBDetailsAdapter(list);
        ry.setAdapter(zbDetailsAdapter);
        // Starts on today's date so the first request, made from onResume, has a date before the
        // picker is ever used.
        time = CmmUtils.dateFormat(new Date(), "yyyy-MM-dd");
        zbDetailsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the activity's list rather than the adapter, so it relies on both holding
            // the same rows.
            ZBDetailsModel.RowsBean rowsBean = list.get(position);
            if (rowsBean != null) {
                Intent intent = new Intent(ChooseZBDetailsAct.this, TDZbConfirmActivity.class);
                intent.putExtra("uid", rowsBean.getUID());
                intent.putExtra("billNo", rowsBean.getBillNo());
                startActivity(intent);
            }
        });
        zbDetailsAdapter.setOnLoadMoreListener(() -> {
            try {
                Logger.w("onLoadMoreRequested");
                // The next page is requested one second later. pageNo is bumped only inside the
                // delayed task, and error steps it back if that page fails.
                new Handler().postDelayed(() -> {
                    pageNo++;
                    requestFromDis();
                    Logger.w("onLoadMoreRequested2");
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLog.writeLog("setOnLoadMoreListener", e);

            }

        }, ry);
    }


    Handler handler = new Handler();

    private void requestFromDis() {
        // Shows the date being queried. The same value is sent as both start and end, so the query
        // covers a single day.
        tvTime.setText(time);
        new HttpUtil(getChooseTD())
                .ListDistributionBillFromDis(pageNo + "", pageSize + "", "", time, time)
                .subscribe(new MyObserver(this, this, HttpUtil.BILL_FROM_DIS));
    }


    private TimePickerView pvTime;
    /**
     * Date in yyyy-MM-dd form. It is set to today in initAdapter and replaced by each date picked
     * in chooseTime.
     */
    private String time = "";

    private void chooseTime() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            pvTime.dismiss();
            // A picked date replaces the query date and reloads from page 1, so filter's
            // onComplete clears the earlier pages.
            time = CmmUtils.dateFormat(date, "yyyy-MM-dd");
            Log.w(TAG, "选择时间" + time);
            pageNo = 1;
            requestFromDis();
        })

                .isDialog(false)
                .build();

    }

    @Override
    public int setLayout() {
        return R.layout.activity_choose_zbdetail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_choose_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choose_time:
                // pvTime is built in chooseTime during initData, so this click relies on initData
                // having run first.
                pvTime.show();
                break;
        }
    }


    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;
    @BindView(R.id.tv_time)
    TextView tvTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private Disposable disposable;

    @Override
    public void result(String msg, int requestCode) {
        if (requestCode == HttpUtil.BILL_FROM_DIS) {
            // Any bill response ends the refresh as a success, even one with no rows.
            refresh_success = true;
            refreshLayout.finishRefresh(refresh_success);

            ZBDetailsModel zbDetailsModel = new Gson().fromJson(msg, ZBDetailsModel.class);
            Logger.w(TAG + zbDetailsModel.toString());
            // A null or empty row list still passes through filter as an empty list. That clears
            // page 1 and ends load-more, since 0 < 32.
            if (!CmmUtils.isNull(zbDetailsModel.getRows())) {
                filter(zbDetailsModel.getRows());
            } else {
                ToastUtils.showShort("未找到总部配送单据");
                filter(new ArrayList<>());
            }
        }
    }

    @Override
    public void error(Throwable e) {
        refresh_success = false;
        refreshLayout.finishRefresh(refresh_success);
        // A failed later page is rolled back so the next load-more retries it. For example, if
        // page 3 fails, pageNo returns to 2 and the next attempt asks for 3 again. A failed page 1
        // keeps pageNo at 1.
        if (pageNo > 1) {
            pageNo--;
            zbDetailsAdapter.loadMoreFail();
        }
    }

    /**
     * Rows with status 2 are collected into a local list and applied in one step in onComplete.
     * The list and adapter therefore change once per response, not once per row.
     */
    private void filter(List<ZBDetailsModel.RowsBean> rows) {
        List<ZBDetailsModel.RowsBean> rowsBeans = new ArrayList<>();

        Observable.fromIterable(rows)
                .subscribeOn(Schedulers.io())               // 指定 subscribe() 发生在 IO 线程
                .filter(rowsBean -> {
                    Logger.w("rowsBean: " + rowsBean.toString());
                    return rowsBean.getStatus() == 2;
                })
                .observeOn(AndroidSchedulers.mainThread())  // 指定 Subscriber 的回调发生在主线程
                .subscribe(new Observer<ZBDetailsModel.RowsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.w("onSubscribe");
                        disposable = d;
                    }

                    @Override
                    public void onNext(ZBDetailsModel.RowsBean rowsBean) {
                        rowsBeans.add(rowsBean);
                        Logger.w("onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.w("onError");
                    }

                    @Override
                    public void onComplete() {
                        // Page 1 replaces the list's contents and later pages append to it. The
                        // adapter branch below follows the same split.
                        if (pageNo == 1) {
                            list.clear();
                        }
                        list.addAll(rowsBeans);
                        Logger.w("onComplete" + rowsBeans.toString());
                        if (pageNo == 1) {
                            zbDetailsAdapter.setNewData(rowsBeans);
                        } else {
                            zbDetailsAdapter.addData(rowsBeans);
                        }

                        // End of data is judged on the unfiltered row count. A full page of 32
                        // keeps load-more open even if filtering dropped rows, while 31 or fewer
                        // ends it.
                        if (rows.size() < pageSize) {
                            zbDetailsAdapter.loadMoreEnd(true);
                        } else {
                            zbDetailsAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen, including the first display, reloads from page 1 with the
        // current date.
        pageNo = 1;
        requestFromDis();
    }
}
