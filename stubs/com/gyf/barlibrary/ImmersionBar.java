// Stand-in for ImmersionBar (com.gyf.barlibrary, not served): status bar styling with the short method names
// the app calls. Settings are collected and applied to the activity's window by init():
// J = content fits below the system bars, I = dark status bar icons, be = status bar colour (resource),
// nc = transparent status bar, nd = transparent navigation bar.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class ImmersionBar {
    private final Activity activity;
    private boolean darkFont;
    private boolean fitsSystemWindows;
    private Integer statusBarColor;
    private Integer navigationBarColor;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar J(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
        return this;
    }

    public ImmersionBar I(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public ImmersionBar be(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar nc() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar nd() {
        navigationBarColor = Color.TRANSPARENT;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            if (statusBarColor != null) {
                window.setStatusBarColor(statusBarColor);
            }
            if (navigationBarColor != null) {
                window.setNavigationBarColor(navigationBarColor);
            }
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= 23) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
    }
}
