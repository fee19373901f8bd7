/*
 * Password login screen with its two entry points. launch and launchForResult both redirect to
 * LoginByVerifyCodeActivity when AppConfig.vType is 6, and otherwise open this activity. onCreate
 * wires the forgot-password, register and submit texts to their listeners. It attaches a
 * LoadingDrawableUtil to the submit text, which onDestroy releases.
 */
package com.alnevex.xxtuincom.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivityLoginBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.LoadingDrawableUtil;

public class LoginActivity extends AppActivity {
    ActivityLoginBinding binding;
    LoadingDrawableUtil loadingDrawableUtil;

    public static void launch(Context ctx) {
        if (AppConfig.vType == 6) {
            LoginByVerifyCodeActivity.launchFromContext(ctx);
            return;
        }

        // A view model's callers pass the application, which starts the screen in a task of its own.
        ctx.startActivity(new Intent(ctx, LoginActivity.class).addFlags(ctx instanceof Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void launchForResult(AppActivity activity) {
        if (AppConfig.vType == 6) {
            LoginByVerifyCodeActivity.launch(activity);
            return;
        }

        // Request code 33 identifies the result in the caller's onActivityResult. The vType branch
        // above uses a plain startActivity, so the caller gets no result in that case.
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 33);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(this, R.layout.activity_login);

        setToolbarTitle("登录", 2);

        setStatusBarColor(R.color.color_ffffff);

        setNavigationIcon(R.drawable.back_orange_24);

        binding.cForgetText.setOnClickListener(new OpenForgetPasswordListener(this));

        binding.cRegisterText.setOnClickListener(new OpenRegisterListener(this));

        binding.cLoginText.setOnClickListener(new LoginSubmitClickListener(this));
        // Must be assigned before onDestroy, which calls destroy on it without a null check.
        loadingDrawableUtil = new LoadingDrawableUtil(binding.cLoginText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDrawableUtil.destroy();
    }
}
