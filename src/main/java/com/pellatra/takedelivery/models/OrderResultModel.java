package com.pellatra.takedelivery.models;

/**
 * One bill created by AddPurchseInBillWithOutID: the department it was made for and its number.
 */
public class OrderResultModel {
    private String DeptName;
    private String BillNo;

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }
}
