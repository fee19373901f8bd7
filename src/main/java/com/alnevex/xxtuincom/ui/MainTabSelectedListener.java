/*
 * Switches the main screen's bottom tabs by showing the new fragment and hiding the previous one
 * in a single transaction. Picking tab 3 closes the promotion popup if it is open. The status bar
 * is restyled for each tab.
 */
package com.alnevex.xxtuincom.ui;

import android.support.v4.app.FragmentManager;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.widget.BottomBar.BottomBar;

final class MainTabSelectedListener implements BottomBar.OnTabSelectedListener {
    final MainActivity activity;
    final FragmentManager fragmentManager;

    MainTabSelectedListener(MainActivity mainActivity, FragmentManager manager) {
        activity = mainActivity;
        fragmentManager = manager;
    }

    @Override
    public final void onTabSelected(int index, int previousIndex) {
        this.fragmentManager.beginTransaction().show(activity.fragments[index]).hide(activity.fragments[previousIndex]).commit();
        // Closing the popup by switching to tab 3 records the ad as clicked, as the popup's own
        // buttons do.
        if (index == 3) {
            if (activity.preferentialPopup != null && activity.preferentialPopup.isShowing()) {
                AppPreference.getInstance().setAdClick(true);
                activity.preferentialPopup.dismiss();
            }
        }
        // Tabs 0 and 3 draw under a transparent status bar. The others, such as tab 1, get a fixed
        // colored bar and a layout that fits the system windows.
        if (index != 0 && index != 3) {
            activity.immersionBar.fitsSystemWindows(true).statusBarDarkFont(false).statusBarColor(R.color.color_fffd7b2d).init();
        } else {
            activity.immersionBar.fitsSystemWindows(false).statusBarDarkFont(false).transparentStatusBar().init();
        }
    }
}
