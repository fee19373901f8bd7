package com.alnevex.nutil.http.app;

import android.widget.Toast;

import com.alnevex.nutil.AppUtil;
import com.alnevex.nutil.base.app.AppActivityManager;

public abstract class HttpBaseCallBack<T> implements HttpBaserListener<T> {
    private final String TAG = "HttpBaseCallBack";

    public final boolean checkNetwork() {
        boolean reg = false;
        if (!AppUtil.isNetworkAvailable(AppActivityManager.getInstance().getCurrentActivity().getApplicationContext())) {
            boolean netWorkval = handleNoNetwork();
            if (!netWorkval) {
                Toast.makeText(AppActivityManager.getInstance().getCurrentActivity(), "网络连接不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        } else {
            onStart();
            reg = true;
        }
        return reg;
    }
}
