/*
 * A Handler on the looper it is given that closes a dialog carried in a message.
 */
package com.alnevex.nutil.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// 延迟关闭dialog
final class DismissHandler extends Handler {

    final GciDialogManager manager;

    DismissHandler(final GciDialogManager self, final Looper looper) {
        super(looper);
        manager = self;
    }

    @Override
    public final void handleMessage(final Message message) {
        // 在主线程执行
        GciDialog dialog = (GciDialog) message.obj;
        // 若窗口存在，则关闭窗口
        if (dialog.dialog != null && dialog.dialog.isShowing()) {
            // The dialog is dismissed only if it is still showing, so one already closed by its
            // button is skipped.
            dialog.dialog.dismiss();
        }
    }
}
