package com.pellatra.takedelivery.models;

/**
 * One unit choice in the receipt dialogs. unitName starts empty, not null: entries whose unit did
 * not match keep no name, and the dialogs call getUnitName().equals(...) on every entry.
 */
public class UnitSelectModel {
    private boolean select;
    private String unitName = "";
    private double ratio;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
}
