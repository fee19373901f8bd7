/*
 * Immutable size pair; the private constructor leaves ZERO as the only instance.
 */
package com.alnevex.nutil;

/**
 * Bitmap Size
 */
public class BitmapSize {

    public static final BitmapSize ZERO = new BitmapSize();
    private final int width;
    private final int height;

    /**
     * 空的构造方法设置所有的成员变量为0
     */
    private BitmapSize() {
        width = 0;
        height = 0;
    }

    public String toString() {
        // The char '_' plus a String concatenates, so ZERO prints as "_0_0".
        return '_' + String.valueOf(width) + '_' + height;
    }
}
