/*
 * Treats a touch on the message list as a tap on the root layout, which hides the quick-message
 * panel.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.view.MotionEvent;
import android.view.View;

final class ListTouchListener implements View.OnTouchListener {
    private final InteractiveActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Action 0 is ACTION_DOWN and action 1 is ACTION_UP.
            case 0:
                activity.touchStartY = motionEvent.getY();
                break;
            case 1:
                // A move of less than 50 pixels downward counts as a tap, and so does any upward
                // move, since that difference is negative.
                if (motionEvent.getY() - activity.touchStartY < 50) {
                    activity.binding.cRelativeLayout.performClick();
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the list still scrolls.
        return false;
    }


    ListTouchListener(InteractiveActivity activity) {
        this.activity = activity;
    }
}
