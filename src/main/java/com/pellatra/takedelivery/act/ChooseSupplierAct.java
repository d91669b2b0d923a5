/*
 * Shows suppliers in two tabbed grids and routes a tapped supplier into the delivery-confirmation
 * screens. Supplier lists, units, departments and order details are fetched through HttpUtil, and
 * every MyObserver created here reports back to result() or error(), where a flag picks the
 * branch. A tap stores the supplier in supplierid, supplierName, the static CmmUtils fields and rl
 * (the tapped cell). The stored values are then used later by the date picker callback, the
 * dialogs and result(). Typing in the search box filters the current tab's visible list from a
 * full copy kept beside it.
 */
package com.pellatra.takedelivery.act;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.adapters.ChooseSupplierAdapter;
import com.pellatra.takedelivery.dialogs.ChooseDepartmentDialog;
import com.pellatra.takedelivery.dialogs.ChooseOrderDialog;
import com.pellatra.takedelivery.dialogs.ChooseOrderSupplierDialog;
import com.pellatra.takedelivery.dialogs.DeleteDialog;
import com.pellatra.takedelivery.interfaces.NetRequestResult_Listener;
import com.pellatra.takedelivery.models.AllOrderModel;
import com.pellatra.takedelivery.models.AllOrderModel_Table;
import com.pellatra.takedelivery.models.DepartmentModel;
import com.pellatra.takedelivery.models.OrderDetailModel;
import com.pellatra.takedelivery.models.OrderDetailModel_Table;
import com.pellatra.takedelivery.models.OrderDetailsModel;
import com.pellatra.takedelivery.models.OrderDetailsModel_Table;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.models.SelectOrderModel_Table;
import com.pellatra.takedelivery.models.SupplierModel;
import com.pellatra.takedelivery.models.UnitModel;
import com.pellatra.takedelivery.request.HttpUtil;
import com.pellatra.takedelivery.request.MyObserver;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ChooseSupplierAct extends BaseActivity implements TabLayout.OnTabSelectedListener, NetRequestResult_Listener {

    private static final String TAG = ChooseSupplierAct.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ry_b)
    RecyclerView ryB;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.inputSearch)
    EditText inputSearch;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    /**
     * Visible data of tab 0, owned by chooseSupplierAdapter; search clears it and refills it from
     * aList, so it may hold only a filtered subset.
     */
    private List<SupplierModel> list = new ArrayList<>();

    /**
     * Order details read in initData, kept only long enough to delete the ones CmmUtils.isToady
     * accepts.
     */
    private List<OrderDetailsModel> mList = new ArrayList<>();

    /**
     * Full, unfiltered copy of tab 0's list, including the head-office entry at index 0; search
     * always filters from here.
     */
    private List<SupplierModel> aList = new ArrayList<>();

    /**
     * Full, unfiltered copy of tab 1's list, filled only when the flag-1 response arrives.
     */
    private List<SupplierModel> bList = new ArrayList<>();
    private List<UnitModel> unitModelList = new ArrayList<>();

    private ChooseSupplierAdapter chooseSupplierAdapter;

    /**
     * Holds the supplier's UID, which is what requests and the next screens receive; supplierids
     * holds SupplierID, where "1" marks the head-office entry.
     */
    private String supplierid = "";
    private String supplierName = "";
    private String uid = "";
    private String supplierids = "";
    /**
     * Index of the selected tab, 0 or 1; search and onTabSelected use it to decide which list pair
     * to work on.
     */
    private int pos = 0;
    private int page = 1;
    /**
     * Reloaded from the "switch_history_order" preference in each onResume; when true the date
     * picker fetches order details for any chosen date.
     */
    private boolean isHistroyOrder = false;

    private TimePickerView pvTime;

    /**
     * Tab order matters: index 0 is the one loaded in initData, index 1 is loaded on first
     * selection.
     */
    private String[] titles = new String[]{"供应商", "所有供应商"};
    private ChooseOrderSupplierDialog dialog;
    private ChooseDepartmentDialog departmentDialog;
    private ChooseOrderDialog chooseOrderDialog;
    private DeleteDialog deleteDialog;
    /**
     * Stays true until tab 1 is first selected, so the full supplier list is requested once per
     * activity.
     */
    private boolean isFirst = true;
    /**
     * Set false for a normal tap and true when the user declines the existing-order dialog; the
     * picker callback reads it to force an order-detail fetch.
     */
    private boolean isAgain = false;


    /**
     * Created while the activity is constructed on the main thread, so the delayed picker work
     * runs on the UI thread.
     */
    Handler handler = new Handler();

    @Override
    public int setLayout() {
        return R.layout.activity_choose_supplier;
    }

    @Override
    public void initView() {
        // Tabs are added before the listener is attached, so the automatic selection of the first
        // added tab never reaches onTabSelected; tab 0's data comes from initData instead.
        addTabLayout();
        tablayout.addOnTabSelectedListener(this);
        ry.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter keeps this exact list instance, so list must be changed in place (clear/add)
        // rather than reassigned, or the grid would show stale data.
        chooseSupplierAdapter = new ChooseSupplierAdapter(list);
        ry.setAdapter(chooseSupplierAdapter);
        ryB.setLayoutManager(new GridLayoutManager(this, 3));
        // Same in-place rule as above for list_more, which backs the tab 1 grid inside
        // refreshLayout.
        chooseAllSupplierAdapter = new ChooseSupplierAdapter(list_more);
        ryB.setAdapter(chooseAllSupplierAdapter);
    }

    /**
     * Cleared with the other tab 1 lists when that data arrives but never refilled.
     */
    private List<SupplierModel> list_all = new ArrayList<>();
    private List<SupplierModel> list_more = new ArrayList<>();
    private ChooseSupplierAdapter chooseAllSupplierAdapter;
    /**
     * Latest search subscription, disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * Cell of the most recently tapped supplier; later steps recolor it, so it must be set by a
     * tap before they run.
     */
    private RelativeLayout rl;

    @Override
    public void initData() {
        // pos is still 0 here, so this requests tab 0's supplier list, which arrives in result's
        // default branch.
        new HttpUtil(getChooseTD()).LoginTD(pos).
                subscribe(new MyObserver(this, this));
        // Unit conversions come back with the UNIT_TRANS flag and are stored through
        // CmmUtils.saveUnitModel.
        new HttpUtil(getChooseTD()).ListAllUnitTrans().
                subscribe(new MyObserver(this, this, HttpUtil.UNIT_TRANS));
        boolean isSwitchPic = CmmUtils.getToBooleanSharedPreferences(ChooseSupplierAct.this, "switch_pic");
        // Must follow initView, because it attaches listeners to the adapters created there.
        ryOnclick();
        setJd();
        initEdit();
        if (!isSwitchPic) {
            // Runs only when the "switch_pic" preference is false; the generated dispatcher asks
            // for CAMERA and calls requestCamera once granted.
            ChooseSupplierActPermissionsDispatcher.requestCameraWithPermissionCheck(ChooseSupplierAct.this);
        }
        // Loads unconfirmed details (isSure "0") that have a non-zero add time; the loop then
        // deletes each whose add time CmmUtils.isToady accepts.
        mList = new Select()
                .from(OrderDetailsModel.class)
                .where(OrderDetailsModel_Table.isSure.eq("0"))
                .and(OrderDetailsModel_Table.addTime.notEq(0L))
                .queryList();
        for (OrderDetailsModel orderDetailsModel : mList) {
            if (orderDetailsModel == null) {
                return;
            }
            long time = orderDetailsModel.getAddTime();
            Log.w(TAG, "OrderDetailsModel_time" + time);
            if (CmmUtils.isToady(time)) {
                orderDetailsModel.delete();
            }
        }
        // Pull-to-refresh is off; load-more is switched off in result once tab 1's list has
        // arrived.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Builds pvTime, which both click handlers show, so it has to exist before the first
        // supplier tap.
        chooseTime();
    }

    private void addTabLayout() {
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(titles[i]));
        }
    }

    /**
     * Maps the stored "jd_postion" choice into CmmUtils.jdvalue: 0 gives 2, 1 gives 1, and any
     * other value leaves jdvalue as it was.
     */
    private void setJd() {
        int jd_postion = CmmUtils.getToIntSharedPreferences(ChooseSupplierAct.this, "jd_postion");
        switch (jd_postion) {
            case 0:
                CmmUtils.jdvalue = 2;
                break;
            case 1:
                CmmUtils.jdvalue = 1;
                break;
        }

    }

    private void ryOnclick() {
        // Positions index into list, the same filtered list the adapter shows, so a tap after
        // searching still picks the shown supplier.
        chooseSupplierAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rl = (RelativeLayout) adapter.getViewByPosition(ry, position, R.id.rl);
                supplierids = list.get(position).getSupplierID();
                supplierid = list.get(position).getUID();
                supplierName = list.get(position).getSupplierName();
                if ("1".equals(supplierids)) {
                    // The synthetic head-office entry (SupplierID "1") skips the date flow and
                    // opens its own screen.
                    startAnotherActivity(ChooseSupplierAct.this, ChooseZBDetailsAct.class);

                } else {
                    if (CmmUtils.isNull(supplierid)) {
                        ToastUtils.showShort("未找到该供应商ID");
                        return;
                    }
                    CmmUtils.Cmm_Supplier_id = supplierid;
                    CmmUtils.Cmm_Supplier = supplierName;
                    Log.w(TAG, "supplierid:" + supplierid);
                    CmmUtils.dateFormat(new Date(), "yyyy-MM-dd");
                    // Defaults to true so a supplier with no stored order goes straight to the
                    // date picker.
                    boolean isOverdue = true;
                    // Newest (addTime descending) non-local order detail for this supplier;
                    // querySingle yields null when there is none.
                    OrderDetailModel orderDetailsModel = new Select()
                            .from(OrderDetailModel.class)
                            .where(OrderDetailModel_Table.SupplierID.eq(supplierid))
                            .and(OrderDetailModel_Table.islocal.eq(0))
                            .orderBy(OrderDetailModel_Table.addTime, false)
                            .querySingle();
                    if (orderDetailsModel != null) {
                        isOverdue = CmmUtils.isToady(orderDetailsModel.getAddTime());
                        Log.w(TAG, "是否是昨天:" + isOverdue);
                    }


                    if (isOverdue) {
                        //未过期
                        if (orderDetailsModel != null) {
                            orderDetailsModel.delete();
                        }
                        // pvTime's callback does the fetch; isAgain false lets the history switch
                        // and date age decide whether to fetch.
                        pvTime.show();
                        isAgain = false;
                    } else {
                        //过期
                        showCoDialog();
                    }


                }
            }
        });
        // Tab 1 taps use the return/adjust path: existing AllOrderModel rows for the supplier
        // decide between the department chooser and resuming the stored order.
        chooseAllSupplierAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rl = (RelativeLayout) adapter.getViewByPosition(ryB, position, R.id.rl);
                supplierid = list_more.get(position).getUID();
                supplierName = list_more.get(position).getSupplierName();
                supplierids = list_more.get(position).getSupplierID();
                if ("1".equals(supplierids)) {
                    startAnotherActivity(ChooseSupplierAct.this, ChooseZBDetailsAct.class);

                } else {
                    if (CmmUtils.isNull(supplierid)) {
                        ToastUtils.showShort("未找到该供应商ID");
                        return;
                    }
                    CmmUtils.Cmm_Supplier_id = supplierid;
                    CmmUtils.Cmm_Supplier = supplierName;
                    //检测是否有当前退调单
                    final List<AllOrderModel> allList = new Select()
                            .from(AllOrderModel.class)
                            .where(AllOrderModel_Table.SupplierID.eq(supplierid))
                            .queryList();
                    // With no stored rows the department list is requested; its response reaches
                    // showDepDialog through the GET_DEPARTMENTMENT flag.
                    if (CmmUtils.isNull(allList)) {
                        Observable<String> departmentResult = new HttpUtil(null).GetDepartmentByStoreID();
                        departmentResult.subscribe(new MyObserver(ChooseSupplierAct.this, ChooseSupplierAct.this, HttpUtil.GET_DEPARTMENTMENT));

                    } else {
                        // Department and its ID come from the first stored row only and are final
                        // so the dialog listeners can capture them.
                        final String department = allList.get(0).getDepartment();
                        final String departid = allList.get(0).getDeptID();

                        deleteDialog = new DeleteDialog(ChooseSupplierAct.this, department);
                        deleteDialog.showDialog();
                        deleteDialog.setOnCancelListener(new DeleteDialog.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // Cancelling discards every stored row for this supplier, then
                                // starts a new order by requesting departments.
                                for (AllOrderModel m : allList) {
                                    m.delete();
                                }
                                Observable<String> departmentResult = new HttpUtil(null).GetDepartmentByStoreID();
                                departmentResult.subscribe(new MyObserver(ChooseSupplierAct.this, ChooseSupplierAct.this, HttpUtil.GET_DEPARTMENTMENT));

                            }
                        });
                        deleteDialog.setSureListener(new DeleteDialog.SureListener() {
                            @Override
                            public void onSure() {

                                // Confirming resumes the stored order, passing the department, its
                                // ID and the supplier UID from CmmUtils.
                                Intent intent = new Intent(ChooseSupplierAct.this, TDAllConfirmActivity.class);
                                intent.putExtra("department", department);
                                intent.putExtra("supplierid", CmmUtils.Cmm_Supplier_id);
                                intent.putExtra("departid", departid);
                                ChooseSupplierAct.this.startActivity(intent);
                                rl.setBackgroundResource(R.drawable.square_radius_white_line_red);

                            }
                        });
                    }


                }
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Logger.w(TAG + " tab.position:" + tab.getPosition());
        // pos must change before clearSearch, because the resulting search uses pos to pick which
        // list to refill.
        pos = tab.getPosition();
        if (pos == 1 && isFirst) {
            // The observer gets pos (1) as its flag, which result uses to route this response into
            // tab 1's lists.
            new HttpUtil(getChooseTD()).LoginTD(pos).
                    subscribe(new MyObserver(ChooseSupplierAct.this, ChooseSupplierAct.this, pos));
            isFirst = false;
        }
        // Only one grid is visible at a time: refreshLayout for tab 1, ry for tab 0.
        refreshLayout.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        ry.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);

        // Resets the search box; the text watcher then re-runs search with an empty key on the
        // newly selected tab, and since every string contains the empty string, each entry with a
        // name or quick code that passes the null check returns.
        clearSearch();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void result(String msg, int flag) {
        switch (flag) {
            case HttpUtil.GET_DEPARTMENTMENT:
                showDepDialog(msg);
                break;
            // Order details for the picked date came back; the JSON is handed on unparsed as
            // "supplier_list" together with the supplier UID.
            case HttpUtil.GET_SUPPLIER_ORDER_DETAI_LSLIST_NEW:
                rl.setBackgroundResource(R.drawable.square_radius_white);
                rl.setBackgroundResource(R.drawable.square_radius_white_line_red);
                Intent intent = intAct();
                intent.putExtra("supplierid", supplierid);
                intent.putExtra("supplier_list", msg);
                ChooseSupplierAct.this.startActivity(intent);
                break;
            case HttpUtil.UNIT_TRANS:
                // Parses the unit list and persists it through CmmUtils for use elsewhere.
                unitModelList = CmmUtils.ConverList(msg, UnitModel.class);
                CmmUtils.saveUnitModel(unitModelList);
                break;
            // Supplier lists arrive here: tab 0's observer passes no flag, tab 1's passes its tab
            // index 1, so the flag (not the tab shown now) decides which tab is filled. Index 0 is
            // always the synthetic head-office entry, and aList or bList keeps a full copy that
            // search filters from.
            default:
                if (flag == 1) {
                    list_more.clear();
                    list_all.clear();
                    bList.clear();
                    // The head-office entry is inserted before the server list, so it is always
                    // first and is also copied into bList for searching.
                    list_more.add(getSupplierModel());
                    list_more.addAll(CmmUtils.ConverList(msg, SupplierModel.class));
                    bList.addAll(list_more);
                    // Load-more is disabled as soon as the full list arrives, so the empty
                    // load-more listener is never relied on.
                    refreshLayout.setEnableLoadMore(false);
                    chooseAllSupplierAdapter.notifyDataSetChanged();
                } else {
                    list.clear();
                    aList.clear();
                    list.add(getSupplierModel());
                    list.addAll(CmmUtils.ConverList(msg, SupplierModel.class));
                    aList.addAll(list);
                    Logger.w(TAG + "list:" + list.toString());
                    chooseSupplierAdapter.notifyDataSetChanged();

                }


                break;


        }


    }

    @Override
    public void error(Throwable e) {
        // Any request failure is shown as a short toast of the exception message.
        ToastUtils.showShort(e.getMessage());

    }

    /**
     * Builds the head-office entry: SupplierID "1" routes taps to ChooseZBDetailsAct, and quick
     * code "ZB" lets a search for "zb" find it, because the key is upper-cased before matching.
     */
    private SupplierModel getSupplierModel() {
        SupplierModel supplierModel = new SupplierModel();
        supplierModel.setSupplierName("总部");
        supplierModel.setQuickCode("ZB");
        supplierModel.setSupplierID("1");
        return supplierModel;
    }

    private void chooseTime() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, View v) {//选中事件回调
                pvTime.dismiss();
                // The chosen date is reduced to a year-month-day string; that string is both the
                // request parameter and the LIKE pattern below.
                final String time = CmmUtils.dateFormat(date, "yyyy-MM-dd");
                Log.w(TAG, "选择时间" + time);
                // Counts stored orders whose time text contains that day string for this supplier
                // name; the count is only logged.
                long count = new Select()
                        .from(SelectOrderModel.class)
                        .where(SelectOrderModel_Table.time.like("%" + time + "%"))
                        .and(SelectOrderModel_Table.supplier.eq(supplierName))
                        .count();

                Log.w(TAG, "chooseTime" + count);

                CmmUtils.getToBooleanSharedPreferences(ChooseSupplierAct.this, "switch_weight_end");
                // Work runs 500 ms after the picker closes; it reads supplierid and isAgain when
                // it runs, not when the date was picked.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (isAgain) {
                            new HttpUtil(getChooseTD()).GetSupplierOrderDetailListNew(supplierid, time).
                                    subscribe(new MyObserver(ChooseSupplierAct.this, ChooseSupplierAct.this, HttpUtil.GET_SUPPLIER_ORDER_DETAI_LSLIST_NEW));
                            return;
                        }

                        // Without the force flag, a fetch happens when the history switch is on or
                        // CmmUtils.isLongAgo rejects the date; otherwise the confirm screen opens
                        // without order data.
                        if (isHistroyOrder || !CmmUtils.isLongAgo(date)) {
                            new HttpUtil(getChooseTD()).GetSupplierOrderDetailListNew(supplierid, time).
                                    subscribe(new MyObserver(ChooseSupplierAct.this, ChooseSupplierAct.this, HttpUtil.GET_SUPPLIER_ORDER_DETAI_LSLIST_NEW));
                        } else {
                            ChooseSupplierAct.this.startAct();
                        }
                    }

                }, 500);


            }
        }).isDialog(false).build();


    }


    /**
     * Opens TDConfirmActivity with only the supplier UID, no "supplier_list", and marks the tapped
     * cell with the red-border background.
     */
    private void startAct() {
        rl.setBackgroundResource(R.drawable.square_radius_white);
        rl.setBackgroundResource(R.drawable.square_radius_white_line_red);
        Intent intent = intAct();
        intent.putExtra("supplierid", supplierid);
        ChooseSupplierAct.this.startActivity(intent);
    }

    /**
     * Shown when the supplier's newest order fails the isToady check; declining reopens the picker
     * with isAgain true, and confirming opens the confirm screen with isLocal 0 and no fetched
     * list.
     */
    private void showCoDialog() {
        chooseOrderDialog = new ChooseOrderDialog(this);
        chooseOrderDialog.showDialog();
        chooseOrderDialog.setCancelListener(new ChooseOrderDialog.CancelListener() {
            @Override
            public void onCancel() {
                pvTime.show();
                isAgain = true;
            }
        });
        chooseOrderDialog.setSureListener(new ChooseOrderDialog.SureListener() {
            @Override
            public void onSure() {
                Intent intent = intAct();
                intent.putExtra("supplierid", supplierid);
                intent.putExtra("isLocal", 0);
                ChooseSupplierAct.this.startActivity(intent);
            }
        });

    }

    private void showDepDialog(String msg) {
        // The dialog appears only when at least one department is parsed; an empty response shows
        // nothing.
        List<DepartmentModel> departmentModels = CmmUtils.ConverList(msg, DepartmentModel.class);
        if (departmentModels.size() > 0) {
            departmentDialog = new ChooseDepartmentDialog(this, departmentModels);
            departmentDialog.showDialog();
            departmentDialog.setSureListener(new ChooseDepartmentDialog.SureListener() {
                @Override
                public void onSure() {
                    // Picking a department only marks the tapped cell; any further work happens
                    // inside ChooseDepartmentDialog.
                    rl.setBackgroundResource(R.drawable.square_radius_white_line_red);
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a later screen restores the last tapped cell to plain white, undoing the
        // red marker set when leaving.
        if (rl != null) {
            rl.setBackgroundResource(R.drawable.square_radius_white);
        }
        // Re-read on every resume so a change made in another screen applies to the next date
        // pick.
        isHistroyOrder = CmmUtils.getToBooleanSharedPreferences(ChooseSupplierAct.this, "switch_history_order");


    }

    @Override
    protected void onDestroy() {
        // Dismisses whichever dialogs were created and disposes the last search subscription.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }


        if (departmentDialog != null) {
            departmentDialog.dismiss();
        }

        if (chooseOrderDialog != null) {
            chooseOrderDialog.dismiss();
        }

        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }

        if (disposable != null) {
            disposable.dispose();
        }

    }

    @OnClick({R.id.btn_clear, R.id.iv_back, R.id.tv_all_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                clearSearch();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all_order:
                // Opens the order list screen regardless of the current tab or selection.
                startAnotherActivity(this, SelectOrderAct.class);
                break;
        }
    }

    private void clearSearch() {
        // setText also fires the text watcher, so clearing the box immediately refills the current
        // tab's visible list.
        inputSearch.setText("");
        inputSearch.clearFocus();
    }

    private void initEdit() {
        // Each change re-runs search on the whole current text, not just the edited part.
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, final int count) {
                String key = s.toString();
                search(key);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The visible list is cleared first and then refilled from the full copy;
     * Observable.fromIterable without a scheduler runs synchronously, so the adapter is notified
     * before search returns.
     */
    private void search(final String s) {
        final boolean isAll = pos == 1 ? true : false;
        if (isAll) {
            list_more.clear();
        } else {
            list.clear();
        }
        // bList or aList is the source, never the visible list, so narrowing then widening a key
        // still finds the entries dropped earlier.
        List<SupplierModel> dList = isAll ? bList : aList;
        Observable.fromIterable(dList)
                .filter(new Predicate<SupplierModel>() {
                    @Override
                    public boolean test(SupplierModel supplierModel) throws Exception {
                        Logger.w("当前数据：" + supplierModel.toString());
                        boolean isNext = false;
                        String SupplierName = supplierModel.getSupplierName();
                        String Quickcode = supplierModel.getQuickCode();
                        if (!CmmUtils.isNull(SupplierName)) {
                            // Only the key is upper-cased, so names and quick codes must hold
                            // upper-case text to match; for example key "zb" becomes "ZB" and
                            // matches quick code "ZB".
                            isNext = SupplierName.contains(s.toUpperCase());

                        }

                        if (!CmmUtils.isNull(Quickcode)) {
                            // An entry passes when the name or the quick code contains the key; a
                            // missing name does not stop a quick-code match.
                            isNext = isNext || Quickcode.contains(s.toUpperCase());
                        }
                        Logger.w("当前数据判断：" + isNext);
                        return isNext;
                    }


                })
                .subscribe(new Observer<SupplierModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the newest subscription; because the filtering is synchronous,
                        // earlier ones have already completed.
                        disposable = d;
                    }

                    @Override
                    public void onNext(SupplierModel supplierModel) {
                        if (isAll) {
                            list_more.add(supplierModel);
                        } else {
                            list.add(supplierModel);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                        if (isAll) {
                            chooseAllSupplierAdapter.notifyDataSetChanged();
                        } else {
                            chooseSupplierAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * Every confirm path starts from this intent to TDConfirmActivity; callers add "supplierid"
     * and any other extras.
     */
    private Intent intAct() {
        Intent intent = new Intent();
        intent = new Intent(ChooseSupplierAct.this, TDConfirmActivity.class);

        return intent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the outcome to the generated dispatcher, which calls requestCamera when CAMERA
        // was granted.
        ChooseSupplierActPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The body is empty; getting CAMERA granted through the dispatcher is the whole effect.
     */
    @NeedsPermission("android.permission.CAMERA")
    void requestCamera() {

    }


}
