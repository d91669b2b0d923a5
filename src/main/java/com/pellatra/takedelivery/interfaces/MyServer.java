/*
 * Declares the backend HTTP calls for Retrofit, which builds the implementation at runtime from
 * these annotations. Every call is a POST and returns the response body as an RxJava Observable of
 * String, so parsing is left to the subscriber. With the RxJava call adapter, the request is sent
 * only when the Observable is subscribed. All calls but the upload choose their server routine
 * through a fixed methodName in the path. Arguments travel as URL query values, form fields or
 * multipart parts, depending on the method's annotations.
 */
package com.pellatra.takedelivery.interfaces;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MyServer {
    @Multipart
    @POST("/QiantaiWeb/UploadHandler.ashx")
    Observable<String> UploadImg(
            @Part List<MultipartBody.Part> parts
    );

    /**
     * Retrofit appends IsAll after the methodName already in the path, giving
     * ...?methodName=GetSCMBaseSupplierByStoreID&IsAll=<value>; this call sends no StoreID.
     */
    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=GetSCMBaseSupplierByStoreID")
    Observable<String> GetSCMBaseSupplierByStoreID(
            @Query("IsAll")String IsAll
    );

    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=GetSysGroupUserByStoreID")
    Observable<String> GetSysGroupUserByStoreID(
            @Query("StoreID")String StoreID
    );

    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=ListGoodsForPurchaseIn")
    Observable<String> ListGoodsForPurchaseIn(
            @Query("SupplierID")String SupplierID
    );

    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=GetDepartmentByStoreID")
    Observable<String> GetDepartmentByStoreID(
            @Query("StoreID")String StoreID, @Query("GroupID")String GroupID
    );

    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=GetSysStoreInfo")
    Observable<String> GetSysStoreInfo(
            @Query("StoreID")String StoreID
    );

    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=GetSupplierOrderList")
    Observable<String> GetSupplierOrderList(
            @Query("SupplierID")String SupplierID
    );

    /**
     * Both values go into the query string as plain text, so reqDate arrives in whatever format
     * the caller produced.
     */
    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=GetSupplierOrderDetailListNew")
    Observable<String> GetSupplierOrderDetailListNew(
            @Query("supplier")String supplier,@Query("reqDate")String reqDate
    );
    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=GetSupplierOrderDetailList")
    Observable<String> GetSupplierOrderDetailList(
            @Query("OrderID")String OrderID
    );
    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=ListAllUnitTrans")
    Observable<String> ListAllUnitTrans(
    );

    @FormUrlEncoded
    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=AddPurchseInBillWithOutID")
    Observable<String> AddPurchseInBillWithOutID(
            @Query("SupplierID")String SupplierID, @Field("ids")String ids
            , @Field("infos")String infos
    );

    @FormUrlEncoded
    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=WeightClosePurchase")
    Observable<String> WeightClosePurchase(
            @Query("SupplierID")String SupplierID, @Field("ids")String ids
    );

    /**
     * Goes to ErrorCodeHandler rather than APPErrorCodeHandler; page and rows are passed as
     * strings, not numbers.
     */
    @POST("/SCMWEB/ErrorCodeHandler.ashx?methodName=ListDistributionBillFromDis")
    Observable<String> ListDistributionBillFromDis(
            @Query("page")String page, @Query("rows")String rows, @Query("BillNo")String BillNo, @Query("BeginDate")String BeginDate, @Query("EndDate")String EndDate
    );

    @POST("/SCMWEB/ErrorCodeHandler.ashx?methodName=GetDingJiaType")
    Observable<String> GetDingJiaType(
    );

    @POST("/SCMWEB/ErrorCodeHandler.ashx?methodName=LoadDistributionBill")
    Observable<String> LoadDistributionBill(
            @Query("id")String id
    );
    @Multipart
    @POST("/SCMWEB/ErrorCodeHandler.ashx?methodName=StoreCheckDistributionBill")
    Observable<String> StoreCheckDistributionBill(
            @Query("id")String id, @Query("BillDate")String BillDate, @Part("materials")String materials
    );

    /**
     * The Java name differs from the server's methodName AddPurchseInBill, so search by the path
     * when tracing this call.
     */
    @Multipart
    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=AddPurchseInBill")
    Observable<String> UpAddPurchseInBill(
            @Query("id")String id, @Part("infos")String infos
    );

    /**
     * No body is sent; all three values, Pics included, go into the query string, so a long Pics
     * value lengthens the URL.
     */
    @POST("/SCMWEB/APPErrorCodeHandler.ashx?methodName=WeightRefuseQuantity")
    Observable<String> WeightRefuseQuantity(
            @Query("SupplierID")String SupplierID, @Query("MaterialID")String MaterialID,@Query("Pics")String Pics
    );
}
