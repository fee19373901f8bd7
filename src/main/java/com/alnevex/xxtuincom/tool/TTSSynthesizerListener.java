/*
 * Keeps TTSController's speaking flag in step with the synthesizer: begin, buffering, progress and
 * resume set it, while pause leaves it unchanged. On completion the flag is cleared and message 1
 * is posted, so TTSHandler starts the next queued string.
 */
package com.alnevex.xxtuincom.tool;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

final class TTSSynthesizerListener implements SynthesizerListener {
        final TTSHandler handler;

        TTSSynthesizerListener(TTSHandler tTSHandler) {
            handler = tTSHandler;
        }

        @Override
        public final void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            handler.controller.speaking = true;
        }

        @Override
        public final void onCompleted(SpeechError speechError) {

            handler.controller.speaking = false;
            handler.controller.handler.obtainMessage(1).sendToTarget();
        }

        @Override
        public final void onEvent(int i, int i2, int i3, Bundle bundle) {
        }

        @Override
        public final void onSpeakBegin() {
            handler.controller.speaking = true;
        }

        @Override
        public final void onSpeakPaused() {
        }

        @Override
        public final void onSpeakProgress(int percent, int beginPos, int endPos) {
            handler.controller.speaking = true;
        }

        @Override
        public final void onSpeakResumed() {
            handler.controller.speaking = true;
        }
    }
