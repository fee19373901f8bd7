package com.alnevex.nutil;

/**
 * 常量类
 */
public class Constants {
}
