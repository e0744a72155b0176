/*
 * Application subclass that, on creation, stores itself in a static field, gives
 * SharedPreferencesUtil the application context, and starts TCAgent analytics with
 * uncaught-exception reporting. It then sets the MobclickAgent scenario type and registers the
 * push agent, logging either the device token or the failure strings. getInstance returns the
 * stored object, so it is null until onCreate has run.
 */
package com.weldelio.weldelio.main;

import android.app.Application;
import android.util.Log;

import com.weldelio.weldelio.utils.SharedPreferencesUtil;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

public class GMApplication extends Application {
    static GMApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        SharedPreferencesUtil.setContext(getApplicationContext());
        TCAgent.LOG_ON = true;
        TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", "PT_1");
        TCAgent.setReportUncaughtExceptions(true);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i("mytoken",deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.i("umengpusherror",s+s1);
            }
        });
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        // After the framework teardown, the whole process is ended with exit status zero.
        System.exit(0);
    }

    public static GMApplication getInstance() {
        return mInstance;
    }
}
