package com.alnevex.nutil.base.callbackinterface;

/**
 * 确认框按钮监听：左侧按钮为取消，右侧按钮为确定。
 * Implementers override either the button pair or the confirm/cancel pair.
 */
public interface OnComfireListener {
    default void onLeftClick() {
        onCancel();
    }

    default void onRightClick() {
        onConfirm();
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }
}
