/*
 * Process-wide holder of a weak reference to the current activity. Callers can reach that activity
 * without keeping a finished one in memory.
 */
package com.alnevex.nutil.base.app;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 保存当前Activity的弱引用
 */
public class AppActivityManager {
    private static AppActivityManager instance = new AppActivityManager();
    private WeakReference<Activity> activityRef;

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return instance;
    }

    /**
     * 获取当前栈顶activity
     *
     * @return 当前activity
     */
    public final Activity getCurrentActivity() {
        // Null before any setCurrentActivity call, or once the referenced activity has been
        // garbage-collected.
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * 设置当前activity
     *
     * @param activity 当前activity
     */
    public final void setCurrentActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
