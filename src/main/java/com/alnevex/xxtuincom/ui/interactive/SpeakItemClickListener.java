/*
 * Puts the chosen preset message into the input field, records it as selectedSpeak, and closes the
 * quick-message panel.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.view.View;

import com.alnevex.xxtuincom.adapter.SpeakMsgAdapter;
import com.alnevex.xxtuincom.data.resultData.SpeakMsgResult;

final class SpeakItemClickListener implements SpeakMsgAdapter.OnItemClickListener {
    private final InteractiveActivity activity;

    @Override
    public final void onItemClick(SpeakMsgResult speakMsgResult) {
        activity.binding.cSpeakText.setText(speakMsgResult.message);
        activity.selectedSpeak = speakMsgResult;
        activity.binding.cMsgLayout.setVisibility(View.GONE);
    }


    SpeakItemClickListener(InteractiveActivity activity) {
        this.activity = activity;
    }
}
