/*
 * Shows text as a short toast through the manager's single Toast. The first call creates the toast
 * and later calls only change its text, so a new message replaces the shown one instead of
 * queueing behind it.
 */
package com.alnevex.nutil.dialog;

import android.widget.Toast;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.base.BindHandlerCallBack;

/**
 * 弹出toast
 */
final class ToastTask extends BindHandlerCallBack {

    final String text;
    final GciDialogManager manager;

    ToastTask(final GciDialogManager self, String text) {
        super();
        manager = self;
        this.text = text;
    }

    @Override
    public final void onBind(BaseActivity activity) {
        // 直接显示toast
        if (manager.toast == null) {
            // The toast is created with the first activity's context and then kept by the manager
            // for every later message.
            manager.toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
        } else {
            manager.toast.setText(text);
        }
        manager.toast.show();
    }
}
