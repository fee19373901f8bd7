/*
 * Launches SpeechSearchActivity from the real-time bus activity when its view is clicked. The
 * listener keeps no other state.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

import com.alnevex.xxtuincom.ui.speech.SpeechSearchActivity;

final class SpeechClickListener implements View.OnClickListener {
    private final RealTimeBusActivity activity;

    SpeechClickListener(RealTimeBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SpeechSearchActivity.launch(activity);
    }
}
