// Stand-in for the iFlytek MSC speech recognizer (a microphone and a cloud service, neither available here):
// it "hears" the words of the Java system property iflytek.words and reports them to the listener as the SDK
// does, in its JSON result form ({"sn":..,"ls":..,"ws":[{"cw":[{"w":..}]}]}); silence gives the SDK's "no speech" error.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizer {
    public static final String WORDS_PROPERTY = "iflytek.words";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int sessions;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.handler.post(() -> initListener.onInit(0));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        cancel();
        final String heard = System.getProperty(WORDS_PROPERTY, "").trim();
        final int sn = ++sessions;
        handler.post(() -> {
            listener.onBeginOfSpeech();
            if (!heard.isEmpty()) {
                listener.onVolumeChanged(Math.min(30, 5 + heard.length()), new byte[0]);
            }
        });
        handler.post(() -> {
            listener.onEndOfSpeech();
            if (heard.isEmpty()) {
                listener.onError(new SpeechError("您好像没有说话哦"));
            } else {
                listener.onResult(new RecognizerResult(toJson(sn, heard)), true);
            }
        });
        return 0;
    }

    /** Words are split at white space; each becomes one "ws" entry with a single candidate. */
    static String toJson(int sn, String heard) {
        try {
            JSONArray ws = new JSONArray();
            for (String word : heard.split("\\s+")) {
                JSONObject cw = new JSONObject().put("w", word);
                ws.put(new JSONObject().put("cw", new JSONArray().put(cw)));
            }
            return new JSONObject().put("sn", sn).put("ls", true).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stopListening() {
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
