/*
 * Polls every 30 seconds on the IntentService worker thread. When the screen is interactive and
 * this app's package owns the top running task, it asks the shared DaqTable to record the moment.
 * The loop never returns, so the one handled intent keeps the worker busy.
 */
package com.alnevex.xxtuincom.service;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import java.util.List;

/**
 * 用户使用时间统计
 * <p/>
 * 该服务循环运行，目前暂无停止
 */
public class DaqService extends IntentService {

    public DaqService() {
        super("DaqIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            DaqTable daqTable = DaqTable.getInstance(this);
            while (true) {
                synchronized (this) {
                    try {
                        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
                        // API 20 (KITKAT_WATCH) and later use isInteractive; older releases use
                        // isScreenOn.
                        boolean isScreenOn = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH
                                ? pm.isInteractive()
                                : pm.isScreenOn();
                        if (isScreenOn) {
                            Context context = getApplicationContext();
                            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                            List<ActivityManager.RunningTaskInfo> tasks = mActivityManager.getRunningTasks(1);
                            // An empty task list counts as background, so no refresh happens.
                            boolean isAppInForeground = !tasks.isEmpty()
                                    && tasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
                            if (isAppInForeground) {//有效增加在前台才添加
                                daqTable.refreshDaq();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The sleep sits outside the inner try, so an interrupt here reaches the outer
                    // catch and ends the loop. The 30 s step stays under DaqTable's 40 s gap, so
                    // back-to-back foreground ticks extend one record.
                    Thread.sleep(30 * 1000);//30秒后再轮回
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
