package com.alnevex.nutil.base.callbackinterface;

/**
 * 消息框按钮监听
 */
public interface OnMessageBoxClickListener {
}
