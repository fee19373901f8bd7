package com.alnevex.nutil.version;

/**
 * 版本更新管理类
 */
public class GciVersionManager { 
    /**
     * 用于判断是否正在更新
     */
    private boolean updating = false;
}
