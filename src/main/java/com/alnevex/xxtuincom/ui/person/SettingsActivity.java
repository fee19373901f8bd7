/*
 * Runs the settings screen. onCreate reads whether a user is logged in, hides the quit button if
 * not, and attaches click listeners to the password, cache, about, version and quit rows. The
 * password row uses a shared static listener, and every other listener gets this activity.
 * logout() is the path that clears local state and closes the screen.
 */
package com.alnevex.xxtuincom.ui.person;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivitySettingsBinding;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.ClearCacheUtil;
import com.alnevex.xxtuincom.tool.GetNewsAppUtil;
import com.alnevex.xxtuincom.ui.AppActivity;

public class SettingsActivity extends AppActivity {

    /**
     * Takes an AppActivity rather than a plain Context and starts the screen with no extras.
     */
    public static void start(AppActivity context) {
        Intent starter = new Intent(context, SettingsActivity.class);
        context.startActivity(starter);
    }

    /**
     * Holds the login state that drives the quit button's visibility; it is set in onCreate and
     * set again in logout().
     */
    boolean isLogin;

    ActivitySettingsBinding binding;

    GetNewsAppUtil newsAppUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        setToolbarTitle("设置", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);

        isLogin = LoginResultPreference.getInstance().isLoggedIn();

        binding.tvQuit.setVisibility(isLogin ? View.VISIBLE : View.GONE);

        binding.lnyModifyPsw.setOnClickListener(SettingsStaticActionClickListener.instance);
        binding.lnyCleanCache.setOnClickListener(new ClearCacheConfirmClickListener(this));
        binding.lnyAboutUs.setOnClickListener(new AboutClickListener2(this));
        binding.lnyCheckVersion.setOnClickListener(new CheckAppUpdateClickListener(this));
        binding.tvQuit.setOnClickListener(new LogoutConfirmClickListener(this));

    }

    // Clears caches, history and stored login data, then closes the screen.
    void logout() {
        ClearCacheUtil clearCacheUtil = new ClearCacheUtil(this);
        clearCacheUtil.clearExternalCache();
        clearCacheUtil.clearInternalCache();
        clearCacheUtil.clearCookies();
        HistoryPreference.getInstance().clearHistory().apply();
        LoginResultPreference.getInstance().clearLoginResult().apply();
        AuthPreference.getInstance().clear();
        // Login state is read again after the clears, so the quit button is hidden before finish()
        // once the stored login is gone.
        isLogin = LoginResultPreference.getInstance().isLoggedIn();
        binding.tvQuit.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        finish();
    }

    static final void doNothing() {
    }

}
