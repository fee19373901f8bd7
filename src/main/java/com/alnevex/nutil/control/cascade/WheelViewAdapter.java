package com.alnevex.nutil.control.cascade;

/**
 * 滚轮数据适配器
 */
public interface WheelViewAdapter {
}
