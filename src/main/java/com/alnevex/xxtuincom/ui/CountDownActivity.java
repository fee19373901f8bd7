/*
 * Runs a splash ad page. onCreate reads the intent extras, shows the cached ad image, starts a
 * timer over countDown seconds and gives the image and the count text their click listeners. After
 * a link ad opens, closeAfterAdClick sets a flag, and onRestart then either launches home or only
 * closes, according to finishOnly. onDestroy cancels the timer.
 */
package com.alnevex.xxtuincom.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SendAdShowCount;
import com.alnevex.xxtuincom.databinding.ActCountDownBinding;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;

/**
 * 倒计时广告页: shows the cached ad picture for countDown seconds with a "N 跳过" button, then goes
 * home (or only closes, when opened over a running app). A tap on a link ad opens it and closes
 * this page when the user comes back.
 */
public class CountDownActivity extends AppActivity {

    int mType;
    String mUrl;
    String mId;
    boolean openInBrowser;
    boolean finishOnly;
    CountDownTimer countDownTimer;
    TextView countText;
    private boolean adOpened;

    /**
     * Each argument becomes an extra that onCreate reads back; fileName names an image file inside
     * the app's cache directory.
     */
    public static void start(Context context, boolean finishOnly, int countDown, boolean openInBrowser, String url, String adId, int type, String fileName) {
        Intent intent = new Intent(context, CountDownActivity.class);
        intent.putExtra("finish_only", finishOnly);
        intent.putExtra("count_down", countDown);
        intent.putExtra("open_in_browser", openInBrowser);
        intent.putExtra("url", url);
        intent.putExtra("ad_id", adId);
        intent.putExtra("type", type);
        intent.putExtra("file_name", fileName);
        context.startActivity(intent);
    }

    /**
     * 上报广告点击
     */
    public static void reportAdClick(String adId) {
        SendAdShowCount showCount = new SendAdShowCount();
        showCount.adid = adId;
        // No callback is passed, so nothing here reacts to the response or to a failure.
        HttpDataController.getInstance().httpWebDataAsyn("system/advertise/actionClick", new BaseRequest<>(showCount), Object.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActCountDownBinding binding = DataBindingUtil.setContentView(this, R.layout.act_count_down);
        Intent intent = getIntent();
        finishOnly = intent.getBooleanExtra("finish_only", false);
        openInBrowser = intent.getBooleanExtra("open_in_browser", false);
        mUrl = intent.getStringExtra("url");
        mId = intent.getStringExtra("ad_id");
        mType = intent.getIntExtra("type", 0);
        int countDown = intent.getIntExtra("count_down", 0);

        // decodeFile returns null for a missing or unreadable file, which leaves the image view
        // empty rather than failing.
        binding.countBgIv.setImageBitmap(BitmapFactory.decodeFile(getCacheDir().getAbsolutePath() + "/" + intent.getStringExtra("file_name")));
        binding.countBgIv.setOnClickListener(new CountDownLinkClickListener(this));
        countText = binding.countTv;
        countText.setText(countDown + " 跳过");
        countText.setOnClickListener(new CountDownSkipClickListener(this));
        // Converts seconds to milliseconds in long arithmetic; a countDown of 5 gives a label of
        // "5" plus the skip text and a 5000 ms timer, so both start from the same value.
        countDownTimer = new CountDownTickTimer(this, countDown * 1000L);
        countDownTimer.start();
    }

    /**
     * The ad page is open above this one; this page closes when the user comes back to it.
     */
    final void closeAfterAdClick() {
        adOpened = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart also runs after other trips away from this page, so the flag limits closing to
        // returns from an opened ad.
        if (adOpened) {
            if (!finishOnly) {
                HomeActivity.launch(this);
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer keeps running after finish, so it is cancelled here to stop any further
        // callbacks.
        countDownTimer.cancel();
    }
}
