/*
 * Holds one DingJiaType string behind a plain getter and setter, with no checks.
 */
package com.pellatra.takedelivery.models;

public class DPriceModel {
    private String DingJiaType;

    public String getDingJiaType() {
        return DingJiaType;
    }

    public void setDingJiaType(String dingJiaType) {
        DingJiaType = dingJiaType;
    }
}
