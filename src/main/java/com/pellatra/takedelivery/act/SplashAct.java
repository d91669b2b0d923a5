package com.pellatra.takedelivery.act;

import android.os.Handler;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.utils.CmmUtils;

public class SplashAct extends BaseActivity {

    private String stroeId = "";
    private Handler handler = new Handler();

    @Override
    public void initView() {
        // An empty stored "stroeID" is taken to mean no store has logged in.
        stroeId = CmmUtils.getToSharedPreferences(this,"stroeID");

    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_splash);
        // After 2000 ms, routes to login or order selection and finishes the splash screen,
        // unless the splash screen was left before (onDestroy drops the pending route).
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(CmmUtils.isNull(stroeId)){//没有登录
                    startAnotherFinishActivity(SplashAct.this,LoginStoreAct.class);
                }else{//已登录
                    startAnotherFinishActivity(SplashAct.this,ChooseTDAct.class);
                }
            }
        },2000L);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
