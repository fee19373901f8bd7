/*
 * Adds nothing to WebView; both constructors only forward to the matching superclass constructor.
 */
package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 放在SwipeRefreshLayout中的WebView：下拉到顶部时由外层刷新页面
 */
public class RefreshWebView extends WebView {

    public RefreshWebView(Context context) {
        super(context);
    }

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
