/*
 * Holds a private static status bar height that starts at 0, and StatusBarView, a plain View
 * subclass whose two-argument constructor lets it be inflated from layout XML.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarUtil {
    private static int statusBarHeight = 0;

    public static class StatusBarView extends View {
        public StatusBarView(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }

        public StatusBarView(Context context) {
            super(context);
        }
    }
}
