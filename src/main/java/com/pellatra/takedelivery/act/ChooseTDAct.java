/*
 * Lists receivers in a four-column grid and, once one is tapped, runs three steps strictly one
 * after another: a store-info request, then a pricing-type request, then opening the next screen.
 * Each reply reaches result() tagged with the request code given to its MyObserver, and only that
 * reply's case starts the next step. A failure at any step ends the chain in error(), with only a
 * toast shown. The store id, group id and store name are written to static fields on CmmUtils, so
 * they are shared across the app rather than held by this screen.
 */
package com.pellatra.takedelivery.act;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.adapters.ChooseTdAdapter;
import com.pellatra.takedelivery.interfaces.NetRequestResult_Listener;
import com.pellatra.takedelivery.models.DPriceModel;
import com.pellatra.takedelivery.models.StoreModel;
import com.pellatra.takedelivery.models.TDModel;
import com.pellatra.takedelivery.request.HttpUtil;
import com.pellatra.takedelivery.request.MyObserver;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择收货人
 * 点选后保存 ChooseTD，取门店名称和定价方式，再进入 LoginTdAct 输入密码
 */
public class ChooseTDAct extends BaseActivity implements NetRequestResult_Listener {

    @BindView(R.id.ry)
    RecyclerView ry;
    private ChooseTdAdapter chooseTdAdapter;
    /**
     * Refilled in place by showTD, and the click handler looks up the tapped position in this same
     * list, so it must match the rows the adapter shows.
     */
    private List<TDModel> list = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_choose_td;
    }

    @Override
    public void initView() {
        ry.setLayoutManager(new GridLayoutManager(this, 4));
        chooseTdAdapter = new ChooseTdAdapter(list);
        ry.setAdapter(chooseTdAdapter);
        chooseTdAdapter.setOnItemClickListener((adapter, view, position) -> chooseTD(list.get(position)));
    }

    @Override
    public void initData() {
        String msg = getIntent().getStringExtra("loginMsg");
        // When the intent carries loginMsg, it already holds the receiver list as JSON and is
        // parsed without a request.
        if (CmmUtils.isNull(msg)) {
            // 从 SplashAct 进入，用保存的门店号重新获取
            new HttpUtil(null)
                    .LoginStore(CmmUtils.getToSharedPreferences(this, "stroeID"))
                    .subscribe(new MyObserver(this, this, HttpUtil.LOGIN_STORE));
        } else {
            showTD(msg);
        }
    }

    private void showTD(String msg) {
        list.clear();
        // Parses a JSON array into TDModel items; clearing first keeps a repeated load from
        // duplicating entries.
        list.addAll(CmmUtils.ConverList(msg, TDModel.class));
        chooseTdAdapter.notifyDataSetChanged();
    }

    private void chooseTD(TDModel tdModel) {
        CmmUtils.saveToSharedPreferences(this, "ChooseTD", new Gson().toJson(tdModel));
        // Both ids are stored as strings, for example a store id of 12 becomes "12", and the store
        // id is also the argument of the request below.
        CmmUtils.StoreId = tdModel.getStoreID() + "";
        CmmUtils.GroupId = tdModel.getGroupID() + "";
        new HttpUtil(getChooseTD())
                .GetSysStoreInfo(CmmUtils.StoreId)
                .subscribe(new MyObserver(this, this, HttpUtil.GET_STORE_NAME));
    }

    @Override
    public void result(String msg, int requestCode) {
        // Any request code without a case here is ignored.
        switch (requestCode) {
            case HttpUtil.LOGIN_STORE:
                showTD(msg);
                break;
            case HttpUtil.GET_STORE_NAME:
                // Only the store name is kept from the store-info reply, and the pricing-type
                // request is sent only after this reply arrives.
                CmmUtils.Stroe_Name = new Gson().fromJson(msg, StoreModel.class).getStoreName();
                new HttpUtil(getChooseTD())
                        .GetDingJiaType()
                        .subscribe(new MyObserver(this, this, HttpUtil.GET_DINGP));
                break;
            case HttpUtil.GET_DINGP:
                DPriceModel dPriceModel = new Gson().fromJson(msg, DPriceModel.class);
                // Saved before the next screen starts, so the pricing type is already in
                // preferences when it opens.
                CmmUtils.saveToSharedPreferences(this, "DingJiaType", dPriceModel.getDingJiaType());
                startAnotherActivity(this, LoginTdAct.class);
                break;
        }
    }

    @Override
    public void error(Throwable e) {
        // A failure at any step of the chain lands here, and the following steps are never sent.
        ToastUtils.showShort(e.getMessage());
    }
}
