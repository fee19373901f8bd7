/*
 * Serves ticket pages in a WebView through JavaScript-callable methods that forward to a
 * BusTicketInterface listener. getUserInfo reports to onNotLoggedIn when no user is logged in.
 * Otherwise it builds a one-field JSON object holding the user id and hands it to onUserInfo. In
 * every case it records the callback name and returns it to the page.
 */
package com.alnevex.xxtuincom.ui;

import android.webkit.JavascriptInterface;

import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;

/**
 * 处理车票相关，webview的JS接口
 */
public class WebBusTicketInterface {
    public interface BusTicketInterface {
        void onUserInfo(String callback, String uid);

        void onShareData(String data);

        void onNotLoggedIn(String callback);
    }

    /**
     * The listener must be assigned before the page calls getUserInfo or ShareData, because both
     * call it directly.
     */
    BusTicketInterface listener;
    String callbackName;

    @JavascriptInterface
    public String getUserInfo(String callback) {
        try {
            String uid;
            if (!LoginResultPreference.getInstance().isLoggedIn()) {
                listener.onNotLoggedIn(callback);
            } else {
                // A user id of 42 gives {"uid":"42"}.
                uid = "{\"" +
                        "uid" +
                        "\":\"" +
                        LoginResultPreference.getInstance().getUserId() +
                        "\"" +
                        "}";
                StringBuilder sb = new StringBuilder();
                sb.append("javascript:");
                sb.append(callback);
                sb.append("(");
                sb.append(uid);
                sb.append(")");
                listener.onUserInfo(callback, uid);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the callback name below is still stored
            // and returned.
            e.printStackTrace();
        }
        // The most recent callback name is kept whether the user was logged in or not.
        callbackName = callback;
        return callback;
    }

    @JavascriptInterface
    public void Pay(String orderID, String orderpay, String subject, String callback) {
    }

    @JavascriptInterface
    public void ShareData(String data, String title) {
        // Only data reaches the listener; the title is not passed on.
        listener.onShareData(data);
    }
}
