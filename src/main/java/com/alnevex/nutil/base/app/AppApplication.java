/*
 * Application subclass that, in onCreate, publishes itself through getInstance and
 * AppUtil.appContext and registers an ActivityLifecycleLogger for the activities of the process.
 */
package com.alnevex.nutil.base.app;

import android.app.Application;

import com.alnevex.nutil.AppUtil;

/**
 * 应用基类：保存实例，并登记 ActivityLifecycleLogger，使 AppActivityManager 知道当前 Activity
 */
public class AppApplication extends Application {
    protected static AppApplication instance;

    /**
     * Null until onCreate has run.
     */
    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppUtil.appContext = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger(this));
    }
}
