/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener.OnTimeSelectListener), which
 * is not served here. Written from the app's callers (ChooseSupplierAct, ChooseZBDetailsAct,
 * SelectOrderAct).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** date is the day the user confirmed; v is the view that confirmed it. */
    void onTimeSelect(Date date, View v);
}
