/*
 * An OnComfireListener whose two callbacks both do nothing; MessageBoxTask passes it so the
 * message box's button only closes the dialog.
 */
package com.alnevex.nutil.dialog;

import com.alnevex.nutil.base.callbackinterface.OnComfireListener;

// 确定按钮监听
final class ConfirmListener implements OnComfireListener {

    final MessageBoxTask outer;

    ConfirmListener(MessageBoxTask outer) {
        this.outer = outer;
    }

    @Override
    public final void onLeftClick() {
    }

    @Override
    public final void onRightClick() {
    }
}
