/*
 * Holds one goods line of an order in memory: identifiers, names, quantities, price, picture path
 * and time, each with a plain getter and setter. mas is the exception, since setMas always stores
 * its absolute value. compareTo orders instances by mas alone, so sorting a list puts the smallest
 * magnitude first whatever sign the caller passed in. The class extends DBFlow's BaseModel.
 */
package com.pellatra.takedelivery.models;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class OrderDetailsModel extends BaseModel implements Comparable<OrderDetailsModel> {
    /**
     * 商品编号
     */
    private String MaterialID;
    /**
     * 商品名称
     */
    private String GoodsName;

    /**
     * 单位ID
     */
    private String UnitID;
    /**
     * 单位名称
     */
    private String UnitName;
    /**
     * 仓库ID
     */
    private String DepartmentID;
    /**
     * 仓库名称
     */
    private String DepartmentName;

    /**
     * 供应商ID
     */
    private String SupplierID;

    /**
     * 数量
     */
    private double Quantity;
    /**
     * 商品单价
     */
    private double UnitPrice;

    private String isSure;

    private String picPath;

    private long addTime;

    private double NowQuantity;

    /**
     * Starts at 1 for every new instance; within this class only setIslocal changes it.
     */
    private int islocal=1;



    private double mas;//绝对值之后的实际数量
    private int cweight;
    private int comePos;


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

    public double getMas() {
        return mas;
    }

    /**
     * Math.abs drops the sign, so setMas(-3.5) and setMas(3.5) both store 3.5. As a result getMas
     * is never negative, though NaN stays NaN.
     */
    public void setMas(double mas) {
        this.mas = Math.abs(mas);
    }

    public double getNowQuantity() {
        return NowQuantity;
    }

    public void setNowQuantity(double nowQuantity) {
        NowQuantity = nowQuantity;
    }

    private double NowQuantitys;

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

    @Override
    public String toString() {
        return "OrderDetailsModel{" +
                "MaterialID='" + MaterialID + '\'' +
                ", GoodsName='" + GoodsName + '\'' +
                ", UnitID='" + UnitID + '\'' +
                ", UnitName='" + UnitName + '\'' +
                ", DepartmentID='" + DepartmentID + '\'' +
                ", DepartmentName='" + DepartmentName + '\'' +
                ", Quantity=" + Quantity +
                ", UnitPrice=" + UnitPrice +
                ", isSure='" + isSure + '\'' +
                ", picPath='" + picPath + '\'' +
                ", addTime=" + addTime +
                ", NowQuantity=" + NowQuantity +
                ", mas=" + mas +
                ", isweight=" + cweight +
                ", comePos=" + comePos +

                '}';
    }

    @Override
    public int compareTo(@NonNull OrderDetailsModel o) {
        return Double.compare(this.mas, o.mas);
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
}
