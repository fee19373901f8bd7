/*
 * SMS-code login screen. onCreate wires the get-code, login and register texts to their listeners
 * and attaches a LoadingDrawableUtil to the login text. requestVerifyCode asks captcha/get.do for
 * a type 1 code, loginByVerifyCode posts tel and code to auth/oauthTC.do, and requestUserInfo
 * fetches the profile for the uuid in AuthPreference, each handing its reply to a callback that
 * holds this activity. startCountdown locks the code button through VerifyCodeCountdownRunnable on
 * the shared handler, and onDestroy removes that runnable and releases the drawable.
 */
package com.alnevex.xxtuincom.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.auth.AuthRequest;
import com.alnevex.xxtuincom.data.auth.HttpAuthController;
import com.alnevex.xxtuincom.data.auth.request.AuthGetVerifyQuery;
import com.alnevex.xxtuincom.data.auth.request.AuthLoginByVerifyQuery;
import com.alnevex.xxtuincom.data.auth.request.AuthUserInfoQuery;
import com.alnevex.xxtuincom.data.auth.response.AuthGetVerifyResult;
import com.alnevex.xxtuincom.data.auth.response.AuthLoginByVerifyResult;
import com.alnevex.xxtuincom.data.auth.response.AuthSimpleInfoResult;
import com.alnevex.xxtuincom.databinding.ActivityLoginByVerifyCodeBinding;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.LoadingDrawableUtil;

public class LoginByVerifyCodeActivity
        extends AppActivity {
    ActivityLoginByVerifyCodeBinding binding;

    LoadingDrawableUtil loadingDrawableUtil;

    /**
     * Seconds shown on the code button; startCountdown resets it to 90.
     */
    int count = 90;

    /**
     * Created lazily once, so onDestroy removes the same instance that was posted.
     */
    Runnable countdownTask;

    Handler handler = new Handler();

    static void requestVerifyCode(LoginByVerifyCodeActivity activity, String tel) {
        AuthGetVerifyQuery query = new AuthGetVerifyQuery();
        query.tel = tel;
        // The type is fixed at 1 here, whereas the other screens' captcha requests take it from
        // the caller.
        query.type = 1;
        AuthRequest<AuthGetVerifyQuery> authRequest = new AuthRequest<>(query);
        HttpAuthController.getInstance().httpWebDataAsyn(
                "captcha/get.do",
                authRequest,
                AuthGetVerifyResult.class,
                new GetVerifyCallback(activity, tel)
        );
    }

    static void loginByVerifyCode(LoginByVerifyCodeActivity activity, String tel, String code) {
        AuthLoginByVerifyQuery query = new AuthLoginByVerifyQuery();
        query.tel = tel;
        query.code = code;
        AuthRequest<AuthLoginByVerifyQuery> authRequest = new AuthRequest<>(query);
        HttpAuthController.getInstance().httpWebDataAsyn(
                "auth/oauthTC.do",
                authRequest,
                AuthLoginByVerifyResult.class,
                new VerifyLoginResultCallback(activity, tel)
        );
    }

    static void requestUserInfo(LoginByVerifyCodeActivity activity) {
        AuthUserInfoQuery query = new AuthUserInfoQuery();
        // Read at call time, so the request carries whatever uuid AuthPreference holds at that
        // moment.
        query.uuid = AuthPreference.getInstance().getUuid();
        AuthRequest<AuthUserInfoQuery> authRequest = new AuthRequest<>(query);
        HttpAuthController.getInstance().httpWebDataAsyn(
                "user/getUserInfo.do",
                authRequest,
                AuthSimpleInfoResult.class,
                new VerifyCodeLoginCallback(activity)
        );
    }

    // 开始获取验证码按钮的倒计时，每秒刷新一次
    static void startCountdown(LoginByVerifyCodeActivity activity) {
        if (activity.countdownTask == null) {
            activity.countdownTask = new VerifyCodeCountdownRunnable(activity);
        }
        // Each call restarts from 90; the button then reads "90s" and stays disabled.
        activity.count = 90;
        activity.binding.cGetCodeText.setText(String.format("%ss", activity.count));
        activity.binding.cGetCodeText.setEnabled(false);
        // The first tick comes one second after the button is disabled.
        activity.handler.postDelayed(activity.countdownTask, 1000);
    }

    public static void launch(AppActivity activity) {
        activity.startActivity(new Intent(activity, LoginByVerifyCodeActivity.class));
    }

    /**
     * Accepts any Context and adds no Intent flags, unlike LoginActivity.launch.
     */
    public static void launchFromContext(Context ctx) {
        ctx.startActivity(new Intent(ctx, LoginByVerifyCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = bindContentView(this, R.layout.activity_login_by_verify_code);

        setToolbarTitle("登录", 2);

        setStatusBarColor(R.color.color_ffffff);

        setNavigationIcon(R.drawable.back_orange_24);

        loadingDrawableUtil = new LoadingDrawableUtil(binding.cTvLogin);

        binding.cGetCodeText.setOnClickListener(new VerifyCodeRequestListener(this));

        binding.cTvLogin.setOnClickListener(new VerifyCodeLoginListener(this));

        binding.cTvRegister.setOnClickListener(new OpenRegisterFromVerifyListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDrawableUtil.destroy();
        // Removing the runnable stops pending ticks, so it cannot touch the binding after
        // destruction.
        handler.removeCallbacks(countdownTask);
    }
}
