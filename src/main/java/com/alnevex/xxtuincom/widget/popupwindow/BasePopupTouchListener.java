/*
 * Intercepts touches for a popup that handles outside touches itself. A press that lands outside
 * the popup's stored size, or an outside-touch event, is consumed and goes no further. All other
 * touches return false and reach the popup normally.
 */
package com.alnevex.xxtuincom.widget.popupwindow;

import android.view.MotionEvent;
import android.view.View;

final class BasePopupTouchListener implements View.OnTouchListener {
    private final BasePopup popup;

    BasePopupTouchListener(BasePopup basePopup) {
        this.popup = basePopup;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Coordinates are relative to the popup, so with mWidth 200 both x = -5 and x = 200 count
        // as outside. mWidth and mHeight come from createPopup or the layout listener.
        if ((event.getAction() == MotionEvent.ACTION_DOWN) && ((x < 0) || x >= this.popup.mWidth || y < 0 || y >= this.popup.mHeight)) {
            handled = true;
            new StringBuilder("onTouch outside:mWidth=").append(this.popup.mWidth).append(",mHeight=").append(this.popup.mHeight);
        } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            new StringBuilder("onTouch outside event:mWidth=").append(this.popup.mWidth).append(",mHeight=").append(this.popup.mHeight);
            handled = true;
        }
        return handled;
    }
}
