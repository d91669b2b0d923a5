/*
 * Plain data holder for one department record: nineteen private fields, each read and written
 * through its own getter and setter, with no validation or conversion. Identifier types differ:
 * UID, ParentID and ManagerUID are strings, while GroupID and StoreID are ints. Fields that are
 * never set keep Java defaults, so booleans read false, ints 0 and strings null.
 */
package com.pellatra.takedelivery.models;

public class DepartmentModel {

    private boolean IsEnable;
    private String AddUser;
    /**
     * AddTime and UpdateTime are stored exactly as given, with no date parsing or format check, so
     * comparing them gives text order, not time order.
     */
    private String AddTime;
    private String UpdateUser;
    private String UpdateTime;
    private boolean IsNeedInventory;
    /**
     * Kept as a raw int; no allowed values are defined or checked here, so any number that is set
     * is kept.
     */
    private int DeptType;
    /**
     * Held as a string rather than a number, so this class does no parsing or arithmetic on it.
     */
    private String Gross;
    private String UID;
    private int GroupID;
    private int StoreID;
    private String DeptNo;
    private String DeptName;
    private String QuickCode;
    private String ParentID;
    private boolean IsWarehouse;
    private String Memo;
    private String ManagerUID;
    private String ManagerName;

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

    public String getDeptNo() {
        return DeptNo;
    }

    public void setDeptNo(String DeptNo) {
        this.DeptNo = DeptNo;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }

    public String getQuickCode() {
        return QuickCode;
    }

    public void setQuickCode(String QuickCode) {
        this.QuickCode = QuickCode;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    /**
     * The getter is named isIsWarehouse because the field name already starts with Is; isIsEnable
     * and isIsNeedInventory follow the same pattern.
     */
    public boolean isIsWarehouse() {
        return IsWarehouse;
    }

    public void setIsWarehouse(boolean IsWarehouse) {
        this.IsWarehouse = IsWarehouse;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public String getManagerUID() {
        return ManagerUID;
    }

    public void setManagerUID(String ManagerUID) {
        this.ManagerUID = ManagerUID;
    }

    public String getManagerName() {
        return ManagerName;
    }

    public void setManagerName(String ManagerName) {
        this.ManagerName = ManagerName;
    }

    public boolean isIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(boolean IsEnable) {
        this.IsEnable = IsEnable;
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

    public boolean isIsNeedInventory() {
        return IsNeedInventory;
    }

    public void setIsNeedInventory(boolean IsNeedInventory) {
        this.IsNeedInventory = IsNeedInventory;
    }

    public int getDeptType() {
        return DeptType;
    }

    public void setDeptType(int DeptType) {
        this.DeptType = DeptType;
    }

    public String getGross() {
        return Gross;
    }

    public void setGross(String Gross) {
        this.Gross = Gross;
    }
}
