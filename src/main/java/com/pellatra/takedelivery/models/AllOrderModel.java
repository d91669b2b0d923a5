/*
 * Holds one goods line of an order: identifiers, goods descriptors, unit, prices, quantities, a
 * picture path, a department and a few int flags. Each of the 27 fields is read and written only
 * through its own getter and setter. Setters store what they are given unchanged, and no method
 * derives one field from another. toString prints every field in declaration order.
 */
package com.pellatra.takedelivery.models;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class AllOrderModel  extends BaseModel {

    /**
     * String fields stay null until their setter runs, so a freshly built model shows them as
     * 'null' in toString.
     */
    private String GID;
    private String UID;
    private String SupplierID;
    private String GoodsTypeID;
    private String GoodsTypeName;
    private String GoodsNo;
    private String GoodsName;
    private String GoodsQuickCode;
    private String CostUnitID;
    private String UnitName;
    private String Spec;
    private String GoodsVarietiesName;
    private String StoreCondition;
    /**
     * Kept apart from TotalPrice; no method multiplies a price by Quantity or Pieces, so each
     * price holds whatever the caller last stored.
     */
    private double UnitPrice;//验货价
    private double Quantity;
    private double Pieces;
    private double TotalPrice;//下单价
    /**
     * Starts at -1 rather than the 0.0 that the other doubles get, so a model whose setDjPrice was
     * never called reads back -1.0.
     */
    private double djPrice=-1;//订价
    private String BarCode;
    /**
     * Independent of NowQuantitys below; each has its own setter and neither updates the other.
     */
    private double NowQuantity;
    private String picPath;
    private String department;
    private double NowQuantitys;
    /**
     * Declared as int, so it cannot keep a fractional value, unlike the double quantity fields.
     */
    private int cweight;
    /**
     * Set explicitly to 0, the same value Java already gives the unset int fields cweight and
     * IsTiaoZhi.
     */
    private int selectAll=0;
    private String deptID;

    /**
     * Declared last and printed last by toString, so new fields need a matching place in that
     * chain.
     */
    private int IsTiaoZhi;

    public int getIsTiaoZhi() {
        return IsTiaoZhi;
    }

    public void setIsTiaoZhi(int isTiaoZhi) {
        IsTiaoZhi = isTiaoZhi;
    }



    public int getSelectAll() {
        return selectAll;
    }

    public void setSelectAll(int selectAll) {
        this.selectAll = selectAll;
    }

    public String getDeptID() {
        return deptID;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getSupplierID() {
        return SupplierID;
    }

    public void setSupplierID(String supplierID) {
        SupplierID = supplierID;
    }

    public int getCweight() {
        return cweight;
    }

    public void setCweight(int cweight) {
        this.cweight = cweight;
    }

    public double getNowQuantity() {
        return NowQuantity;
    }

    public void setNowQuantity(double nowQuantity) {
        NowQuantity = nowQuantity;
    }

    public double getNowQuantitys() {
        return NowQuantitys;
    }

    public void setNowQuantitys(double nowQuantitys) {
        NowQuantitys = nowQuantitys;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getGoodsTypeID() {
        return GoodsTypeID;
    }

    public void setGoodsTypeID(String goodsTypeID) {
        GoodsTypeID = goodsTypeID;
    }

    public String getGoodsTypeName() {
        return GoodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        GoodsTypeName = goodsTypeName;
    }

    public String getGoodsNo() {
        return GoodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        GoodsNo = goodsNo;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getGoodsQuickCode() {
        return GoodsQuickCode;
    }

    public void setGoodsQuickCode(String goodsQuickCode) {
        GoodsQuickCode = goodsQuickCode;
    }

    public String getCostUnitID() {
        return CostUnitID;
    }

    public void setCostUnitID(String costUnitID) {
        CostUnitID = costUnitID;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public String getGoodsVarietiesName() {
        return GoodsVarietiesName;
    }

    public void setGoodsVarietiesName(String goodsVarietiesName) {
        GoodsVarietiesName = goodsVarietiesName;
    }

    public String getStoreCondition() {
        return StoreCondition;
    }

    public void setStoreCondition(String storeCondition) {
        StoreCondition = storeCondition;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public double getQuantity() {
        return Quantity;
    }

    public void setQuantity(double quantity) {
        Quantity = quantity;
    }

    public double getPieces() {
        return Pieces;
    }

    public void setPieces(double pieces) {
        Pieces = pieces;
    }


    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    public double getDjPrice() {
        return djPrice;
    }

    public void setDjPrice(double djPrice) {
        this.djPrice = djPrice;
    }
    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and doubles use Double.toString, so an untouched
        // model shows GID='null' and djPrice=-1.0. This chain is written by hand and must be
        // extended by hand whenever a field is added.
        return "AllOrderModel{" +
                "GID='" + GID + '\'' +
                ", UID='" + UID + '\'' +
                ", SupplierID='" + SupplierID + '\'' +
                ", GoodsTypeID='" + GoodsTypeID + '\'' +
                ", GoodsTypeName='" + GoodsTypeName + '\'' +
                ", GoodsNo='" + GoodsNo + '\'' +
                ", GoodsName='" + GoodsName + '\'' +
                ", GoodsQuickCode='" + GoodsQuickCode + '\'' +
                ", CostUnitID='" + CostUnitID + '\'' +
                ", UnitName='" + UnitName + '\'' +
                ", Spec='" + Spec + '\'' +
                ", GoodsVarietiesName='" + GoodsVarietiesName + '\'' +
                ", StoreCondition='" + StoreCondition + '\'' +
                ", UnitPrice=" + UnitPrice +
                ", Quantity=" + Quantity +
                ", Pieces=" + Pieces +
                ", TotalPrice=" + TotalPrice +
                ", djPrice=" + djPrice +
                ", BarCode='" + BarCode + '\'' +
                ", NowQuantity=" + NowQuantity +
                ", picPath='" + picPath + '\'' +
                ", department='" + department + '\'' +
                ", NowQuantitys=" + NowQuantitys +
                ", cweight=" + cweight +
                ", selectAll=" + selectAll +
                ", deptID='" + deptID + '\'' +
                ", IsTiaoZhi=" + IsTiaoZhi +
                '}';
    }
}
