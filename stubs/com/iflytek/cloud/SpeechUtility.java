// Stand-in for the iFlytek MSC speech SDK (not served): the SDK's initialisation ("appid=..."); nothing to set up.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
