/*
 * Holds a total count and a list of RowsBean rows, each describing one bill by UID, buyer store
 * name, dates, status, bill number and total price. The outer toString prints the list, which in
 * turn calls each RowsBean's toString. Nothing links total to the size of rows, so the two can
 * differ.
 */
package com.pellatra.takedelivery.models;

import java.util.List;

public class ZBDetailsModel {

    /**
     * Set independently of rows, so it need not equal rows.size().
     */
    private int total;
    /**
     * Null until setRows is called. In that case toString prints "rows=null".
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Concatenating the list invokes the list's own toString, which prints each row through
     * RowsBean.toString.
     */
    @Override
    public String toString() {
        return "ZBDetailsModel{" +
                "total=" + total +
                ", rows=" + rows +
                '}';
    }

    /**
     * A static nested class, so rows can be created without an enclosing ZBDetailsModel.
     */
    public static class RowsBean {
        @Override
        public String toString() {
            // String fields print quoted, so nulls show as 'null'. Status and TotalPrice print
            // unquoted.
            return "RowsBean{" +
                    "UID='" + UID + '\'' +
                    ", BuyerStoreName='" + BuyerStoreName + '\'' +
                    ", BillDate='" + BillDate + '\'' +
                    ", DeliverTime='" + DeliverTime + '\'' +
                    ", AddTime='" + AddTime + '\'' +
                    ", Status=" + Status +
                    ", BillNo='" + BillNo + '\'' +
                    ", TotalPrice=" + TotalPrice +
                    '}';
        }

        private String UID;
        private String BuyerStoreName;
        /**
         * BillDate, DeliverTime and AddTime are raw strings. No date parsing happens here.
         */
        private String BillDate;
        private String DeliverTime;
        private String AddTime;
        /**
         * An int with default 0. No value range is enforced.
         */
        private int Status;
        private String BillNo;
        /**
         * A double with default 0.0. It is printed by toString in Java's default double format.
         */
        private double TotalPrice;

        public String getUID() {
            return UID;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }

        public String getBuyerStoreName() {
            return BuyerStoreName;
        }

        public void setBuyerStoreName(String BuyerStoreName) {
            this.BuyerStoreName = BuyerStoreName;
        }

        public String getBillDate() {
            return BillDate;
        }

        public void setBillDate(String BillDate) {
            this.BillDate = BillDate;
        }

        public String getDeliverTime() {
            return DeliverTime;
        }

        public void setDeliverTime(String DeliverTime) {
            this.DeliverTime = DeliverTime;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getBillNo() {
            return BillNo;
        }

        public void setBillNo(String BillNo) {
            this.BillNo = BillNo;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }
    }
}
