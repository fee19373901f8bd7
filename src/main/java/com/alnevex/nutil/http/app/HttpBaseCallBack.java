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

    // Subclasses override either these listener methods or the hooks below them; each listener
    // method hands on to its hook.
    @Override
    public void onSuccess(T vary) {
        onResult(vary);
    }

    @Override
    public void onFailure(Exception e) {
        onError(e);
    }

    @Override
    public boolean handleNoNetwork() {
        return onNoNetwork();
    }

    @Override
    public void onFinish() {
        onComplete();
    }

    public void onResult(Object data) {
    }

    public void onError(Exception e) {
    }

    /**
     * @return true when the caller handled the missing network itself (no toast is shown)
     */
    public boolean onNoNetwork() {
        return false;
    }

    public void onComplete() {
    }

    /** Results are always delivered. */
    public boolean needCallBack() {
        return true;
    }

    /** Results arrive on the main looper. */
    public boolean isCallbackOnMainThread() {
        return true;
    }

    public boolean isCallbackOnUiThread() {
        return true;
    }

    /** The controller shows no loading dialog; callers show their own in onStart. */
    public boolean isShowLoading() {
        return false;
    }
}
