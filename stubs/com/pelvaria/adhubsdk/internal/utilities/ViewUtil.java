// Stand-in for the pelvaria SDK's view helper.
package com.pelvaria.adhubsdk.internal.utilities;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
