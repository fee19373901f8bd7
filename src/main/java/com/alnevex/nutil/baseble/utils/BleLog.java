/*
 * Holds static logging switches and a per-thread format buffer; a static block decides at class
 * load whether logs go to a file.
 */
package com.alnevex.nutil.baseble.utils;

import android.os.Environment;

import java.util.Formatter;

/**
 * Describe:打印实体类
 */

public class BleLog {

    public static boolean logToFile = true;
    public static final String logDir = Environment.getExternalStorageDirectory().getPath();
    private static String logFilePath;
    public static String TAG = "Bluetooth";
    public static boolean DEBUG = true;

    public static boolean infoEnabled = true;
    /**
     * These copy DEBUG when the class loads, so changing DEBUG later does not change them.
     */
    public static boolean debugEnabled = DEBUG;
    public static boolean warnEnabled = DEBUG;
    public static boolean errorEnabled = DEBUG;
    public static boolean verboseEnabled = DEBUG;
    public static boolean wtfEnabled = DEBUG;

    static {
        String os = System.getProperty("os.name");
        System.out.println("current os System is " + os);
        // An os.name containing win or mac, in any case, turns file logging off; any other name
        // sets the log path under the external storage directory.
        if (os.toLowerCase().contains("win") || os.toLowerCase().contains("mac")) {
            logToFile = false;
        } else {
            logFilePath = logDir + "/vise/log";
            logToFile = true;
        }
    }

    static final class FormatBuffer {
        private StringBuilder builder;
        private Formatter formatter;

        {
            this.builder = new StringBuilder();
            this.formatter = new Formatter(this.builder);
        }
    }

    private static final ThreadLocal<FormatBuffer> formatBuffers = new FormatBufferLocal();
}
