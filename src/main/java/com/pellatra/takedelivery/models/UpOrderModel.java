/*
 * Carries an id and a list of InfoBean entries, each read and written through plain accessors. An
 * InfoBean groups a uid, a weight quantity and a delivered quantity, a unit price, a department ID
 * and name, a pics string and an int IsClosed. No value is parsed or checked here, so numbers stay
 * in whatever text form the caller puts in.
 */
package com.pellatra.takedelivery.models;

import java.util.List;

public class UpOrderModel {
    private String id;
    /**
     * Stays null until setInfos is called. The getter returns the list it holds, not a copy, so
     * changes to that list are seen through it.
     */
    private List<InfoBean> infos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<InfoBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InfoBean> infos) {
        this.infos = infos;
    }

    /**
     * A static nested class, so an InfoBean can be created without an enclosing UpOrderModel.
     */
    public static class InfoBean {
        private String uid;
        /**
         * WeightQuantity, unitPrice and DeliveredQuantity are strings. Nothing converts or
         * validates them as numbers.
         */
        private String WeightQuantity;
        /**
         * Defaults to 0 when never set.
         */
        private int IsClosed;
        private String DeptID;
        private String unitPrice;
        private String pics;
        private String DeptName;
        private String DeliveredQuantity;

        public String getWeightQuantity() {
            return WeightQuantity;
        }

        public void setWeightQuantity(String weightQuantity) {
            WeightQuantity = weightQuantity;
        }

        public int getIsClosed() {
            return IsClosed;
        }

        public void setIsClosed(int isClosed) {
            IsClosed = isClosed;
        }

        public String getDeptID() {
            return DeptID;
        }

        public void setDeptID(String DeptID) {
            this.DeptID = DeptID;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String deptName) {
            DeptName = deptName;
        }

        public String getDeliveredQuantity() {
            return DeliveredQuantity;
        }

        public void setDeliveredQuantity(String deliveredQuantity) {
            DeliveredQuantity = deliveredQuantity;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }
    }
}
