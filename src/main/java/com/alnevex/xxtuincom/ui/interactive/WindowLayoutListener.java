/*
 * On every global layout pass of the chat screen's root layout, measures the window's visible
 * display frame into a Rect and reads its bottom edge.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

final class WindowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final InteractiveActivity activity;

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int bottom = rect.bottom;
    }

    WindowLayoutListener(InteractiveActivity activity) {
        this.activity = activity;
    }
}
