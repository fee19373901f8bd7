/*
 * Click handler for the voice icon that hands off to the activity's permission check and
 * recognition start, so each tap can begin a new listening session.
 */
package com.alnevex.xxtuincom.ui.speech;

import android.view.View;

final class VoiceButtonListener implements View.OnClickListener {
    private final SpeechSearchActivity activity;
    VoiceButtonListener(SpeechSearchActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.requestAndStartListening();
    }
}
