/*
 * Robolectric tests that drive the auth system's (vType 6) phone re-verify, upgrade notice,
 * upgrade and password pages against the in-process backend, reading each SMS code straight from
 * the AuthServer code map by phone and type. The tests read type 1 after a re-verify, 2 after the
 * upgrade check and 3 after a reset. Each test sets AppConfig.vType to 6 itself, after any
 * password login it needs. The base class starts every test logged out and puts the old vType back
 * afterwards. Pages that nothing in the app starts are opened directly with the one string extra
 * they read.
 */
package com.alnevex.xxtuincom.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.tool.AESTool;
import com.alnevex.xxtuincom.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

import backend.AuthServer;
import backend.UserApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The auth system's upgrade, re-verify and password pages (vType 6). Nothing in the app starts
 * AuthVerifyPhoneActivity or AuthUpgradeNotifyActivity; they are started with the extras they read.
 */
public class AccountUpgradeTest extends AccountCase {

    /**
     * Builds an intent for the page carrying a single string extra and starts it through the base
     * class; callers cast the result to the page they asked for.
     */
    private static Activity open(Class<? extends Activity> page, String key, String value) {
        return start(new Intent(app(), page).putExtra(key, value));
    }

    @Test
    public void anOldUserUpgradesAndTakesTheCollectionsAlong() throws Exception {
        String tel = "13600136003";
        // The old user lives on the app server with password 123456, so it can log in before the
        // switch to the auth system.
        appUser(9003, tel);
        // A deep copy of the first stored collection, re-keyed to user 9003, gives this user one
        // collection without altering the entry it was copied from.
        JsonObject collection = backend.area(UserApi.class).collections.get(0).deepCopy();
        collection.addProperty("id", 9003);
        collection.addProperty("userid", "9003");
        backend.area(UserApi.class).collections.add(collection);
        // The login runs while vType is still the old system, because loggedInAs expects the
        // password login page; only then does the test switch to 6.
        loggedInAs(tel, "123456");
        AppConfig.vType = 6;

        AuthVerifyPhoneActivity verify = (AuthVerifyPhoneActivity) open(AuthVerifyPhoneActivity.class, "verify-type", "verify-upgrade");
        assertShows(verify, "系统升级");
        verify.binding.phoneEditText.setText(tel);
        verify.binding.getCodeText.performClick();
        // The button reading 60s shows the code request was answered, so the type 2 code is in the
        // server's map by the next line.
        idleUntil("the countdown", () -> "60s".contentEquals(verify.binding.getCodeText.getText()));
        verify.binding.codeEditText.setText(authCode(tel, 2));
        verify.binding.nextText.performClick();

        SetAccountPasswordActivity password = (SetAccountPasswordActivity) next("the password page");
        // A comma counts as punctuation, so this pair is refused with the toast and the page stays
        // open for the second try.
        password.binding.etPassword.setText("abc,12");
        password.binding.etPasswordAgain.setText("abc,12");
        password.binding.tvNext.performClick();
        awaitToast("密码不能包含标点符号");
        password.binding.etPassword.setText("abc123");
        password.binding.etPasswordAgain.setText("abc123");
        // The app drops a second tap within a second, so the test waits over a second before
        // tapping next again.
        later();
        password.binding.tvNext.performClick();

        AccountUpgradeActivity upgraded = (AccountUpgradeActivity) next("the upgrade page");
        // Three items in the modules list mark the end of the upgrade.
        idleUntil("the systems", () -> upgraded.modulesAdapter.getItemCount() == 3);
        assertShows(upgraded, "升级成功");
        String uuid = AuthPreference.getInstance().getUuid();
        // The collection object added at setup now carries the uuid the app stored, which shows
        // the upgrade moved it to the new account.
        assertEquals(uuid, collection.get("uuid").getAsString());
        // The auth server keeps the password AES-encrypted with AESTool, never as typed.
        assertEquals(AESTool.encrypt("abc123"), authAccount(tel).get("pwd").getAsString());
        assertNotEquals("abc123", authAccount(tel).get("pwd").getAsString());
        // Three seconds of looper time pass before the upgrade page moves on by itself to the main
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class, next("the main screen").getClass());
    }

    @Test
    public void reVerifyingThePhoneLogsInAgain() {
        AppConfig.vType = 6;
        // An empty verify-type gives the long-absence variant of the page, which logs the existing
        // 13700137000 account (nickname 小李) back in with a type 1 code.
        AuthVerifyPhoneActivity verify = (AuthVerifyPhoneActivity) open(AuthVerifyPhoneActivity.class, "verify-type", "");
        assertShows(verify, "由于您长时间未登录,系统需要对您的账号进行验证");
        String tel = "13700137000";
        verify.binding.phoneEditText.setText(tel);
        // Dropping any earlier code makes the wait below see only the code sent by this tap.
        backend.area(AuthServer.class).codes.remove(tel + "/1");
        verify.binding.getCodeText.performClick();
        idleUntil("the code", () -> authCode(tel, 1) != null);
        verify.binding.codeEditText.setText(authCode(tel, 1));
        verify.binding.nextText.performClick();
        idleUntil("the login", verify::isFinishing);
        assertEquals(authAccount(tel).get("uuid").getAsString(), AuthPreference.getInstance().getUuid());
        assertEquals("小李", AuthPreference.getInstance().getSimpleInfo().nickname);
    }

    @Test
    public void theNoticesForgetPasswordSetsANewOne() {
        AppConfig.vType = 6;
        String tel = "13600136004";
        JsonObject account = authUser("account-9004", tel);

        // The notice names the phone from its extra; its forget link closes the notice and opens
        // the auth reset page, which writes the new encrypted password onto the same account
        // object.
        AuthUpgradeNotifyActivity notice = (AuthUpgradeNotifyActivity) open(AuthUpgradeNotifyActivity.class, "phone", tel);
        assertTrue(texts(notice).stream().anyMatch(text -> text.startsWith(tel + "用户")));
        notice.findViewById(com.alnevex.xxtuincom.R.id.tv_forget).performClick();
        assertTrue(notice.isFinishing());
        RegisterOrFrogetActivity forget = (RegisterOrFrogetActivity) next("the reset page");
        assertShows(forget, "忘记密码");
        forget.binding.phoneEt.setText(tel);
        forget.binding.sendCodeTv.performClick();
        awaitToast("成功发送验证码");
        forget.binding.codeEt.setText(authCode(tel, 3));
        forget.binding.passwordEt.setText("xyz789");
        forget.binding.passwordAgainEt.setText("xyz789");
        forget.binding.tvLogin.performClick();
        awaitToast("密码重置成功，请登录");
        assertEquals(AESTool.encrypt("xyz789"), account.get("pwd").getAsString());
        assertEquals("account-9004", AuthPreference.getInstance().getUuid());
        assertFalse(forget.binding.sendCodeTv.isEnabled());
    }
}
