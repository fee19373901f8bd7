package com.alnevex.nutil;

/**
 * 其他无法归入到其它util类中的工具类
 */
public class OtherUtils {
    private OtherUtils() {
        /* 防止外部构造实例，cannot be instantiated */
    }
}
