/*
 * Extends the library's base activity with status bar control through ImmersionBar, plus thin
 * wrappers over the library's toolbar, layout binding and fragment helpers. immersionBar is
 * created in onCreate, so setStatusBarColor and setDarkStatusBar work only after super.onCreate
 * has run.
 */
package com.alnevex.xxtuincom.ui;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;

import com.alnevex.nutil.base.app.AppBaseActivity;
import com.alnevex.xxtuincom.R;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Base of the app's activities: the library's toolbar and binding helpers, plus the status bar
 * (immersionBar, made in onCreate before the subclass sets its content) and a fragment container.
 */
public class AppActivity extends AppBaseActivity {

    public ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after the base onCreate and before any subclass sets its content; calling the
        // status bar setters earlier would hit a null field.
        immersionBar = ImmersionBar.with(this);
    }

    /**
     * 设置状态栏颜色
     */
    public final void setStatusBarColor(@ColorRes int color) {
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(color).init();
    }

    /**
     * 状态栏深色字体
     */
    public final void setDarkStatusBar() {
        immersionBar.statusBarDarkFont(true).init();
    }

    public final void setBackIcon(@DrawableRes int drawId) {
        setNavigationIcon(drawId);
    }

    public final void initToolbar(String title, int barColor) {
        setToolbarTitle(title, barColor);
    }

    public final <T extends ViewDataBinding> T bindLayout(Activity context, int layoutId) {
        return bindContentView(context, layoutId);
    }

    /**
     * 设置toolbar背景颜色
     */
    public final void setToolbarColor(@ColorRes int color) {
        // Does nothing while toolbarDelegate is null, instead of failing.
        if (toolbarDelegate != null) {
            toolbarDelegate.mToolbar.setBackgroundColor(getResources().getColor(color));
        }
    }

    /**
     * 添加Fragment到frame_layout
     */
    public final void addFragment(Fragment fragment, String tag) {
        // Needs a container with id frame_layout in the current layout; commit schedules the add
        // to run later on the main thread rather than at once.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, fragment, tag).commit();
    }
}
