/*
 * Base activity that opens the app-wide serial port on creation and runs a background thread that
 * reads raw bytes from it. Each chunk goes to a subclass through onDataReceived(byte[], int).
 * Subclasses also get a second callback with a parsed scale status, weight and unit. setWeight
 * produces it by collecting hex text across reads in a shared buffer until a frame's start and end
 * markers have both appeared. Opening and closing the port both go through MyApp, and onDestroy
 * interrupts the thread before the port is closed.
 */
package com.pellatra.takedelivery.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.serialport.SerialPort;
import android.util.Log;

import com.pellatra.takedelivery.MyApp;
import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ErrorLog;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidParameterException;

/**
 * 串口 基类
 */
public abstract class SerialPortActivity extends BaseActivity {

    private static final String TAG = "SerialPortActivity";
    protected MyApp mApplication;
    protected SerialPort mSerialPort;
    protected OutputStream mOutputStream;
    private InputStream mInputStream;
    private ReadThread mReadThread;
    private int weight_status = -1;
    private int weight_wait_num = 0;

    /**
     * Shows a modal error whose OK button finishes this activity, so the screen cannot stay open
     * without a working port.
     */
    private void DisplayError(int resourceId) {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("Error");
        b.setMessage(resourceId);
        b.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SerialPortActivity.this.finish();
            }
        });
        b.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mApplication = (MyApp) getApplication();
        try {
            // If MyApp fails to provide the port, the streams and read thread are never set up;
            // SecurityException and IOException then end the screen through DisplayError.
            mSerialPort = mApplication.getSerialPort();
            mOutputStream = mSerialPort.getOutputStream();
            mInputStream = mSerialPort.getInputStream();

            /* Create a receiving thread */
            mReadThread = new ReadThread();
            mReadThread.start();
        } catch (SecurityException e) {
            DisplayError(R.string.error_security);
        } catch (IOException e) {
            DisplayError(R.string.error_unknown);
        } catch (InvalidParameterException e) {
        }
    }
    /**
     * Holds hex text gathered over several reads of one scale frame. It is cleared when a chunk
     * contains the start marker and again once a complete frame has been parsed.
     */
    private StringBuffer stringBuffer = new StringBuffer();

    /**
     * Does a blocking read of at most 64 bytes per pass and calls onDataReceived on this
     * background thread, so subclasses must move to the UI thread before touching views. It stops
     * when interrupted between reads, when the input stream is null, or on the first IOException,
     * which is logged.
     */
    private class ReadThread extends Thread {

        @Override
        public void run() {
            super.run();
            while (!isInterrupted()) {
                try {
                    byte[] buffer = new byte[64];
                    if (mInputStream == null) {
                        return;
                    }
                    int size = mInputStream.read(buffer);
                    if (size > 0) {
                        onDataReceived(buffer, size);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ErrorLog.writeLog(TAG, e);
                    return;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The interrupt flag is only checked between reads. After it is set, the port is closed
        // through MyApp and the reference is dropped.
        if (mReadThread != null)
            mReadThread.interrupt();
        mApplication.closeSerialPort();
        mSerialPort = null;
        super.onDestroy();
    }

    /**
     * Receives each raw chunk as read; only the first size bytes of buffer are valid.
     */
    protected abstract void onDataReceived(final byte[] buffer, final int size);

    /**
     * Carries the parsed result: status 1 with a weight in KG, or status -1 or -2 with weight 0
     * and an empty unit.
     */
    protected abstract void onDataReceived(final int status, double weight, String unit);

    /**
     * 解析称的串口数据（十六进制）
     * 01 / 00 -一帧数据的首尾
     * 53 -重量值开始，03 -重量值结束
     * 46 -错误
     */
    private void setWeight(byte[] buffer, int size) {
        try {
            String weight_str = CmmUtils.str2HexStr(new String(buffer, 0, size));
            Log.w(TAG, "weight:" + weight_str);

            if (weight_str.contains("01")) {
                stringBuffer.setLength(0);//字符串清空
            }
            stringBuffer.append(weight_str);//添加所有字符
            weight_str = stringBuffer.toString();

            if (weight_str.contains("01") && weight_str.contains("00")) {
                /*满足字符串为 首尾正确*/
                stringBuffer.setLength(0);//字符串清空
                Log.w(TAG, "weight_str:" + weight_str);
                weight_str.contains("55");
                int weight_num;//称的状态
                // Status is -2 when the error marker 46 appears and -1 otherwise. The weight
                // marker 53 overrides both to 1, so a frame containing both still reports a
                // weight.
                if (weight_str.contains("46")) {
                    weight_num = -2;
                } else {
                    weight_num = -1;
                }
                if (weight_str.contains("53")) {
                    weight_num = 1;
                }

                Log.w(TAG, "weight_num:" + weight_wait_num);
                Log.w(TAG, "weight_status:" + weight_status);
                if (weight_num != 1) {
                    /*没有重量值*/
                    onDataReceived(weight_num, 0, "");
                    return;
                }

                /*获取53值*/
                if (weight_str.indexOf("53") >= weight_str.indexOf("03")) {
                    /*属于字段错乱*/
                    return;
                }
                String weight_53 = weight_str.substring(weight_str.indexOf("53"), weight_str.indexOf("03"));
                Logger.w("weight_53" + weight_53);

                if (weight_53.startsWith("20")) {
                    weight_53 = weight_53.substring(weight_53.indexOf("20"), weight_53.length());
                }
                if (weight_53.contains("2D")) {
                    /*负数不处理*/
                    onDataReceived(-1, 0, "");
                    return;
                }
                /*十六进制转换为字符串*/
                String weight_txt = CmmUtils.hexStr2Str(weight_53.replace(" ", "")).replace(" ", "");
                Log.w(TAG, "weight_txt:" + weight_txt);

                String weight_now;
                String dw_str;//单位
                // "kg" is tested before "g" because any "kg" text also contains "g", and
                // substring(1, ...) drops the first character. Example: text "X1250g" becomes
                // "1250g", the unit letters are stripped to "1250", parsed to 1250.0, and divided
                // by 1000 to give 1.25, reported as KG.
                if (weight_txt.contains("kg")) {
                    /*获取kg*/
                    weight_now = weight_txt.substring(1, weight_txt.indexOf("kg")) + "kg";
                    dw_str = "KG";
                } else if (weight_txt.contains("g")) {
                    weight_now = weight_txt.substring(1, weight_txt.indexOf("g")) + "g";
                    dw_str = "G";
                } else {
                    /*不为正常数值*/
                    return;
                }
                weight_now = weight_now.replace("g", "");
                weight_now = weight_now.replace("k", "");
                // Text that is not numeric after stripping produces no callback. Any exception
                // during parsing is caught below and only printed.
                if (CmmUtils.isDoubleOrFloat(weight_now)) {
                    double weight_now_db = CmmUtils.doubleValueTwo(Double.parseDouble(weight_now));
                    if (dw_str.equalsIgnoreCase("G")) {
                        /*转换克为千克*/
                        weight_now_db = CmmUtils.doubleValueTwo(weight_now_db / 1000);
                        dw_str = "KG";
                    }
                    onDataReceived(weight_num, weight_now_db, dw_str);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
