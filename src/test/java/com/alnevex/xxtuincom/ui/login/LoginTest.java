/*
 * Robolectric tests of password login, register and reset on the app server (vType 4). loginGate
 * reaches the login page the way a logged-out user does, by tapping a module that needs login and
 * confirming the dialog. The login page stays open under the register and reset pages, so after
 * those finish the tests submit on the same login object. SMS codes are read from the UserApi code
 * map, type 5 for register and 4 for reset.
 */
package com.alnevex.xxtuincom.ui.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login, register and reset on the app server (vType 4). */
public class LoginTest extends AccountCase {

    /** Home → a module that needs login → the gate's "现在登录". */
    private static LoginActivity loginGate() {
        // Tapping 摇一摇 while logged out raises the login-required dialog; its positive button opens
        // the login page.
        HomeActivity home = home();
        tapModule(home, "摇一摇");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("该功能需登录后使用"));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return (LoginActivity) next("the login page");
    }

    /**
     * Only fills the fields and taps; callers wait for the page to finish or for a toast.
     */
    private static void submit(LoginActivity login, String tel, String password) {
        login.binding.cPhoneEdit.setText(tel);
        login.binding.cPasswordEdit.setText(password);
        login.binding.cLoginText.performClick();
    }

    @Test
    public void loginThroughTheGateSavesTheUserAndHandsItBack() {
        LoginActivity login = loginGate();
        submit(login, "13800138000", "123456");
        idleUntil("the login", login::isFinishing);

        // The login page hands the user back to its caller with result code 88 and the LoginResult
        // under ARGE_LOGIN_DATA; 13800138000 is the stored user with id 1 and name 小明.
        assertEquals(88, shadowOf(login).getResultCode());
        LoginResult handed = (LoginResult) shadowOf(login).getResultIntent().getParcelableExtra("ARGE_LOGIN_DATA");
        assertEquals("小明", handed.uname);
        assertTrue(LoginResultPreference.getInstance().isLoggedIn());
        assertEquals(1, LoginResultPreference.getInstance().getLoginResult().id);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = loginGate();
        // A wrong password leaves the page open, saves nothing and shows the server's text as a
        // toast.
        submit(login, "13800138000", "654321");
        awaitToast("密码错误");
        assertFalse(login.isFinishing());
        assertFalse(LoginResultPreference.getInstance().isLoggedIn());
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        LoginActivity login = loginGate();
        login.binding.cRegisterText.performClick();
        JWRegisterOrFrogetActivity register = (JWRegisterOrFrogetActivity) next("the register page");
        assertShows(register, "注册");
        String tel = "13600136001";
        register.binding.phoneEt.setText(tel);
        register.binding.sendCodeTv.performClick();
        // A countdown text such as 59s, with the button disabled, shows the code was sent.
        idleUntil("the countdown", () -> register.binding.sendCodeTv.getText().toString().matches("\\d+s"));
        assertFalse(register.binding.sendCodeTv.isEnabled());

        register.binding.codeEt.setText(appCode(tel, 5));
        register.binding.passwordEt.setText("pass01");
        register.binding.passwordAgainEt.setText("pass01");
        register.binding.tvLogin.performClick();
        awaitToast("注册成功，请登录");
        // The register page closes on success, leaving the login page from loginGate on top again.
        assertTrue(register.isFinishing());

        submit(login, tel, "pass01");
        idleUntil("the login", login::isFinishing);
        assertEquals(tel, LoginResultPreference.getInstance().getLoginResult().tel);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String tel = "13600136002";
        // appUser seeds the phone with password 123456, which the reset replaces.
        appUser(9002, tel);

        LoginActivity login = loginGate();
        login.binding.cForgetText.performClick();
        JWRegisterOrFrogetActivity forget = (JWRegisterOrFrogetActivity) next("the reset page");
        assertShows(forget, "忘记密码");
        forget.binding.phoneEt.setText(tel);
        forget.binding.sendCodeTv.performClick();
        idleUntil("the code", () -> appCode(tel, 4) != null);
        forget.binding.codeEt.setText(appCode(tel, 4));
        forget.binding.passwordEt.setText("newpw9");
        forget.binding.passwordAgainEt.setText("newpw9");
        forget.binding.tvLogin.performClick();
        awaitToast("密码重置成功，请登录");

        // The old password is now refused, and after the pause the new one logs in as user 9002.
        submit(login, tel, "123456");
        awaitToast("密码错误");
        // The pause is needed because the app ignores a second tap within a second of the first.
        later();
        submit(login, tel, "newpw9");
        idleUntil("the login", login::isFinishing);
        assertEquals(9002, LoginResultPreference.getInstance().getLoginResult().id);
    }

    @Test
    public void registerRefusalsShowTheServersMessage() throws Exception {
        LoginActivity login = loginGate();
        login.binding.cRegisterText.performClick();
        JWRegisterOrFrogetActivity register = (JWRegisterOrFrogetActivity) next("the register page");
        register.binding.phoneEt.setText("13800138000");
        register.binding.sendCodeTv.performClick();
        // An already-registered phone is refused before any code is sent, and the send button
        // stays enabled for another try.
        awaitToast("该手机号已注册");
        assertTrue(register.binding.sendCodeTv.isEnabled());

        register.binding.phoneEt.setText("13600136009");
        // The code 000000 was never requested for this phone, so once the passwords match the
        // server asks for a code first.
        register.binding.codeEt.setText("000000");
        register.binding.passwordEt.setText("pass01");
        register.binding.passwordAgainEt.setText("pass02");
        register.binding.tvLogin.performClick();
        awaitToast("两次密码输入不一致");
        register.binding.passwordAgainEt.setText("pass01");
        later();
        register.binding.tvLogin.performClick();
        awaitToast("请先获取验证码");
        assertFalse(register.isFinishing());
    }
}
