/*
 * Speech search screen: tapping the voice icon checks the record-audio permission, then creates an
 * iFlytek cloud recognizer on first use and starts listening, with SpeechListener reporting back.
 * Recognised segments are kept in an insertion-ordered map keyed by segment number and joined into
 * the query text. Permission results are routed through PermissionDispatcher to
 * PermissionResultHandler. The recognizer and the wave animation are torn down in onDestroy.
 */
package com.alnevex.xxtuincom.ui.speech;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.LinearInterpolator;

import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivitySpeechSearchBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.WaterWaveView;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SpeechSearchActivity extends AppActivity {
    /**
     * Created on the first start and reused after that; package-visible so the listener can stop
     * it.
     */
    SpeechRecognizer recognizer;
    /**
     * Layout binding shared with the listener classes; set in onCreate before any of them touch
     * it.
     */
    ActivitySpeechSearchBinding binding;
    /**
     * Maps each result's sn value to its text. Insertion order keeps the joined text in arrival
     * order, and a repeated sn replaces its earlier text instead of adding to it.
     */
    private Map<String,String> results = new LinkedHashMap<>();
    private boolean recordPermissionGranted;
    private RecognizerListener recognizerListener = new SpeechListener(this);

    /**
     * Opens this screen for a result with request code 100.
     */
    public static void launch(Activity activity){
        activity.startActivityForResult(new Intent(activity,SpeechSearchActivity.class), 100);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivitySpeechSearchBinding) bindContentView(this, R.layout.activity_speech_search);
        // Registers the speech SDK with the app key, which has to happen before startRecognition
        // creates a recognizer.
        SpeechUtility.createUtility(this, "appid=" + AppConfig.appKey);
        setToolbarTitle("语音搜索" , 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        initWaveView();
        binding.speechIcon.setOnClickListener(new VoiceButtonListener(this));
    }
    /**
     * Called from the voice button. With the permission it resets the wave view and starts
     * recognition. Without it, it asks with request code 1 and a rationale, and nothing starts
     * until the next tap.
     */
    final void requestAndStartListening(){
        if(PermissionDispatcher.hasPermissions(mContext, new String[]{"android.permission.RECORD_AUDIO"})){
            recordPermissionGranted = true;
            initWaveView();
            startRecognition();
        }
        else PermissionDispatcher.requestPermissionsWithRationale(mContext, "语音搜索需要录音权限", 1, "android.permission.RECORD_AUDIO");
    }
    static final void onSpeechInit(){
    }
    private void initWaveView(){
        binding.waterWaveView.mDuration = 5000L;
        WaterWaveView waterWaveView = binding.waterWaveView;
        waterWaveView.mPaint.setStyle(Paint.Style.FILL);
        waterWaveView.mPaint.setColor(Color.GREEN);
        waterWaveView.mInterpolator = new LinearOutSlowInInterpolator();
        if (waterWaveView.mInterpolator == null) {
            waterWaveView.mInterpolator = new LinearInterpolator();
        }
        // The wave starts out stopped; onBeginOfSpeech sets the flag and runs the wave.
        waterWaveView.mIsRunning = false;
    }
    private void startRecognition(){
        // The recognizer is set up once: cloud engine, Mandarin Chinese, JSON results, silence
        // limits of 4000 ms at the start and 1500 ms at the end, and the audio saved as WAV under
        // the external cache.
        if(recognizer == null){
            recognizer = SpeechRecognizer.createRecognizer(this, SpeechInitListener.instance);
            recognizer.setParameter( "engine_type", "cloud");
            recognizer.setParameter( "result_type", "json");
            recognizer.setParameter( "language", "zh_cn");
            recognizer.setParameter( "accent", "mandarin");
            recognizer.setParameter( "vad_bos", "4000");
            recognizer.setParameter( "vad_eos", "1500");
            recognizer.setParameter( "asr_ptt", "0" );
            recognizer.setParameter( "audio_format", "wav" );
            recognizer.setParameter( "asr_audio_path", getExternalCacheDir()+"/msc/iat.wav");
            recognizer.startListening(recognizerListener);
        }
        else recognizer.startListening(recognizerListener);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on with a new PermissionResultHandler, whose denial callback shows the
        // settings dialog.
        PermissionDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionResultHandler(this));
    }
    @SuppressWarnings("ConstantConditions")
    String buildResultText(RecognizerResult results) {
        // The words come from the result's ws array and the sn field becomes the map key. If the
        // JSON does not parse, sn stays null and the text is stored under the null key, which
        // LinkedHashMap allows.
        String text = new JsonResultParser().parseWords(results.getResultString());
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.results.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // Joins all segments in arrival order, e.g. {1:"ab", 2:"cd"} gives "abcd".
        for(String key :this.results.keySet())resultBuffer.append(this.results.get(key));
        // An empty result or a lone full stop counts as nothing heard: the user is told to retry
        // and listening restarts, but the empty text is still returned to the listener.
        if("".equals(resultBuffer.toString()) || "。".equals(resultBuffer.toString())){
            showToast("请重新输入");
            startRecognition();
        }
        return resultBuffer.toString();
    }

    @Override
    public void onDestroy() {
        // Cancel comes before destroy so any running session stops first, then the fields are
        // cleared so the released recognizer is not used again.
        if( null != recognizer ){
            // 退出时释放连接
            recognizer.cancel();
            recognizer.destroy();
            recognizerListener = null;
            recognizer = null;
        }
        // The wave is marked stopped and its ripples are cleared, then the view is invalidated so
        // it redraws with no ripples.
        WaterWaveView waterWaveView = binding.waterWaveView;
        waterWaveView.mIsRunning = false;
        waterWaveView.mRipples.clear();
        waterWaveView.invalidate();
        super.onDestroy();
    }
    @Override
    public void onPause() {
        recordPermissionGranted = false;
        super.onPause();
    }
    /**
     * Pulls text out of one JSON result: for each entry of ws it takes the first candidate in cw
     * and appends its w, e.g. {"ws":[{"cw":[{"w":"ab"}]},{"cw":[{"w":"cd"}]}]} gives "abcd". Any
     * error is printed and the text gathered so far is returned, so bad input gives a partial or
     * empty string.
     */
    static final class JsonResultParser {
        static String parseWords(String json){
            StringBuffer ret = new StringBuffer();
            try {
                JSONTokener tokener = new JSONTokener(json);
                JSONObject joResult = new JSONObject(tokener);
                JSONArray words = joResult.getJSONArray("ws");
                for (int i = 0; i < words.length(); i++) {
                    JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                    JSONObject candidate = items.getJSONObject(0);
                    ret.append(candidate.getString("w"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret.toString();
        }
    }
}
