package com.pellatra.takedelivery.utils;

import android.util.Log;

import com.pellatra.takedelivery.MyApp;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Appends timestamped stack traces to log/error.log in the app's external files folder (internal
 * files folder when there is none). It is called from catch blocks, so it never throws.
 */
public class ErrorLog {

    public static void writeLog(Throwable e) {
        writeLog("", e);
    }

    public static synchronized void writeLog(String tag, Throwable e) {
        try {
            MyApp app = MyApp.getInstance();
            if (app == null) {
                return;
            }
            File root = app.getExternalFilesDir(null);
            if (root == null) {
                root = app.getFilesDir();
            }
            File dir = new File(root, "log");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "error.log"), true));
            try {
                writer.println(CmmUtils.nowTime() + " " + tag);
                if (e != null) {
                    e.printStackTrace(writer);
                }
                writer.println();
            } finally {
                writer.close();
            }
        } catch (Throwable t) {
            Log.w("ErrorLog", "writeLog failed", t);
        }
    }
}
