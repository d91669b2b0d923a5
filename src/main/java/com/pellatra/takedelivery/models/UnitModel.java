/*
 * Holds one row of the `UnitModel` table as a DBFlow model. Values pass between this object and
 * the database through UnitModel_Table, which reads every field through these getters when binding
 * statements and writes it back through the setters when reading a cursor. Every field is a plain
 * value with no checks, so any string, including null, and any number are accepted. UID is the
 * table's primary key, so two instances with the same UID map to the same stored row.
 */
package com.pellatra.takedelivery.models;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class UnitModel extends BaseModel {
    /**
     * Primary key of the table. UnitModel_Table finds rows by this value for exists, update and
     * delete, so it should be set before any of those run.
     */
    private String UID;
    /**
     * Stays 0 until set. Loading a null or missing column also yields 0, so 0 cannot be told apart
     * from "no value".
     */
    private int GroupID;
    private int StoreID;
    /**
     * GoodsID and the unit ID, number and name fields are stored as TEXT columns and may hold
     * null.
     */
    private String GoodsID;
    private String UnitID1;
    private String UnitNo1;
    private String UnitName1;
    private String UnitID2;
    private String UnitNo2;
    private String UnitName2;
    /**
     * Stored as a REAL column through bindDouble. It defaults to 0.0 and is never checked for
     * range here.
     */
    private double TransRate;
    private String AddUser;
    /**
     * Audit times are kept as raw strings in TEXT columns. Nothing here parses or formats them, so
     * their layout is whatever the caller supplies.
     */
    private String AddTime;
    private String UpdateUser;
    private String UpdateTime;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int GroupID) {
        this.GroupID = GroupID;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int StoreID) {
        this.StoreID = StoreID;
    }

    public String getGoodsID() {
        return GoodsID;
    }

    public void setGoodsID(String GoodsID) {
        this.GoodsID = GoodsID;
    }

    public String getUnitID1() {
        return UnitID1;
    }

    public void setUnitID1(String UnitID1) {
        this.UnitID1 = UnitID1;
    }

    public String getUnitNo1() {
        return UnitNo1;
    }

    public void setUnitNo1(String UnitNo1) {
        this.UnitNo1 = UnitNo1;
    }

    public String getUnitName1() {
        return UnitName1;
    }

    public void setUnitName1(String UnitName1) {
        this.UnitName1 = UnitName1;
    }

    public String getUnitID2() {
        return UnitID2;
    }

    public void setUnitID2(String UnitID2) {
        this.UnitID2 = UnitID2;
    }

    public String getUnitNo2() {
        return UnitNo2;
    }

    public void setUnitNo2(String UnitNo2) {
        this.UnitNo2 = UnitNo2;
    }

    public String getUnitName2() {
        return UnitName2;
    }

    public void setUnitName2(String UnitName2) {
        this.UnitName2 = UnitName2;
    }

    public double getTransRate() {
        return TransRate;
    }

    public void setTransRate(double TransRate) {
        this.TransRate = TransRate;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    /**
     * Joins every field into a single line. String fields are quoted, so a null prints as 'null'
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "UnitModel{" +
                "UID='" + UID + '\'' +
                ", GroupID=" + GroupID +
                ", StoreID=" + StoreID +
                ", GoodsID='" + GoodsID + '\'' +
                ", UnitID1='" + UnitID1 + '\'' +
                ", UnitNo1='" + UnitNo1 + '\'' +
                ", UnitName1='" + UnitName1 + '\'' +
                ", UnitID2='" + UnitID2 + '\'' +
                ", UnitNo2='" + UnitNo2 + '\'' +
                ", UnitName2='" + UnitName2 + '\'' +
                ", TransRate=" + TransRate +
                ", AddUser='" + AddUser + '\'' +
                ", AddTime='" + AddTime + '\'' +
                ", UpdateUser='" + UpdateUser + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                '}';
    }
}
