// Stand-in for the iFlytek MSC speech synthesizer (a cloud service and a speaker, neither available here):
// speaking a text reports begin, progress and completion to the listener, one text at a time.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener initListener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (initListener != null) {
            synthesizer.handler.post(() -> initListener.onInit(0));
        }
        return synthesizer;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        final int length = text == null ? 0 : text.length();
        handler.post(() -> {
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, length, null);
            listener.onSpeakProgress(100, 0, length);
            listener.onCompleted(null);
        });
        return 0;
    }
}
