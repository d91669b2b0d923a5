/*
 * Builds one Retrofit client per instance and exposes one method per server call, each returning
 * the server's raw response text as an Observable<String>. The constructor adds an OkHttp
 * interceptor that puts a Cookie header on every request, sets 10-second timeouts and takes the
 * base address from MyApp's IP and port. The scalars converter makes bodies come back as plain
 * strings, and the RxJava2 adapter makes MyServer's calls return Observables. Every public method
 * calls the matching MyServer method and applies MyObservableTransformer, so the request runs on
 * the io scheduler and results arrive on the Android main thread. The int constants are request
 * flags that callers hand to MyObserver, which passes them back with each result.
 */
package com.pellatra.takedelivery.request;

import android.util.Log;

import com.pellatra.takedelivery.MyApp;
import com.pellatra.takedelivery.interfaces.MyServer;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpUtil {

    /**
     * The flag values run from 1001 to 1017 without repeats. MyObserver and UpPicObserver single
     * out UP_LOCAD_IMG and pass its raw body on; every other value only travels through to the
     * listener's result call.
     */
    public static final int LOGIN_STORE = 1001;
    public static final int LOGIN_TD = 1002;
    public static final int ORDER_LIST = 1003;
    public static final int UP_LOCAD_IMG = 1004;
    public static final int ORDER_DETAILS = 1005;
    public static final int UPDATA_ORDERS = 1006;
    public static final int REFUSE_QUANTITY = 1007;
    public static final int All_ORDER_LIST = 1008;
    public static final int GET_DEPARTMENTMENT = 1009;
    public static final int GET_SUPPLIER_ORDER_DETAI_LSLIST_NEW = 1010;
    public static final int GET_STORE_NAME = 1011;
    public static final int UNIT_TRANS = 1012;
    public static final int BILL_FROM_DIS = 1013;
    public static final int DISTRI_BILL = 1014;
    public static final int CHECK_DISTRL_BILL = 1015;
    public static final int GET_DINGP =1016;
    public static final int WEIGHT_CLOSE = 1017;

    //超时时间(单位:秒)
    private static final int DEFAULT_TIMEOUT = 10;
    private final Retrofit retorfit;
    private final MyServer myServer;
    private PersistentCookieJar cookieJar;

    /**
     * The cookie and the base address are read once here: the interceptor keeps this cookie for
     * every later request and MyApp.IP and PORT are not read again, so a new cookie or server
     * address needs a new HttpUtil.
     */
    public HttpUtil(final String cookie) {
        // Only whether a cookie exists is logged; its value is masked as ***.
        Log.w("HttpUtil:", "cookie:" + (cookie == null ? "null" : "***"));

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // With a cookie, the header value is the name EasyTimeStudio_CurrentUser,
                        // then =, then the cookie as returned by CmmUtils.getOsDisplay.
                        Request request = chain.request().newBuilder()
                    //没有 cookie 时就传空串
                                .addHeader("Cookie", cookie == null ? "" : "EasyTimeStudio_CurrentUser=" + CmmUtils.getOsDisplay(cookie))
                                .build();
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        retorfit = new Retrofit.
                Builder().
                baseUrl(CmmUtils.isNull(MyApp.IP) ? "https://api.example" : "http://" + MyApp.IP + ":" + MyApp.PORT).
                addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create()).
                //支持 rxjava
                addConverterFactory(ScalarsConverterFactory.create()).
                //支持 String  不添回会抛异常
                client(client).
                build();

        // The Observables returned below are cold: no request is sent until something subscribes,
        // and each new subscription sends the request again.
        myServer = retorfit.create(MyServer.class);
    }

    public Observable<String> LoginStore(String StoreID) {
        return myServer.GetSysGroupUserByStoreID(StoreID).
                compose(new MyObservableTransformer<String>());
    }

    public Observable<String> LoginTD(int IsAll) {
        // The int flag is sent as decimal text; for example, 1 is sent as "1".
        return myServer.GetSCMBaseSupplierByStoreID(IsAll + "").
                compose(new MyObservableTransformer<String>());
    }

    public Observable<String> OrderList(String SupplierId) {
        return myServer.GetSupplierOrderList(SupplierId).
                compose(new MyObservableTransformer<String>());
    }

    public Observable<String> OrderDetailList(String orderId) {

        return myServer.GetSupplierOrderDetailList(orderId).
                compose(new MyObservableTransformer<String>());

    }

    public Observable<String> UpAddPurchseInBill(String Materials, String BillId) {
        return myServer.UpAddPurchseInBill(Materials, BillId).
                compose(new MyObservableTransformer<String>());
    }

    public Observable<String> AddPurchseInBillWithOutID(String SupplierID, String ids, String Materials) {
        // Materials is sent to the server but kept out of the log.
        Log.w("HttpUtil:", "supplierID:" + SupplierID + " ids:" + ids);
        return myServer.AddPurchseInBillWithOutID(SupplierID, ids, Materials).
                compose(new MyObservableTransformer<String>());
    }

    public Observable<String> WeightClosePurchase(String SupplierID, String ids) {
        Log.w("HttpUtil:", "supplierID:" + SupplierID + " ids:" + ids);
        return myServer.WeightClosePurchase(SupplierID, ids).
                compose(new MyObservableTransformer<String>());
    }

    public Observable<String> WeightRefuseQuantity(String SupplierID, String MaterialID, String Pics) {
        Log.w("HttpUtil:", "supplierID:" + SupplierID + " materialID:" + MaterialID + " pics:" + Pics);
        return myServer.WeightRefuseQuantity(SupplierID, MaterialID, Pics).
                compose(new MyObservableTransformer<String>());
    }

    public Observable<String> UploadImg(List<MultipartBody.Part> pics) {
        return myServer.UploadImg(pics).
                compose(new MyObservableTransformer<String>());
    }

    public Observable<String> ListGoodsForPurchaseIn(String SupplierID) {
        Log.w("HttpUtil:", "supplierID:" + SupplierID);
        return myServer.ListGoodsForPurchaseIn(SupplierID)
                .compose(new MyObservableTransformer<String>());
    }

    /**
     * StoreId and GroupId are read from CmmUtils' static fields at call time, so they must be set
     * before this is called.
     */
    public Observable<String> GetDepartmentByStoreID() {
        Log.w("HttpUtil:", "StoreId:" + CmmUtils.StoreId + "GroupId:" + CmmUtils.GroupId);
        return myServer.GetDepartmentByStoreID(CmmUtils.StoreId, CmmUtils.GroupId).
                compose(new MyObservableTransformer<String>());
    }

    public Observable<String> GetSysStoreInfo(String id) {
        Log.w("HttpUtil:", "StoreId:" + id);
        return myServer.GetSysStoreInfo(id)
                .compose(new MyObservableTransformer<String>());
    }

    public Observable<String> ListAllUnitTrans() {

        return myServer.ListAllUnitTrans()
                .compose(new MyObservableTransformer<String>());
    }

    public Observable<String> GetSupplierOrderDetailListNew(String SupplierID, String date) {
        Log.w("HttpUtil:", "supplier:" + SupplierID + "   reqDate:" + date);
        return myServer.GetSupplierOrderDetailListNew(SupplierID, date)
                .compose(new MyObservableTransformer<String>());
    }

    /**
     * Paging and date arguments are passed through as strings unchanged; no default or format is
     * applied here.
     */
    public Observable<String> ListDistributionBillFromDis(String Page, String Rows, String BillNo, String BeginDate, String EndDate) {
        Log.w("HttpUtil:", "page:" + Page + "   rows:" + Rows + "   BillNo:" + BillNo +
                "   BeginDate:" + BeginDate + "   EndDate:" + EndDate);
        return myServer.ListDistributionBillFromDis(Page, Rows, BillNo, BeginDate, EndDate)
                .compose(new MyObservableTransformer<String>());
    }

    public Observable<String> LoadDistributionBill(String UID) {
        Log.w("HttpUtil:", "uid:" + UID);
        return myServer.LoadDistributionBill(UID)
                .compose(new MyObservableTransformer<String>());
    }

    public Observable<String> StoreCheckDistributionBill(String UID, String BillDate, String Materials) {
        // This method and GetDingJiaType log through Logger instead of Log.
        Logger.w("HttpUtil:_____uid:" + UID + " BillDate" + BillDate + " materials" + Materials);
        return myServer.StoreCheckDistributionBill(UID, BillDate, Materials)
                .compose(new MyObservableTransformer<String>());
    }

    public Observable<String> GetDingJiaType(){
        Logger.w("HttpUtil:_____GetDingJiaType");
        return myServer.GetDingJiaType()
                .compose(new MyObservableTransformer<String>());
    }
}
