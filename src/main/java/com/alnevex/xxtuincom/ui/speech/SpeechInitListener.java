/*
 * Shared init callback for the recognizer that passes each init result to
 * SpeechSearchActivity.onSpeechInit, which ignores the code.
 */
package com.alnevex.xxtuincom.ui.speech;

import com.iflytek.cloud.InitListener;

final class SpeechInitListener implements InitListener {
    static final InitListener instance = new SpeechInitListener();
    private SpeechInitListener() {
    }
    @Override
    public final void onInit(int code) {
        SpeechSearchActivity.onSpeechInit();
    }
}
