/*
 * Holds an empty CustomLogger interface, a public isDebug flag and a tag.
 */
package com.alnevex.nutil;

public class L {

    public static interface CustomLogger {


    }

    public static boolean isDebug = true;
    private static String TAG = "GciTag";

}
