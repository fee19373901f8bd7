package com.alnevex.xxtuincom.tool.down;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alnevex.xxtuincom.tool.NetWorkUtils;

public class NetWorkStateReceiver extends BroadcastReceiver {

    private NetWorkListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isNetWorkEnable = NetWorkUtils.isNetworkAvailable(context);
        new StringBuilder("网络改变:").append(isNetWorkEnable);
        if (listener != null) {
            NetWorkUtils.isNetworkAvailable(context);
        }
    }

    public interface NetWorkListener {
    }
}
