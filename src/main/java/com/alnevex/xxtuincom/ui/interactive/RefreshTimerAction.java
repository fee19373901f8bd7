/*
 * On each timer tick, reloads the chat list for InteractiveActivity by running a full reload
 * rather than a load-more.
 */
package com.alnevex.xxtuincom.ui.interactive;

import rx.functions.Action1;

final class RefreshTimerAction implements Action1 {
    final InteractiveActivity activity;

    @Override
    public final void call(Object ignored) {
        activity.loadSpeaks(false);
    }


    RefreshTimerAction(InteractiveActivity activity) {
        this.activity = activity;
    }
}
