/*
 * Shows the about screen: a page with a white status bar, a back icon, a background image and the
 * installed version name prefixed with "v ". It is opened through launch from another AppActivity
 * and keeps no state of its own.
 */
package com.alnevex.xxtuincom.ui.person;

import android.content.Intent;
import android.os.Bundle;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivityAboutBinding;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.AppActivity;

/**
 * 关于我们
 */
public class AboutActivity extends AppActivity {

    public static void launch(AppActivity from) {
        from.startActivity(new Intent(from, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = (ActivityAboutBinding) bindContentView(this, R.layout.activity_about);
        setToolbarTitle("关于我们", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        // The version is read from the package at runtime through AppTool, so a version name 2.1.0
        // is shown as "v 2.1.0".
        binding.tvVersion.setText("v " + AppTool.getAppVersionName(this));
        binding.ivBg.setImageResource(R.drawable.about_me_jw);
        binding.tvVersion.setTextColor(getResources().getColor(R.color.color_000000));
    }

}
