/*
 * Updates the speech screen's UI from the recognizer's callbacks. Start of speech switches to a
 * listening state and starts the water wave. Volume readings resize the Siri-like wave, and each
 * result shows the text gathered so far. The last result stops listening, starts a voice search
 * with that text and closes the activity, while an error resets the UI to a retry prompt.
 */
package com.alnevex.xxtuincom.ui.speech;

import android.os.Bundle;
import android.view.View;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.search.SearchActivity;
import com.alnevex.xxtuincom.widget.WaterWaveView;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

final class SpeechListener implements RecognizerListener {
    final SpeechSearchActivity activity;

    SpeechListener(SpeechSearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onVolumeChanged(int volume, byte[] data) {
        // Readings under 5 are ignored. The others are scaled by 700 and posted to the view's
        // thread, so 10 becomes 7000 and then a ratio of 0.35.
        if (volume >= 5) {
            activity.binding.waveLikeSiriView.post(new AmplitudeUpdater(activity, (volume * 700)));
        }
    }

    @Override
    public final void onResult(RecognizerResult results, boolean isLast) {
        // buildResultText merges this segment into the activity's ordered result map, so the text
        // holds everything recognised so far, not just this segment.
        String text = activity.buildResultText(results);
        activity.binding.speechIcon.setImageResource(R.drawable.voice);
        activity.binding.waveLikeSiriView.setVisibility(View.INVISIBLE);
        activity.binding.tv1.setVisibility(View.VISIBLE);
        activity.binding.tv1.setText("您可以这样说");
        activity.binding.tv1.setVisibility(View.VISIBLE);
        activity.binding.tv2.setVisibility(View.VISIBLE);
        activity.binding.tv2.setTextColor(activity.getContext().getResources().getColor(R.color.text_gray));
        activity.binding.tv2.setText("“"+text+"”");
        // Only the final result ends the session, and the query is the full joined text.
        if (isLast) {
            activity.recognizer.stopListening();
            String query = text;
            activity.binding.waterWaveView.mIsRunning = false;
            SearchActivity.startVoiceSearch(activity, query);
            activity.finish();
        }
    }
    @Override
    public final void onBeginOfSpeech() {
        activity.binding.speechIcon.setImageResource(R.drawable.voice_pressed);
        activity.binding.tv2.setVisibility(View.INVISIBLE);
        activity.binding.tv1.setText("聆听中...");
        activity.binding.waveLikeSiriView.setVisibility(View.VISIBLE);
        WaterWaveView waterWaveView = activity.binding.waterWaveView;
        // The flag check keeps a repeated begin-of-speech from calling the wave runnable again
        // while the wave is already marked running.
        if (!waterWaveView.mIsRunning) {
            waterWaveView.mIsRunning = true;
            waterWaveView.mWaveRunnable.run();
        }
    }
    @Override
    public final void onError(SpeechError error) {
        activity.showToast(error.getErrorDescription());
        new StringBuilder().append(error);
        activity.binding.speechIcon.setImageResource(R.drawable.voice);
        activity.binding.waveLikeSiriView.setVisibility(View.INVISIBLE);
        activity.binding.tv1.setVisibility(View.VISIBLE);
        activity.binding.tv2.setVisibility(View.INVISIBLE);
        activity.binding.tv1.setText("请重新输入");
        // Clearing the flag matches the final-result path, so the wave is marked stopped after a
        // failure and the next start of speech restarts it.
        activity.binding.waterWaveView.mIsRunning = false;
    }
    @Override
    public final void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
        if (20001 == eventType) {
            bundle.getString("session_id");
        }
    }

    @Override
    public final void onEndOfSpeech() {
    }
}
