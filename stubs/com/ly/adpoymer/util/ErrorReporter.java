// Stand-in for the ly.adpoymer error reporter (ad service not rebuilt): logs the exception.
package com.ly.adpoymer.util;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
    private static ErrorReporter instance;

    public static synchronized ErrorReporter getInstance(Context context) {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    public void reportException(Exception e) {
        AdLogger.logError(Log.getStackTraceString(e));
    }
}
