package com.alnevex.xxtuincom.tool;

import android.content.Context;

import com.iflytek.cloud.SpeechSynthesizer;

import java.util.LinkedList;

/**
 * Speaks queued texts one at a time through the iFlytek synthesizer; TTSHandler drains the queue.
 */
final class TTSController {
    final Context mContext;
    SpeechSynthesizer synthesizer;
    boolean speaking;
    final LinkedList<String> queue = new LinkedList<>();
    final TTSHandler handler;

    TTSController(Context context) {
        mContext = context;
        handler = new TTSHandler(this);
        initSynthesizer();
    }

    final void initSynthesizer() {
        synthesizer = SpeechSynthesizer.createSynthesizer(mContext, new TTSInitListener(this));
    }
}
