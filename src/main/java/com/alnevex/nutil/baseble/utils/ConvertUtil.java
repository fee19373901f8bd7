/*
 * Reads a signed byte as 0 to 255, so byte -1 becomes 255.
 */
package com.alnevex.nutil.baseble.utils;

/**
 * Describe:转化类
 */
public class ConvertUtil {

    public static int toUnsignedInt(byte x) {
        return ((int) x) & 0xff;
    }
}
