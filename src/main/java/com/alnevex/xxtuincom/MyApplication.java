/*
 * Application entry point that sets up shared state once in onCreate. This covers a Gson instance
 * shared with CommonTool, the icon font, crash reporting through CrashLogUploader and ad
 * re-display through AdLifecycleCallbacks. onTrimMemory records when the UI goes to the
 * background, which those callbacks read on the next resume.
 */
package com.alnevex.xxtuincom;

import android.content.ComponentCallbacks2;
import android.graphics.Typeface;

import com.alnevex.nutil.L;
import com.alnevex.nutil.base.BaseUncaughtExceptionHandler;
import com.alnevex.nutil.base.app.AppApplication;
import com.alnevex.nutil.comm.CommonTool;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelvaria.adhubsdk.DrabeNix;

public class MyApplication extends AppApplication {

    public Gson gson;
    public Typeface iconFont;
    boolean inBackground;
    long backgroundTimeMillis;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        L.isDebug = false;

        //广告条初始化
        DrabeNix.A(this, "2407");

        // HTML escaping is off, so characters such as < > & = appear literally in serialized JSON.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        CommonTool.gson = this.gson;

        iconFont = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");

        BaseUncaughtExceptionHandler.getInstance().init(this, false, false, "");
        BaseUncaughtExceptionHandler.getInstance().exceptionCallBack = new CrashLogUploader(this);

        registerActivityLifecycleCallbacks(new AdLifecycleCallbacks(this));
    }

    public static MyApplication getInstance() {
        return (MyApplication) instance;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            //回到后台
            inBackground = true;
            // This timestamp is compared against the advertise timeout when an activity next
            // resumes.
            backgroundTimeMillis = System.currentTimeMillis();
        }
    }
}
