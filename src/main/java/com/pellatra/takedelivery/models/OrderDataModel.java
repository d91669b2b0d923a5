/*
 * Models one order as a bill header, a user name and a list of detail lines, each kept in a
 * private field with a getter and setter and no checks. BillBean, a static nested class, carries
 * the header values. It can be built and filled on its own before setBill attaches it. toString
 * renders all three parts on a single line.
 */
package com.pellatra.takedelivery.models;

import java.util.List;

public class OrderDataModel {

    private BillBean bill;
    private String username;
    /**
     * setDetails keeps the caller's list itself, and getDetails hands back that same list, so
     * additions or removals through either reference change this model.
     */
    private List<OrderDetailsModel> details;

    public BillBean getBill() {
        return bill;
    }

    public void setBill(BillBean bill) {
        this.bill = bill;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<OrderDetailsModel> getDetails() {
        return details;
    }

    public void setDetails(List<OrderDetailsModel> details) {
        this.details = details;
    }

    @Override
    public String toString() {
        // bill is printed through BillBean's toString, which is not overridden, so it shows the
        // class name and hash rather than the header fields. A null bill or details prints as
        // null.
        return "OrderDataModel{" +
                "bill=" + bill +
                ", username='" + username + '\'' +
                ", details=" + details +
                '}';
    }

    /**
     * Static, so it needs no enclosing OrderDataModel. All dates and ids are Strings, and the
     * three flags read false until set.
     */
    public static class BillBean {

        private String UID;
        private String BillName;
        /**
         * Spelled StroeID, and getStroeID and setStroeID follow that spelling; renaming one
         * without the others breaks the pair.
         */
        private String StroeID;
        private String StoreName;
        private String BillDate;
        private String ReqDate;
        private String SupplierID;
        private String SupplierName;
        /**
         * OrderSource is the only int in the header and reads 0 until set.
         */
        private int OrderSource;
        private boolean IsZG;
        private boolean IsDG;
        private boolean IsDY;
        private String Memo;
        private String AddTime;
        private String AddUser;

        public String getUID() {
            return UID;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }

        public String getBillName() {
            return BillName;
        }

        public void setBillName(String BillName) {
            this.BillName = BillName;
        }

        public String getStroeID() {
            return StroeID;
        }

        public void setStroeID(String StroeID) {
            this.StroeID = StroeID;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getBillDate() {
            return BillDate;
        }

        public void setBillDate(String BillDate) {
            this.BillDate = BillDate;
        }

        public String getReqDate() {
            return ReqDate;
        }

        public void setReqDate(String ReqDate) {
            this.ReqDate = ReqDate;
        }

        public String getSupplierID() {
            return SupplierID;
        }

        public void setSupplierID(String SupplierID) {
            this.SupplierID = SupplierID;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public int getOrderSource() {
            return OrderSource;
        }

        public void setOrderSource(int OrderSource) {
            this.OrderSource = OrderSource;
        }

        /**
         * The accessor is isIsZG because the field is IsZG; isIsDG and isIsDY follow the same
         * pattern.
         */
        public boolean isIsZG() {
            return IsZG;
        }

        public void setIsZG(boolean IsZG) {
            this.IsZG = IsZG;
        }

        public boolean isIsDG() {
            return IsDG;
        }

        public void setIsDG(boolean IsDG) {
            this.IsDG = IsDG;
        }

        public boolean isIsDY() {
            return IsDY;
        }

        public void setIsDY(boolean IsDY) {
            this.IsDY = IsDY;
        }

        public String getMemo() {
            return Memo;
        }

        public void setMemo(String Memo) {
            this.Memo = Memo;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String AddUser) {
            this.AddUser = AddUser;
        }
    }

}
