package com.pellatra.takedelivery.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through digits with at most one decimal point and at most two decimals; an edit that would
 * break this is dropped.
 */
public class EditInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.matches("\\d*(\\.\\d{0,2})?")) {
            return null;
        }
        return "";
    }
}
