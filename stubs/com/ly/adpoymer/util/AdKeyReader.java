// Stand-in for the ly.adpoymer channel key reader: the key is the app's package name.
package com.ly.adpoymer.util;

import android.content.Context;

public class AdKeyReader {

    public static String getChannelKey(Context context) {
        return context.getPackageName();
    }
}
