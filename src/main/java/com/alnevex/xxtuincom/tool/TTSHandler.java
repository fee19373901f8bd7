/*
 * Drives a queue of text for speech. Message 1 starts speaking the first queued string when
 * nothing is speaking, and message 2 posts message 1 if the controller is idle.
 * TTSSynthesizerListener clears the speaking flag and posts message 1 on completion, so queued
 * strings are spoken one at a time, in order.
 */
package com.alnevex.xxtuincom.tool;

import android.os.Handler;
import android.os.Message;

final class TTSHandler extends Handler {//处理器
        final TTSController controller;

        TTSHandler(TTSController tTSController) {
            super();
            controller = tTSController;
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Locks on the synthesizer so that, for code holding the same lock, the flag
                    // check and the queue removal happen as one step.
                    synchronized (this.controller.synthesizer) {
                        if (!this.controller.speaking && this.controller.synthesizer != null && this.controller.queue.size() > 0) {
                            this.controller.speaking = true;
                            String read = this.controller.queue.removeFirst();
                            if (this.controller.synthesizer == null) {
                                this.controller.initSynthesizer();
                            }
                            this.controller.synthesizer.startSpeaking(read, new TTSSynthesizerListener(this));
                            return;
                        }
                        return;
                    }
                case 2:
                    if (!this.controller.speaking) {
                        this.controller.handler.obtainMessage(1).sendToTarget();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }

    }
