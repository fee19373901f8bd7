package com.alnevex.nutil.base;

import com.alnevex.nutil.control.cascade.WheelViewAdapter;

/**
 * GCI滚轮后台数据
 */
public abstract class BaseGciWheelAdapter<T, F> implements WheelViewAdapter {

}
