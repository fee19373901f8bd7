/*
 * Broadcast receiver that checks network availability through AppUtil each time it receives an
 * intent, e.g. a connectivity change if it is registered for one.
 */
package com.alnevex.xxtuincom.tool.down;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alnevex.nutil.AppUtil;

public class NetWorkStateReceiver extends BroadcastReceiver {

    private NetWorkListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isNetWorkEnable = AppUtil.isNetworkAvailable(context);
        new StringBuilder("网络改变:").append(isNetWorkEnable);
        if (listener != null) {
            AppUtil.isNetworkAvailable(context);
        }
    }

    public interface NetWorkListener {
    }
}
