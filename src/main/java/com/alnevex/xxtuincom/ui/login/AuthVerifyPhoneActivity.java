/*
 * Phone-verification screen used either for a system upgrade or for re-verifying a long-inactive
 * account, chosen by the "verify-type" extra. onCreate wires the get-code text to
 * VerifyPhoneClickListener and the next text to VerifyPhoneSubmitListener. requestCaptcha posts to
 * captcha/get.do with VerifyUpgradeCallback, and requestUserInfo loads the profile for the uuid
 * stored in AuthPreference. startCountdown disables the code button and schedules CountdownTask on
 * the shared handler, with count holding the seconds shown. onDestroy releases the loading
 * drawable and removes the pending countdown.
 */
package com.alnevex.xxtuincom.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.auth.AuthRequest;
import com.alnevex.xxtuincom.data.auth.HttpAuthController;
import com.alnevex.xxtuincom.data.auth.request.AuthGetVerifyQuery;
import com.alnevex.xxtuincom.data.auth.request.AuthUserInfoQuery;
import com.alnevex.xxtuincom.data.auth.response.AuthSimpleInfoResult;
import com.alnevex.xxtuincom.databinding.ActivityVerifyPhoneBinding;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.LoadingDrawableUtil;

public class AuthVerifyPhoneActivity extends AppActivity {

    ActivityVerifyPhoneBinding binding;

    LoadingDrawableUtil loadingDrawableUtil;

    String verifyType;

    /**
     * Seconds shown on the code button; startCountdown resets it to 60 each time it starts.
     */
    int count = 60;

    /**
     * Created lazily once and then reused, so the removeCallbacks call in onDestroy targets the
     * same instance that was posted.
     */
    Runnable countdownTask;

    Handler handler = new Handler();

    /**
     * The uuid is read from AuthPreference at call time, so whatever value is stored there at that
     * moment is sent. The AuthSimpleInfoResult reply goes to AuthInfoCallback.
     */
    static void requestUserInfo(AuthVerifyPhoneActivity activity) {
        AuthUserInfoQuery query = new AuthUserInfoQuery();
        query.uuid = AuthPreference.getInstance().getUuid();
        AuthRequest<AuthUserInfoQuery> authRequest = new AuthRequest<>(query);
        HttpAuthController.getInstance().httpWebDataAsyn(
                "user/getUserInfo.do",
                authRequest,
                AuthSimpleInfoResult.class,
                new AuthInfoCallback(activity)
        );
    }

    // 开始获取验证码按钮的倒计时，每秒刷新一次
    static void startCountdown(AuthVerifyPhoneActivity activity) {
        if (activity.countdownTask == null) {
            activity.countdownTask = new CountdownTask(activity);
        }
        // Resetting count before posting makes every call restart from 60; the button then reads
        // "60s".
        activity.count = 60;
        activity.binding.getCodeText.setText(String.format("%ss", activity.count));
        activity.binding.getCodeText.setEnabled(false);
        // The first tick comes one second after the button is disabled.
        activity.handler.postDelayed(activity.countdownTask, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(this, R.layout.activity_verify_phone);

        verifyType = getIntent().getStringExtra("verify-type");

        setToolbarTitle("验证手机", 2);

        setStatusBarColor(R.color.color_ffffff);

        setNavigationIcon(R.drawable.back_orange_24);

        // Only the exact value "verify-upgrade" shows the upgrade title; any other value, or a
        // missing extra, falls back to the inactive-account wording.
        if ("verify-upgrade".equals(verifyType)) {
            binding.verifyTitleText.setText("系统升级");
            binding.verifyTitleText.setVisibility(View.VISIBLE);
            binding.verifyReasonText.setText("为了您的账户安全,请进行手机验证");
        } else {
            binding.verifyTitleText.setVisibility(View.GONE);
            binding.verifyReasonText.setText("由于您长时间未登录,系统需要对您的账号进行验证");
        }

        loadingDrawableUtil = new LoadingDrawableUtil(binding.nextText);

        binding.getCodeText.setOnClickListener(new VerifyPhoneClickListener(this));
        binding.nextText.setOnClickListener(new VerifyPhoneSubmitListener(this));
    }

    /**
     * type and tel are sent as given, and the response body is parsed as a String.
     */
    final void requestCaptcha(int type, String tel) {
        AuthGetVerifyQuery query = new AuthGetVerifyQuery();
        query.tel = tel;
        query.type = type;
        AuthRequest<AuthGetVerifyQuery> authRequest = new AuthRequest<>(query);
        HttpAuthController.getInstance().httpWebDataAsyn(
                "captcha/get.do",
                authRequest,
                String.class,
                new VerifyUpgradeCallback(this)
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loadingDrawableUtil is assigned in onCreate, and destroy is called on it without a null
        // check.
        loadingDrawableUtil.destroy();
        handler.removeCallbacks(countdownTask);
    }
}
