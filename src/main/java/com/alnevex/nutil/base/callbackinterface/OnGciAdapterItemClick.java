/*
 * Generic callback that receives the row item on a short or long click.
 */
package com.alnevex.nutil.base.callbackinterface;

/**
 * 适配器行点击监听
 */
public interface OnGciAdapterItemClick<T> {
    void onItemClick(T item);

    void onItemLongClick(T item);
}
