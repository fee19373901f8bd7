// Stand-in for the ly.adpoymer screen helper.
package com.ly.adpoymer.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
