/*
 * Holds one record of a UID, a numeric Quantity, a destination department ID and name, a memo, a
 * pics string and an int IsClosed, all through plain accessors. Nothing here validates the values
 * or ties one field to another.
 */
package com.pellatra.takedelivery.models;

public class UpZbOrderModel {
    private String UID;
    /**
     * Unlike the string quantities in UpOrderModel, this is a double. It defaults to 0.0.
     */
    private double Quantity;
    private String DestDepartmentID;
    private String DestDepartmentName;
    private String Memo;
    /**
     * All pictures sit in a single string. How several are joined is up to the caller.
     */
    private String pics;
    /**
     * Defaults to 0 when never set.
     */
    private int IsClosed;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public double getQuantity() {
        return Quantity;
    }

    public void setQuantity(double Quantity) {
        this.Quantity = Quantity;
    }

    public String getDestDepartmentID() {
        return DestDepartmentID;
    }

    public void setDestDepartmentID(String DestDepartmentID) {
        this.DestDepartmentID = DestDepartmentID;
    }

    public String getDestDepartmentName() {
        return DestDepartmentName;
    }

    public void setDestDepartmentName(String DestDepartmentName) {
        this.DestDepartmentName = DestDepartmentName;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public int getIsClosed() {
        return IsClosed;
    }

    public void setIsClosed(int IsClosed) {
        this.IsClosed = IsClosed;
    }
}
