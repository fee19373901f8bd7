/*
 * Gives the shake tests a login helper: it clears any stored login, opens the login screen from
 * the given activity, fills in phone and password, taps login and waits until that screen
 * finishes.
 */
package com.alnevex.xxtuincom.ui.shake;

import android.app.Activity;
import android.widget.EditText;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.login.LoginActivity;

/** Logs a user of the replacement in through the app's login screen, as its "现在登录" buttons do. */
public abstract class SignIn extends AppTestCase {

    protected static void logIn(Activity from, String tel, String password) {
        // Committed before launching, so the login runs from a signed-out state whatever an
        // earlier step stored.
        LoginResultPreference.getInstance().clearLoginResult().commit();
        LoginActivity.launch(from);
        Activity login = next("the login screen");
        ((EditText) login.findViewById(R.id.phone_et)).setText(tel);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.login_tv).performClick();
        idleUntil("the login", login::isFinishing);
    }
}
