/*
 * Holds one bill header and its line items as plain mutable data: the outer model pairs a BillBean
 * with a list of DetailsBean, and each nested class only stores values through getters and
 * setters, without checking or deriving any of them. Unset fields keep Java defaults: null for
 * strings and the list, 0 for ints, 0.0 for doubles and false for the boolean. Nothing here
 * computes totals or links a line to its bill, so any such consistency must come from whoever
 * fills the objects.
 */
package com.pellatra.takedelivery.models;

import java.util.List;

public class ZbAcceptModel {

    private BillBean bill;
    /**
     * The list reference is stored and returned as given, so later changes to a list passed to
     * setDetails show through getDetails; the field is null until set.
     */
    private List<DetailsBean> details;

    public BillBean getBill() {
        return bill;
    }

    public void setBill(BillBean bill) {
        this.bill = bill;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Builds the text from the toString of bill and details. BillBean has no override, so bill
     * prints as Object's default class-and-hash text, or "null". The details part prints each
     * DetailsBean's field listing in list order.
     */
    @Override
    public String toString() {
        return "ZbAcceptModel{" +
                "bill=" + bill +
                ", details=" + details +
                '}';
    }

    /**
     * Bill header; status and buyer store id are ints defaulting to 0, and dates and times are
     * kept as strings exactly as set, with no parsing or format check.
     */
    public static class BillBean {

        /**
         * Field names start with a capital letter, so setters such as setBillName can assign
         * without this: the parameter billName differs in case and does not shadow BillName.
         */
        private String UID;
        private int BuyerStoreID;
        private String BuyerStoreName;
        /**
         * BillDate, DeliverTime and AddTime are plain strings, so comparing or sorting them works
         * on the text, not on time values.
         */
        private String BillDate;
        private String DeliverTime;
        private String AddTime;
        /**
         * No range is checked on Status; any int is accepted.
         */
        private int Status;
        private String BillNo;
        private String BillName;
        public String getBillName() {
            return BillName;
        }

        public void setBillName(String billName) {
            BillName = billName;
        }

        public String getUID() {
            return UID;
        }

        /**
         * Unlike the other BillBean setters, setUID's parameter has the field's exact name, so
         * this. is needed here.
         */
        public void setUID(String UID) {
            this.UID = UID;
        }

        public String getBuyerStoreName() {
            return BuyerStoreName;
        }

        public void setBuyerStoreName(String buyerStoreName) {
            BuyerStoreName = buyerStoreName;
        }

        public String getBillDate() {
            return BillDate;
        }

        public void setBillDate(String billDate) {
            BillDate = billDate;
        }

        public String getDeliverTime() {
            return DeliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            DeliverTime = deliverTime;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getBillNo() {
            return BillNo;
        }

        public void setBillNo(String billNo) {
            BillNo = billNo;
        }

        public int getBuyerStoreID() {
            return BuyerStoreID;
        }

        public void setBuyerStoreID(int buyerStoreID) {
            BuyerStoreID = buyerStoreID;
        }
    }

    /**
     * One line item. Store ids are ints while department ids are strings, so an empty department
     * id ("") and an unset one (null) are different values.
     */
    public static class DetailsBean {

        private String UID;
        private int GroupID;
        private int StoreID;
        private String DepartmentID;
        private String DepartmentName;
        private int DestStoreID;
        private String DestStoreName;
        private String DestDepartmentID;
        private String DestDepartmentName;
        private String BillID;
        private String MaterialID;
        private String MaterialName;
        private String MaterialSpec;
        private String MaterialCatalogID;
        private String MaterialCatalogName;
        private String MaterialNo;
        private String UnitID;
        private String UnitName;
        /**
         * Quantity, UnitPrice, SaleUnitPrice, TotalPrice and TotalMoney are independent doubles:
         * setting Quantity 2 and UnitPrice 3.5 leaves TotalPrice at whatever was last set, not
         * 7.0. As doubles, sums of them can carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double Quantity;
        private double UnitPrice;
        private double SaleUnitPrice;
        private double TotalPrice;
        /**
         * Sort is only stored; nothing in this class orders the details list by it.
         */
        private int Sort;
        private double TotalMoney;
        private String UserID;
        private String UserName;
        private boolean IsPSByCBPrice;

        public String getUID() {
            return UID;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }

        public int getGroupID() {
            return GroupID;
        }

        /**
         * Every DetailsBean setter names its parameter exactly like the field, so this. is
         * required; without it the parameter would be assigned to itself and the field would keep
         * its old value.
         */
        public void setGroupID(int GroupID) {
            this.GroupID = GroupID;
        }

        public int getStoreID() {
            return StoreID;
        }

        public void setStoreID(int StoreID) {
            this.StoreID = StoreID;
        }

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String DepartmentID) {
            this.DepartmentID = DepartmentID;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public int getDestStoreID() {
            return DestStoreID;
        }

        public void setDestStoreID(int DestStoreID) {
            this.DestStoreID = DestStoreID;
        }

        public String getDestStoreName() {
            return DestStoreName;
        }

        public void setDestStoreName(String DestStoreName) {
            this.DestStoreName = DestStoreName;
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

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getMaterialID() {
            return MaterialID;
        }

        public void setMaterialID(String MaterialID) {
            this.MaterialID = MaterialID;
        }

        public String getMaterialName() {
            return MaterialName;
        }

        public void setMaterialName(String MaterialName) {
            this.MaterialName = MaterialName;
        }

        public String getMaterialSpec() {
            return MaterialSpec;
        }

        public void setMaterialSpec(String MaterialSpec) {
            this.MaterialSpec = MaterialSpec;
        }

        public String getMaterialCatalogID() {
            return MaterialCatalogID;
        }

        public void setMaterialCatalogID(String MaterialCatalogID) {
            this.MaterialCatalogID = MaterialCatalogID;
        }

        public String getMaterialCatalogName() {
            return MaterialCatalogName;
        }

        public void setMaterialCatalogName(String MaterialCatalogName) {
            this.MaterialCatalogName = MaterialCatalogName;
        }

        public String getMaterialNo() {
            return MaterialNo;
        }

        public void setMaterialNo(String MaterialNo) {
            this.MaterialNo = MaterialNo;
        }

        public String getUnitID() {
            return UnitID;
        }

        public void setUnitID(String UnitID) {
            this.UnitID = UnitID;
        }

        public String getUnitName() {
            return UnitName;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }

        public double getQuantity() {
            return Quantity;
        }

        public void setQuantity(double Quantity) {
            this.Quantity = Quantity;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public double getSaleUnitPrice() {
            return SaleUnitPrice;
        }

        public void setSaleUnitPrice(double SaleUnitPrice) {
            this.SaleUnitPrice = SaleUnitPrice;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public boolean isIsPSByCBPrice() {
            return IsPSByCBPrice;
        }

        public void setIsPSByCBPrice(boolean IsPSByCBPrice) {
            this.IsPSByCBPrice = IsPSByCBPrice;
        }

        /**
         * String fields are wrapped in single quotes and numbers are not, so a null string prints
         * as 'null' while an unset number prints as 0 or 0.0. For UID "a1" and Quantity 2, the
         * text starts DetailsBean{UID='a1', GroupID=0, and later holds Quantity=2.0.
         */
        @Override
        public String toString() {
            return "DetailsBean{" +
                    "UID='" + UID + '\'' +
                    ", GroupID=" + GroupID +
                    ", StoreID=" + StoreID +
                    ", DepartmentID='" + DepartmentID + '\'' +
                    ", DepartmentName='" + DepartmentName + '\'' +
                    ", DestStoreID=" + DestStoreID +
                    ", DestStoreName='" + DestStoreName + '\'' +
                    ", DestDepartmentID='" + DestDepartmentID + '\'' +
                    ", DestDepartmentName='" + DestDepartmentName + '\'' +
                    ", BillID='" + BillID + '\'' +
                    ", MaterialID='" + MaterialID + '\'' +
                    ", MaterialName='" + MaterialName + '\'' +
                    ", MaterialSpec='" + MaterialSpec + '\'' +
                    ", MaterialCatalogID='" + MaterialCatalogID + '\'' +
                    ", MaterialCatalogName='" + MaterialCatalogName + '\'' +
                    ", MaterialNo='" + MaterialNo + '\'' +
                    ", UnitID='" + UnitID + '\'' +
                    ", UnitName='" + UnitName + '\'' +
                    ", Quantity=" + Quantity +
                    ", UnitPrice=" + UnitPrice +
                    ", SaleUnitPrice=" + SaleUnitPrice +
                    ", TotalPrice=" + TotalPrice +
                    ", Sort=" + Sort +
                    ", TotalMoney=" + TotalMoney +
                    ", UserID='" + UserID + '\'' +
                    ", UserName='" + UserName + '\'' +
                    ", IsPSByCBPrice=" + IsPSByCBPrice +
                    '}';
        }
    }
}
