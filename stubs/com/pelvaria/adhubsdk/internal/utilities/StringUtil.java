// Stand-in for the pelvaria SDK's string helper.
package com.pelvaria.adhubsdk.internal.utilities;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
