/*
 * A task that builds the custom confirm dialog from the stored message, buttons and listener when
 * bound to an activity, then adds it to that activity's message dialog list.
 */
package com.alnevex.nutil.dialog;

import android.support.v7.app.AlertDialog;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.base.BindHandlerCallBack;
import com.alnevex.nutil.base.callbackinterface.OnComfireListener;

final class ShowDialogTask extends BindHandlerCallBack {

    /**
     * Passed to createConfirmDialog as its alignLeft argument; it is fixed to false, so the
     * message keeps the layout's own alignment.
     */
    final boolean cancelable;
    final String title, message, buttons[];
    final BaseActivity activity;
    final OnComfireListener listener;
    final GciDialogManager manager;

    ShowDialogTask(final GciDialogManager self, String title, String message, String[] buttons,
                   OnComfireListener listener, BaseActivity activity) {
        super();
        manager = self;
        // 标题
        this.title = title;
        // 消息
        this.message = message;
        // 按钮
        this.buttons = buttons;
        // 结果返回接口
        this.listener = listener;
        // 消息内容是否左对齐
        cancelable = false;
        // 当前activity
        this.activity = activity;
    }

    @Override
    public final void onBind(BaseActivity activity) {
        // 弹框
        AlertDialog msgBox = GciDialogManager
                .createConfirmDialog(manager, message, buttons, cancelable, listener, this.activity);
        activity.getMessageDialog().add(msgBox);
    }
}
