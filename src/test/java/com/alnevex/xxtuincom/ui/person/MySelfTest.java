/*
 * Exercises the my page in both login states. Logged in, it shows the user's name, and its avatar,
 * about and feedback rows open their pages. Logged out, those rows and the login link all open
 * login. It also covers clearing the cache behind a confirm dialog and the update dialog from the
 * version check.
 */
package com.alnevex.xxtuincom.ui.person;

import android.app.Activity;
import android.app.Dialog;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.login.AccountCase;
import com.alnevex.xxtuincom.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my page (home → 我的) and its rows. */
public class MySelfTest extends AccountCase {

    @Test
    public void theLoggedInUserSeesTheirNameAndOpensProfileAboutAndFeedback() {
        loggedInAs("13800138000", "123456");
        MySelfActivity my = myPage();
        assertShows(my, "小明");
        // The login prompt must be absent for a logged-in user, not merely the name present.
        assertFalse(texts(my).contains("登录/注册"));

        my.findViewById(R.id.iv_head).performClick();
        assertEquals(PersonalInfoActivity.class, next("the profile").getClass());
        my.findViewById(R.id.about_us).performClick();
        assertShows(next("about"), "v 1.0");
        my.findViewById(R.id.lny_feedback).performClick();
        Activity feedback = next("feedback");
        assertEquals(Html5Activity.class, feedback.getClass());
        assertShows(feedback, "意见反馈");
    }

    @Test
    public void loggedOutTheProfileAndFeedbackAskForLogin() {
        MySelfActivity my = myPage();
        assertShows(my, "登录/注册");
        my.findViewById(R.id.iv_head).performClick();
        assertEquals(LoginActivity.class, next("login").getClass());
        my.findViewById(R.id.lny_feedback).performClick();
        assertEquals(LoginActivity.class, next("login").getClass());
        my.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class, next("login").getClass());
    }

    @Test
    public void clearCacheAsksFirstThenEmptiesTheCache() throws Exception {
        MySelfActivity my = myPage();
        // A throwaway file in the cache directory is the evidence: it must survive until the
        // confirm is tapped and be gone afterwards.
        File cached = new File(my.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        my.findViewById(R.id.clear).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否确定清除缓存?"));
        // Opening the confirm dialog alone must not clear anything.
        assertTrue(cached.exists());
        tap(confirm.getWindow().getDecorView(), "确定");
        awaitToast("操作成功");
        assertFalse(cached.exists());
    }

    @Test
    public void checkVersionOffersTheNewerVersion() {
        MySelfActivity my = myPage();
        // Remembers whichever dialog is already latest, possibly null, so the wait below can tell
        // a newly shown update dialog apart from it.
        Dialog before = ShadowDialog.getLatestDialog();
        my.findViewById(R.id.check_new_version).performClick();
        idleUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != before);
        // The dialog's texts are turned into one string so the release note can be matched as a
        // substring.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("1.1：首页模块可左右翻页"));
    }
}
