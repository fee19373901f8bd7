/*
 * Runs the splash screen. It counts four startup steps, two of which are marked done in onCreate,
 * while it requests the system config list and starts a one-shot location whether or not location
 * permission is granted. When the count reaches four, addStep decides once: a SplashCountDownTimer
 * runs if the stored configs enable open.sdk.ad; otherwise a sort ad already cached on disk opens
 * CountDownActivity; otherwise the next page opens. The finished flag keeps finishCountDown and
 * finishOnResume from opening the next page twice. resumeFlag, set in onResume and cleared in
 * onPause, tells finishOnResume whether the screen has come back.
 */
package com.alnevex.xxtuincom.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.data.resultData.AppConfigResult;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.tool.DataHelper;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;
import com.alnevex.xxtuincom.ui.mode.ModeActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * A splash activity, the first activity to show on for users.
 */

public class LaunchActivity extends AppActivity implements PermissionDispatcher.PermissionCallbacks {

    /**
     * Passed with the rationale request and handed back through onRequestPermissionsResult to
     * PermissionDispatcher, which matches the result to this request.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 33;

    // 启动页需要完成的步骤类型
    public @interface RequestType {
    }

    FrameLayout adLayout;
    private FrameLayout adLogoLayout;
    ImageView splashImage;
    /**
     * The decision in addStep runs only when completedStepCount equals this exactly; the count
     * never resets, so a fifth call does not run it again.
     */
    private final int requiredStepCount = 4;
    private int completedStepCount = 0;
    private int targetPage;
    private int mode;
    CountDownTimer countDownTimer;
    private MyOnceLocationManager locationManager;

    AdvertisementResult sortAd = null;
    boolean finished = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launch);
        adLayout = (FrameLayout) findViewById(R.id.fl_ad);
        adLogoLayout = (FrameLayout) findViewById(R.id.fl_ad_logo);
        splashImage = (ImageView) findViewById(R.id.splash_iv);

        splashImage.setImageResource(R.drawable.splash_jw);
        // With 4, jumpToNextPage opens HomeActivity; only 6 would choose between ModeActivity and
        // MainActivity by mode.
        targetPage = 4;
        mode = DataHelper.getLocalMode(this);

        // Step 3 loads the cached sort ad into sortAd, and these two calls bring the count to 2 of
        // the required 4.
        addStep(3);
        addStep(2);
        // The config request carries an empty Object as its body, and both the type token and the
        // callback receive this activity.
        BaseRequest request = new BaseRequest<>(new Object());
        HttpDataController.getInstance().requestWithTypeToken("system/config/list", request, new LaunchConfigTypeToken(this), new LaunchConfigCallback(this));
        // Both permission callbacks also call startLocation, so location starts on every path,
        // even when permission is denied.
        if (PermissionDispatcher.hasPermissions(getContext(), MyOnceLocationManager.needPermissions)) {
            startLocation();
        } else {
            PermissionDispatcher.requestPermissionsWithRationale(this, getString(R.string.tip_amap_permission), REQUEST_CODE_PERMISSIONS, MyOnceLocationManager.needPermissions);
        }
    }

    private void startLocation() {
        locationManager = MyOnceLocationManager.getInstance(this);
        locationManager.requestLocation(new LaunchLocationCallback(this));

    }

    /**
     * Each value from 1 to 4 adds one without checking for repeats, so calling the same step twice
     * counts twice. Other values add nothing but still re-test the count below.
     */
    public final void addStep(@RequestType int stepName) {
        switch (stepName) {
            case 1:
                completedStepCount++;
                break;
            case 2:
                completedStepCount++;

                break;
            case 3:
                completedStepCount++;
                sortAd = AppPreference.getInstance().getSortAd();
                break;
            case 4:
                completedStepCount++;
                break;
            default:
                break;
        }
        if (completedStepCount == requiredStepCount) {
            //依次判断广告是否已经下载到本地
            boolean isOpenAd = false;
            // The first config with key open.sdk.ad and value "1" enables the timer path; any
            // other value, or no such key, falls through to the cached-ad check.
            for (AppConfigResult item : AppPreference.getInstance().getAppConfigs()) {
                if (item.key.equals("open.sdk.ad") && item.value.equals("1")) {
                    isOpenAd = true;
                    break;
                }
            }
            if (isOpenAd) {
                countDownTimer = new SplashCountDownTimer(this);
                countDownTimer.start();
            } else {
                if (sortAd != null) {
                    String filePathStr = sortAd.pic;
                    // The cached file is named after the last path segment of the ad picture, so a
                    // pic of a/b/ad.jpg is looked up as ad.jpg in the cache directory.
                    String[] fname = filePathStr.split("/");
                    String fileName = fname[fname.length - 1];
                    File file = new File(getCacheDir().getAbsolutePath() + "/" + fileName);
                    if (file.exists()) {
                        // isBrowser is turned into a boolean, so 0 gives false and any other value
                        // gives true; finish and return skip the normal next-page jump.
                        CountDownActivity.start(this, false, sortAd.countDown, sortAd.isBrowser == 0 ? false : true, sortAd.url, String.valueOf(sortAd.id), sortAd.type, fileName);
                        finish();
                        return;
                    }
                }
                jumpToNextPage();
                finish();
            }

        }
    }

    /**
     * cancel the countdown and go to the next page, only once.
     */
    final void finishCountDown() {
        // countDownTimer is cancelled here, so this needs the timer path in addStep to have
        // created it first.
        if (!finished) {
            jumpToNextPage();
            countDownTimer.cancel();
            finished = true;
            finish();
        }
    }


    /**
     * finish current activity, when presenting time over then resume.
     */
    final void finishOnResume() {
        // A finish that has already happened makes later resumes do nothing.
        if (finished) {
            return;
        }
        formatTime(String.valueOf(System.currentTimeMillis()));
        // onPause clears resumeFlag and onResume calls this only while the flag is still true, so
        // a resume that follows a pause just sets the flag again.
        if (resumeFlag) {
            formatTime(String.valueOf(System.currentTimeMillis()));
            jumpToNextPage();
            finished = true;
            countDownTimer.cancel();
            finish();
        } else {
            resumeFlag = true;
        }
    }

    /**
     * Any targetPage other than 4 or 6 opens nothing; callers still finish the activity.
     */
    final void jumpToNextPage() {
        if (targetPage == 6) {
            if (-1 == mode) {
                ModeActivity.start(this);
                formatTime(String.valueOf(System.currentTimeMillis()));
            } else {
                formatTime(String.valueOf(System.currentTimeMillis()));
                MainActivity.start(this);
                formatTime(String.valueOf(System.currentTimeMillis()));
            }
        } else if (4 == targetPage) {
            HomeActivity.launch(this);
        }

    }


    /**
     * Set true at the end of every onResume and cleared by onPause.
     */
    public boolean resumeFlag = false;

    @Override
    protected void onPause() {
        super.onPause();
        resumeFlag = false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted() {
        startLocation();
    }

    /**
     * Location still starts without the permission, the same as in onPermissionsGranted.
     */
    @Override
    public final void onPermissionsDenied(List<String> perms) {
        startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationManager is null when startLocation never ran, so stop is called only after a
        // request was made.
        if (locationManager != null) {
            locationManager.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumeFlag) {
            finishOnResume();
        }

        resumeFlag = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        formatTime(String.valueOf(System.currentTimeMillis()));
    }

    /*
  时间戳转换成字符窜
   */
    public static String formatTime(String time) {
        // The pattern places three millisecond digits straight after the seconds, with no
        // separator.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" +
                "SSS");

        // The string must hold a decimal long; anything else makes new Long throw
        // NumberFormatException.
        Long timeLong = new Long(time);

        return sdf.format(new Date(timeLong));
    }

}
