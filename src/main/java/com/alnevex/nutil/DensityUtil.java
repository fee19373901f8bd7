/*
 * Converts dp to whole pixels with a density cached on first use.
 */
package com.alnevex.nutil;

import android.content.Context;

public class DensityUtil {
    private static float density = 0;
    private static float DEFAULT_DENSITY = 1.5f;

    private DensityUtil() {
    }


    public static int dipToPx(Context context, float dpValue) {
        // Zero means unset; a null context or a zero density falls back to 1.5.
        if (DensityUtil.density == 0) {
            if (context != null)
                DensityUtil.density = context.getResources().getDisplayMetrics().density;
            if (DensityUtil.density == 0) {
                DensityUtil.density = DEFAULT_DENSITY;
            }
        }
        // Adding 0.5 rounds before truncation: 3 dp at 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * density + 0.5f);
    }
}
