/*
 * Data holder extending DBFlow's BaseModel, with private fields each read and written by a plain
 * getter and setter. It carries the order-line fields that OrderDetailsModel_Table maps: material,
 * goods name, unit, department, supplier, quantity, unit price and current quantity. It adds a UID
 * and a bill number and leaves out that table's picture path, time, confirmation and flag fields.
 * No method does more than return or assign its own field.
 */
package com.pellatra.takedelivery.models;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SelectOrderDetailsModel extends BaseModel {

    private String MaterialID;

    /**
     * A primitive int, so it reads 0 until setUID is called.
     */
    private int UID;

    private String GoodsName;
    private String UnitID;
    private String UnitName;
    private String DepartmentID;
    private String DepartmentName;
    private String SupplierID;
    /**
     * Amounts are primitive doubles, so an unset value reads 0.0 and an absent amount cannot be
     * told apart from zero.
     */
    private double Quantity;
    private double UnitPrice;

    private double NowQuantity;

    /**
     * Null until setBillNo assigns it.
     */
    private String BillNo;

    public String getMaterialID() {
        return MaterialID;
    }

    public void setMaterialID(String materialID) {
        MaterialID = materialID;
    }

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getUnitID() {
        return UnitID;
    }

    public void setUnitID(String unitID) {
        UnitID = unitID;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getSupplierID() {
        return SupplierID;
    }

    public void setSupplierID(String supplierID) {
        SupplierID = supplierID;
    }

    public double getQuantity() {
        return Quantity;
    }

    public void setQuantity(double quantity) {
        Quantity = quantity;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public double getNowQuantity() {
        return NowQuantity;
    }

    public void setNowQuantity(double nowQuantity) {
        NowQuantity = nowQuantity;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }
}
