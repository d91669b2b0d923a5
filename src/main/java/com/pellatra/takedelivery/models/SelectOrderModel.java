/*
 * A DBFlow row (it extends BaseModel) for one saved bill: its number, two time strings, tder, and
 * supplier and department names with their ids. All fields are strings except the key, and the
 * accessors store and return values as given with no checks.
 */
package com.pellatra.takedelivery.models;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One bill saved locally after a delivery was taken, listed in SelectOrderAct.
 */
public class SelectOrderModel extends BaseModel {

    /**
     * Auto-increment key, 0 until the model is first saved.
     */
    private int uid;

    /**
     * Like every string field here, this stays null until set, since the class gives no defaults.
     */
    private String billNo;
    private String time;
    private String selectTime;
    private String tder;
    /**
     * The supplier and supplierId fields are set separately, and nothing keeps the name in step
     * with the id; the same holds for dept and deptId.
     */
    private String supplier;
    private String dept;
    private String deptId;
    private String supplierId;

    public int getUid() {
        return uid;
    }

    /**
     * The key tells save and delete which row they act on, so set it only to the uid of a row that
     * already exists.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public String getTder() {
        return tder;
    }

    public void setTder(String tder) {
        this.tder = tder;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }
}
