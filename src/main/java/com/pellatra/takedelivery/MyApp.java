/*
 * Application subclass that sets up the database layer, crash reporting with upgrade settings and
 * logging when the process starts, exposes itself through a static instance, and owns one lazily
 * opened serial port. Static fields hold the current waiter login and table selection for the
 * whole process.
 */
package com.pellatra.takedelivery;

import android.app.Application;
import android.serialport.SerialPort;
import android.serialport.SerialPortFinder;

import com.pellatra.takedelivery.utils.CmmUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import java.io.File;
import java.io.IOException;
import java.security.InvalidParameterException;

public class MyApp extends Application{

    public static MyApp mInstance;

    public static String IP ="";
    public static String PORT="";

    public SerialPortFinder	mSerialPortFinder = new SerialPortFinder();
    private SerialPort		mSerialPort = null;


    @Override
    public void onCreate() {
        super.onCreate();

        FlowManager.init(this);

        // These upgrade settings are assigned before Bugly.init so they are in place when init
        // runs. Upgrade checks do not start on their own, and the dialog uses the app's own
        // layout.
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        Beta.autoCheckUpgrade = false;

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        Logger.addLogAdapter(new AndroidLogAdapter());

        // Keeps the first instance. getInstance returns null until onCreate has run.
        if(mInstance == null){
            mInstance = this;
        }

    }

    public static MyApp getInstance(){
        return mInstance;
    }


    /**
     * Opens the port once, using the saved preferences "ck" (device path) and "btl" (baud rate),
     * and returns that same object until closeSerialPort. A missing value throws
     * InvalidParameterException, and a non-numeric rate throws NumberFormatException from
     * parseInt.
     */
    public SerialPort getSerialPort() throws SecurityException, IOException, InvalidParameterException {


        if (mSerialPort == null) {
            /* Read serial port parameters */
            String path = CmmUtils.getToSharedPreferences(this,"ck");
            String strbt = CmmUtils.getToSharedPreferences(this,"btl");
            if(CmmUtils.isNull(path) || CmmUtils.isNull(strbt)){
                throw new InvalidParameterException();
            }
            int baudrate = Integer.parseInt(strbt);
            /* Open the serial port */
            mSerialPort = new SerialPort(new File(path), baudrate, 0);
        }
        return mSerialPort;
    }

    public void closeSerialPort() {
        if (mSerialPort != null) {
            mSerialPort.close();
            // Clearing the field makes the next getSerialPort call open the port again with the
            // current preferences.
            mSerialPort = null;
        }
    }




    //以下为 账号 信息 桌号信息
    public static boolean WaiterLogin = false;
    /**
     * Plain static state is not persisted, so it starts empty again in every new process.
     */
    public static String WaiterID = "";
    public static String WaiterName = "";

    public static String deskUID = "";
    public static String deskName = "";
}
