/*
 * Drives the profile on the auth server. With vType 6, a user logged in by code opens the profile
 * from the my page and sees the phone and nickname loaded. The user then renames themselves
 * through the edit dialog, and the change must reach both the served account record and the
 * locally stored simple info.
 */
package com.alnevex.xxtuincom.ui.person;

import android.app.Dialog;
import android.view.View;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.ui.login.AccountCase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The profile on the auth server (vType 6): home → 我的 → avatar → 个人资料. */
public class AuthPersonalInfoTest extends AccountCase {

    @Test
    public void theNicknameIsChangedOnTheAuthServer() {
        // Set first, so the login and every page after it run with vType 6.
        AppConfig.vType = 6;
        String tel = "13600136021";
        JsonObject account = authUser("account-9021", tel);
        loggedInByCode(tel);

        myPage().findViewById(R.id.iv_head).performClick();
        AuthPersonalInfoActivity page = (AuthPersonalInfoActivity) next("the profile");
        idleUntil("the details", page::hasDetail);
        assertEquals(tel, page.binding.tvPhone.getText().toString());
        assertEquals("小李", page.binding.tvName.getText().toString());
        assertEquals(View.GONE, page.binding.tvQuit2.getVisibility());

        page.binding.lnyName.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_content)).setText("李四");
        // The test presses tv_left to confirm; the name row updates only after the server answers,
        // which is why the next line waits.
        dialog.findViewById(R.id.tv_left).performClick();
        idleUntil("the nickname", () -> "李四".contentEquals(page.binding.tvName.getText()));
        assertEquals("李四", account.get("nickname").getAsString());
        assertEquals("李四", AuthPreference.getInstance().getSimpleInfo().nickname);
    }
}
