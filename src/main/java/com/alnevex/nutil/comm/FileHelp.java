/*
 * Declares a class that holds only a private static flag set to false.
 */
package com.alnevex.nutil.comm;

/**
 * 文件帮助
 */
public class FileHelp {
    private static boolean initialized = false;
}
