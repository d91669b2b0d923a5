package com.pellatra.takedelivery.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pellatra.takedelivery.MyApp;

/**
 * Short toasts on the application context, so no Context has to be passed. Calls from a
 * background thread are posted to the main thread.
 */
public class ToastUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShort(final CharSequence msg) {
        final MyApp app = MyApp.getInstance();
        // A null message (e.g. e.getMessage()) has nothing to show.
        if (app == null || msg == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
