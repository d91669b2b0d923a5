/*
 * Base for the app's screens: onCreate runs a fixed setup order: the setBoolean hook, an optional
 * fullscreen flag, forced landscape, inflating the layout from setLayout, ButterKnife binding,
 * registering with ActivityStackManager, then initView and initData. onDestroy hides the shared
 * LoadView and unregisters the activity, and exitApp clears every registered activity before
 * ending the process. Static helpers start another activity, optionally finishing the current one,
 * and log failures instead of throwing.
 */
package com.pellatra.takedelivery.act;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.pellatra.takedelivery.utils.ActivityStackManager;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ErrorLog;
import com.pellatra.takedelivery.views.LoadView;

public abstract class BaseActivity extends AppCompatActivity {
    private long exitTime;
    private boolean isFullScreen = false;
    private boolean isAllowScreenRoate = true;
    private boolean isDebug;


    /***
     * 子类可重写，在设置布局之前设置标志
     **/
    public void setBoolean() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The hook runs before the fullscreen check, so a subclass must call
            // setFullScreen(true) inside setBoolean; a later call does not change this window.
            setBoolean();
            if (isFullScreen) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // 固定为横屏
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // The orientation is requested only when it differs from landscape, so an activity
                // already fixed to landscape is left unchanged.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            // The layout must be set before ButterKnife.bind, because binding looks up views in
            // it; initView and initData run after binding so their fields are ready.
            setContentView(setLayout());
            ButterKnife.bind(this);
            // An exception thrown before this line leaves the activity unregistered, though
            // onDestroy still asks the manager to remove it.
            ActivityStackManager.addActivity(this);
            initView();
            initData();
        } catch (RuntimeException ex) {
            // Setup failures are logged instead of rethrown, and the half set-up activity is
            // closed rather than left open with unbound views.
            ex.printStackTrace();
            ErrorLog.writeLog(ex);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorLog.writeLog(ex);
        }

    }

    public static void startAnotherFinishActivity(Activity currentActivity,
                                                  Class<? extends Activity> cls) {
        try {
            Intent intent = new Intent(currentActivity, cls);
            currentActivity.startActivity(intent);
            // The caller is finished right after the new activity starts, so Back does not return
            // to it.
            currentActivity.finish();
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorLog.writeLog("startAnotherFinish", ex);
        }
    }

    public static void startAnotherActivity(Activity curractivity,
                                            Class<? extends Activity> cls) {
        try {
            Intent myintent = new Intent(curractivity, cls);
            curractivity.startActivity(myintent);
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorLog.writeLog("startAnotherActivity", ex);
        }

    }

    /**
     * 设置全屏标志
     *
     * @param isFullScreen 全屏标志
     */
    public void setFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    /**
     * 设置屏幕是否允许转向的标志
     *
     * @param isAllowScreenRoate 是否允许转向
     */
    public void setScreenRoate(boolean isAllowScreenRoate) {
        this.isAllowScreenRoate = isAllowScreenRoate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadView.hide();
        ActivityStackManager.removeActivity(this);
    }

    public void exitApp() {
        ActivityStackManager.removeAllActivity();
        // Registered activities are cleared first; System.exit(0) then ends the whole process.
        System.exit(0);
    }

    public String getChooseTD() {
        String tdType = CmmUtils.getToSharedPreferences(this, "ChooseTD");
        return tdType;
    }

    // 初始化控件数据
    public abstract void initData();

    // 初始化控件
    public abstract void initView();

    // 设置布局
    public abstract int setLayout();

    /**
     * 跳转到一个Url地址
     **/
    public void startUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // Exceptions from parsing or starting the viewer are not caught here, so they reach the
        // caller.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }

}
