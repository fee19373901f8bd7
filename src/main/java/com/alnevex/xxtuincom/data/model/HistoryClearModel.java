package com.alnevex.xxtuincom.data.model;

/**
 * 清除搜索历史记录的类
 */

public class HistoryClearModel {
}
