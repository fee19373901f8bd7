/*
 * Robolectric tests of SMS-code login and registration in the auth system, with vType set to 6
 * before each test. loginPage reaches the code login page from the my page's login text. Codes are
 * read from the AuthServer code map, type 1 for login and 2 for register. The tests check the
 * countdown, what gets saved after login, the route from an unregistered phone to registration and
 * the main screen, and the server's refusals.
 */
package com.alnevex.xxtuincom.ui.login;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.LocalHtml5Activity;
import com.alnevex.xxtuincom.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by SMS code and register on the auth server (vType 6). */
public class VerifyCodeLoginTest extends AccountCase {

    @Before
    public void authSystem() {
        AppConfig.vType = 6;
    }

    /** Home → 我的 → 登录, which is the code login in this system. */
    private static LoginByVerifyCodeActivity loginPage() {
        myPage().findViewById(R.id.tv_login).performClick();
        return (LoginByVerifyCodeActivity) next("the code login page");
    }

    @Test
    public void loginByTheSmsCodeSavesTheTokensAndTheUserInfo() {
        LoginByVerifyCodeActivity page = loginPage();
        String tel = "13700137000";
        page.binding.cPhoneEdit.setText(tel);
        page.binding.cGetCodeText.performClick();
        // The countdown starts at 90s, and one more second of main-looper time turns it into 89s,
        // so it ticks on looper time.
        idleUntil("the countdown", () -> "90s".contentEquals(page.binding.cGetCodeText.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("89s", page.binding.cGetCodeText.getText().toString());

        page.binding.cCodeEdit.setText(authCode(tel, 1));
        page.binding.cTvLogin.performClick();
        idleUntil("the login", page::isFinishing);
        assertTrue(LoginResultPreference.getInstance().isLoggedIn());
        assertEquals(authAccount(tel).get("uuid").getAsString(), AuthPreference.getInstance().getUuid());
        assertEquals("小李", AuthPreference.getInstance().getSimpleInfo().nickname);
    }

    @Test
    public void anUnregisteredPhoneRegistersThenTheMainScreensMyTabGuidesToPromotions() throws Exception {
        AppPreference.getInstance().setAdClickSelf(false); // the promotion guide not yet seen
        LoginByVerifyCodeActivity page = loginPage();
        String tel = "13600136031";
        page.binding.cPhoneEdit.setText(tel);
        page.binding.cGetCodeText.performClick();
        // An unregistered phone gets a toast, and the app opens the register page with the phone
        // already filled in.
        awaitToast("该手机号尚未注册，请先注册");
        RegisterOrFrogetActivity register = (RegisterOrFrogetActivity) next("the register page");
        assertEquals(tel, register.binding.phoneEt.getText().toString());

        register.binding.sendCodeTv.performClick();
        awaitToast("成功发送验证码");
        register.binding.codeEt.setText(authCode(tel, 2));
        register.binding.tvLogin.performClick();
        // Registering without ticking the agreement is refused; the agreement text opens from
        // tvRegister, and ivRegisterAgreement ticks the box.
        awaitToast("请先阅读并同意勾选协议");
        register.binding.tvRegister.performClick();
        assertShows(next("the agreement"), "用户注册协议");

        register.binding.ivRegisterAgreement.performClick();
        later();
        register.binding.tvLogin.performClick();
        // A successful registration logs the user in and goes straight to the main screen.
        Activity main = next("the main screen");
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(tel, AuthPreference.getInstance().getSimpleInfo().tel);
        assertTrue(LoginResultPreference.getInstance().isLoggedIn());

        // the my tab shows the promotion guide, which leads to the promotions page
        tap(main.findViewById(R.id.BottomBar), "我的");
        // On the my tab the guide appears as a popup window; tapping its view opens the promotions
        // page.
        idleUntil("the guide", () -> shadowOf(app()).getLatestPopupWindow() != null);
        View guide = shadowOf(app()).getLatestPopupWindow().getContentView();
        assertTrue(texts(guide).contains("领取优惠"));
        guide.performClick();
        assertShows(next("the promotions"), "优惠活动");
    }

    @Test
    public void codeRefusalsShowTheServersMessage() throws Exception {
        LoginByVerifyCodeActivity page = loginPage();
        // A phone starting with 2 is refused with a toast and the get-code button stays enabled.
        page.binding.cPhoneEdit.setText("23700137000");
        page.binding.cGetCodeText.performClick();
        awaitToast("手机号输入有误");
        assertTrue(page.binding.cGetCodeText.isEnabled());

        page.binding.cPhoneEdit.setText("13700137000");
        // A code typed without first requesting one is refused, and nothing is logged in.
        page.binding.cCodeEdit.setText("000000");
        page.binding.cTvLogin.performClick();
        awaitToast("请先获取验证码");
        assertFalse(page.isFinishing());
        assertFalse(AuthPreference.getInstance().isLoggedIn());
    }
}
