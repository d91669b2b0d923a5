/*
 * Models one order detail line that extends DBFlow's BaseModel, is Serializable, and sorts by its
 * PinYin text. Most members are plain getter and setter pairs. The few with behaviour are the
 * per-instance UID default, the -1 djPrice default, setMas storing an absolute value, and
 * compareTo ordering lines with a Collator. Several quantity fields sit side by side, and no
 * setter derives one from another, so callers must keep them in step.
 */
package com.pellatra.takedelivery.models;

import android.support.annotation.NonNull;

import com.pellatra.takedelivery.utils.CmmUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.text.Collator;
import java.util.Locale;

public class OrderDetailModel extends BaseModel implements Comparable<OrderDetailModel>, Serializable {
    /**
     * Each new instance gets a fresh id from CmmUtils.getGuid() at construction; setUID overwrites
     * it.
     */
    private String UID= CmmUtils.getGuid();
    private String MaterialID;
    private String GoodsName;
    private String UnitID;
    private String UnitName;
    private String DepartmentID;
    private String DepartmentName;
    private String SupplierID;
    private String GoodsQuickCode;
    private String PinYin;
    private double Quantity;
    private double UnitPrice;
    /**
     * Starts at -1, unlike the other numeric fields, which start at 0, so a line whose djPrice was
     * never set reads -1 from getDjPrice.
     */
    private double djPrice = -1;
    /**
     * isSure is a String, not a boolean, and is stored as given.
     */
    private String isSure;
    private String picPath;
    /**
     * Only setMas normalises mas, so it stays non-negative as long as it is written through that
     * setter.
     */
    private double mas;

    private long addTime;
    private double NowQuantity;
    private double NowQuantitys;
    private int cweight;
    private int IsTiaoZhi;
    private int comePos;
    /**
     * islocal defaults to 1 for every new instance; setIslocal can change it to any int.
     */
    private int islocal=1;

    private boolean isMerge=false;
    private double WeightQuantity;
    private double MergeQuantity;
    private double TotalQuantity;
    /**
     * None of these quantities, nor Quantity, NowQuantity and NowQuantitys above, is computed from
     * another; e.g. setting MergeQuantity leaves TotalQuantity unchanged.
     */
    private double checkQuantity;


    private String ids;

    public double getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(double totalQuantity) {
        // The capitalised field needs no this. prefix because Java names are case-sensitive, so
        // TotalQuantity and totalQuantity are distinct.
        TotalQuantity = totalQuantity;
    }
    public double getCheckQuantity() {
        return checkQuantity;
    }

    public void setCheckQuantity(double checkQuantity) {
        this.checkQuantity = checkQuantity;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public boolean isMerge() {
        return isMerge;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public double getMergeQuantity() {
        return MergeQuantity;
    }

    public void setMergeQuantity(double mergeQuantity) {
        MergeQuantity = mergeQuantity;
    }



    public double getWeightQuantity() {
        return WeightQuantity;
    }

    public void setWeightQuantity(double weightQuantity) {
        WeightQuantity = weightQuantity;
    }

    public int getIsTiaoZhi() {
        return IsTiaoZhi;
    }

    public void setIsTiaoZhi(int isTiaoZhi) {
        IsTiaoZhi = isTiaoZhi;
    }

    public int getIslocal() {
        return islocal;
    }

    public void setIslocal(int islocal) {
        this.islocal = islocal;
    }

    public String getSupplierID() {
        return SupplierID;
    }

    public void setSupplierID(String supplierID) {
        SupplierID = supplierID;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }
    public double getMas() {
        return mas;
    }

    public void setMas(double mas) {
        // Stores the magnitude only: setMas(-2.5) and setMas(2.5) both leave mas at 2.5, and NaN
        // stays NaN.
        this.mas = Math.abs(mas);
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

    public int getCweight() {
        return cweight;
    }

    public void setCweight(int cweight) {
        this.cweight = cweight;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getIsSure() {
        return isSure;
    }

    public void setIsSure(String isSure) {
        this.isSure = isSure;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public String getMaterialID() {
        return MaterialID;
    }

    public void setMaterialID(String materialID) {
        MaterialID = materialID;
    }

    public double getQuantity() {
        return Quantity;
    }

    public void setQuantity(double quantity) {
        Quantity = quantity;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public int getComePos() {
        return comePos;
    }

    public void setComePos(int comePos) {
        this.comePos = comePos;
    }

    public double getDjPrice() {
        return djPrice;
    }

    public void setDjPrice(double djPrice) {
        this.djPrice = djPrice;
    }
    /**
     * Field initializers still run here, so a new instance already has a UID, djPrice -1, islocal
     * 1 and isMerge false.
     */
    public OrderDetailModel()
    {

    }

    @Override
    public String toString() {
        // Lists every field in a fixed order that differs from declaration order. String fields
        // are wrapped in quotes, so a null one appears as 'null'.
        return "OrderDetailModel{" +
                "UID='" + UID + '\'' +
                ", MaterialID='" + MaterialID + '\'' +
                ", GoodsName='" + GoodsName + '\'' +
                ", UnitID='" + UnitID + '\'' +
                ", UnitName='" + UnitName + '\'' +
                ", DepartmentID='" + DepartmentID + '\'' +
                ", DepartmentName='" + DepartmentName + '\'' +
                ", SupplierID='" + SupplierID + '\'' +
                ", Quantity=" + Quantity +
                ", UnitPrice=" + UnitPrice +
                ", djPrice=" + djPrice +
                ", isSure='" + isSure + '\'' +
                ", picPath='" + picPath + '\'' +
                ", addTime=" + addTime +
                ", NowQuantity=" + NowQuantity +
                ", islocal=" + islocal +
                ", NowQuantitys=" + NowQuantitys +
                ", cweight=" + cweight +
                ", IsTiaoZhi=" + IsTiaoZhi +
                ", GoodsQuickCode='" + GoodsQuickCode + '\'' +
                ", PinYin='" + PinYin + '\'' +
                ", WeightQuantity=" + WeightQuantity +
                ", MergeQuantity=" + MergeQuantity +
                ", isMerge=" + isMerge +
                ", mas=" + mas +
                ", comePos=" + comePos +
                ", TotalQuantity=" + TotalQuantity +
                ", checkQuantity=" + checkQuantity +
                ", ids='" + ids + '\'' +
                '}';
    }

    public String getUnitID() {
        return UnitID;
    }

    public void setUnitID(String unitID) {
        UnitID = unitID;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public String getGoodsQuickCode() {
        return GoodsQuickCode;
    }

    public void setGoodsQuickCode(String goodsQuickCode) {
        GoodsQuickCode = goodsQuickCode;
    }

    public String getPinYin() {
        return PinYin;
    }

    public void setPinYin(String pinYin) {
        PinYin = pinYin;
    }

    /**
     * Compares PinYin using an English-locale Collator. A null PinYin compares as an empty one, so
     * lines without it sort first. Any exception is printed and the pair returns 0.
     */
    @Override
    public int compareTo(@NonNull OrderDetailModel orderDetailModel) {
        // A null argument throws inside the try as soon as its getPinYin is called, so it also
        // ends with the 0 kept here.
        int compare = 0;
        try {
            // Collator.getInstance is called on each comparison. A null PinYin on either side
            // becomes the empty string, so null against "an" gives a negative result. "bai"
            // against "an" gives a positive one, so "an" sorts before "bai". Distinct lines with
            // the same PinYin compare 0, so a sorted set keyed by this order keeps only one of
            // them.
            compare = Collator.getInstance(java.util.Locale.ENGLISH).compare(this.getPinYin() == null ? "" : this.getPinYin(),
                    orderDetailModel.getPinYin() == null ? "" : orderDetailModel.getPinYin());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // 按拼音排序
        return compare;
    }
}
