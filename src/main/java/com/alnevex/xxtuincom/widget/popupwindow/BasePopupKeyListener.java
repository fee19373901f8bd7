/*
 * Closes the popup's window when the back key reaches its content view, which BasePopup wires up
 * when it handles keys itself; every other key is left unhandled.
 */
package com.alnevex.xxtuincom.widget.popupwindow;

import android.view.KeyEvent;
import android.view.View;

final class BasePopupKeyListener implements View.OnKeyListener {

    final BasePopup popup;

    BasePopupKeyListener(BasePopup basePopup) {
        this.popup = basePopup;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handle;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.popup.popupWindow.dismiss();
            handle = true;
        } else {
            handle = false;
        }
        return handle;
    }
}
