/*
 * A task that shows a one-button message box through createConfirmDialog, with a no-op listener
 * and a default button text. It adds the dialog to the activity's message dialog list. When
 * delayMs is nonzero it also queues a GciDialog on the manager's handler so the box closes by
 * itself after that many milliseconds.
 */
package com.alnevex.nutil.dialog;

import android.os.Message;
import android.support.v7.app.AlertDialog;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.base.BindHandlerCallBack;
import com.alnevex.nutil.base.callbackinterface.OnMessageBoxClickListener;
import com.alnevex.nutil.comm.CommonTool;

import java.util.Date;

/**
 * 单按钮消息框，可延迟关闭
 */
public final class MessageBoxTask extends BindHandlerCallBack {

    final String title, message, buttonText;
    final BaseActivity activity;
    final OnMessageBoxClickListener listener;
    final GciDialogManager manager;

    final int delayMs;

    /**
     * Holds the id from the shared counter so each delayed message carries a distinct what value.
     */
    private int messageId = 0;

    public MessageBoxTask(final GciDialogManager self, String title, String message,
                          OnMessageBoxClickListener listener, BaseActivity activity) {
        super();
        manager = self;
        // 标题
        this.title = title;
        // 消息
        this.message = message;
        // 按钮
        buttonText = null;
        // 结果返回接口
        this.listener = listener;
        // 当前activity
        this.activity = activity;
        // 延迟关闭，单位ms
        delayMs = 0;
    }

    @Override
    public final void onBind(final BaseActivity activity) {
        // 弹框
        AlertDialog msgBox = GciDialogManager
                .createConfirmDialog(manager, message, new String[]{
                        CommonTool.isEmpty(buttonText) ? "确定" : buttonText}, false,
                        new ConfirmListener(this), this.activity);
        // The list is taken from the activity passed to onBind, while the dialog is built on
        // this.activity.
        activity.getMessageDialog().add(msgBox);

        // 延迟关闭
        if (delayMs != 0) {
            // incrementAndGet is atomic, so concurrent tasks get ids 1, 2, 3 and so on without
            // repeats.
            messageId = manager.messageCounter.incrementAndGet();
            GciDialog dia = new GciDialog();
            dia.dialog = msgBox;
            dia.timestamp = new Date().getTime();

            Message msg = new Message();
            msg.what = messageId;
            msg.obj = dia;

            // After delayMs, DismissHandler closes the box on the main thread if it is still
            // showing.
            manager.mHandler.sendMessageDelayed(msg, delayMs);
        }
    }
}
