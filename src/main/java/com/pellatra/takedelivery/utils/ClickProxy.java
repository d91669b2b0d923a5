package com.pellatra.takedelivery.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Forwards clicks to origin, dropping any click that comes within 1 s of the last one forwarded.
 */
public class ClickProxy implements View.OnClickListener {

    private static final long DELAY = 1000;

    private final View.OnClickListener origin;
    private long lastClickTime = -1;

    public ClickProxy(View.OnClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < DELAY) {
            return;
        }
        lastClickTime = now;
        origin.onClick(v);
    }
}
