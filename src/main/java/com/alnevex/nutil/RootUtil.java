package com.alnevex.nutil;

/**
 * Root 工具类
 */
public class RootUtil {
}
