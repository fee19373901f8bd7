/*
 * Handles the confirm button of the login dialog by opening LoginActivity from the activity of the
 * fragment held by the CollectLoginObserver that showed it.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.content.DialogInterface;

import com.alnevex.xxtuincom.ui.login.LoginActivity;

final class CollectLoginClickListener implements DialogInterface.OnClickListener {
    private final CollectLoginObserver observer;

    CollectLoginClickListener(CollectLoginObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoginActivity.launch(observer.fragment.activity);
    }
}
