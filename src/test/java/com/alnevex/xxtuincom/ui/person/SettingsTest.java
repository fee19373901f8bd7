/*
 * Walks the settings screen opened from the my page: clearing the cache behind a confirm dialog,
 * the about page, and logout behind a second confirm. Auth and search-history data are seeded
 * before the screen opens. After logout, the login result, the auth login state and the history
 * must all be empty.
 */
package com.alnevex.xxtuincom.ui.person;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.login.AccountCase;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Settings, from the my page's settings icon (the page hides the icon on resume; the test taps its
 * listener all the same, the only route the app has).
 */
public class SettingsTest extends AccountCase {

    /**
     * Checks that the latest dialog carries the message, then presses its positive button; the
     * cast requires that dialog to be an AlertDialog.
     */
    private static void confirm(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void clearCacheAboutAndLogoutWhichForgetsTheUser() throws Exception {
        loggedInAs("13800138000", "123456");
        // Seeds an auth uuid and token and one search-history entry so the end of the test can
        // show that logout empties them.
        AuthPreference.getInstance().setUuid("left-over").setToken("t").apply();
        HistoryPreference.getInstance().saveHistory(Collections.singletonList(new ComplexSearchModel())).apply();
        MySelfActivity my = myPage();
        my.findViewById(R.id.iv_settings).performClick();
        SettingsActivity settings = (SettingsActivity) next("settings");
        assertShows(settings, "设置");

        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        // The cache file must be gone after the confirm and the 操作成功 toast, not before.
        settings.binding.lnyCleanCache.performClick();
        confirm("是否确定清除缓存?");
        awaitToast("操作成功");
        assertFalse(cached.exists());

        settings.binding.lnyAboutUs.performClick();
        assertShows(next("about"), "关于我们");

        settings.binding.tvQuit.performClick();
        confirm("确定退出当前账号?");
        // Logout finishes the settings screen, and the three stores are checked only after that.
        idleUntil("the logout", settings::isFinishing);
        assertEquals(null, LoginResultPreference.getInstance().getLoginResult());
        assertFalse(AuthPreference.getInstance().isLoggedIn());
        assertTrue(HistoryPreference.getInstance().getHistory().isEmpty());
    }
}
