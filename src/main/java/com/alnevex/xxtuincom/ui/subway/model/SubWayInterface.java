/*
 * Bridge that a WebView page calls from JavaScript: getSubWay forwards to the SubWayModelInterface
 * given at construction and returns its string unchanged, so that implementation decides what the
 * page receives.
 */
package com.alnevex.xxtuincom.ui.subway.model;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * JS 接口 供H5 地铁图JS调用
 */
public class SubWayInterface {
    SubWayModelInterface modelInterface;
    Context mContext;

    public SubWayInterface(Context c, SubWayModelInterface modelInterface) {
        mContext = c;
        this.modelInterface = modelInterface;
    }

    /**
     * 获取车次JSON
     */
    @JavascriptInterface
    public String getSubWay() {
        // When JavaScript calls this, it runs on the WebView's bridge thread, not the UI thread.
        return modelInterface.getSubWayData();
    }

    public interface SubWayModelInterface {
        String getSubWayData();
    }

    /**
     * 供H5 调用实体类
     */
    public static class SubWayWebModel {
        public String start_name;
        public String url;
    }
}
