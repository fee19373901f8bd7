/*
 * Tests the profile on the app server, reached from the my page's avatar. Nickname and age are
 * edited through a text dialog, sex and career through a NumberPicker dialog, and the avatar is
 * replaced through an album pick and a crop. The tests also cover an unreachable server and
 * logout. The helpers profile, edit and pick wrap the navigation and dialog steps. Each change is
 * checked on screen and in the served user record, and the nickname and avatar also in the stored
 * login result.
 */
package com.alnevex.xxtuincom.ui.person;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.login.AccountCase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile on the app server: home → 我的 → avatar → 个人资料. */
public class PersonalInfoTest extends AccountCase {

    /**
     * Logs in, opens the profile from the my page and waits until its details are loaded, so
     * callers can tap rows at once.
     */
    private static PersonalInfoActivity profile(String tel) {
        loggedInAs(tel, "123456");
        myPage().findViewById(R.id.iv_head).performClick();
        PersonalInfoActivity page = (PersonalInfoActivity) next("the profile");
        idleUntil("the details", page::hasDetail);
        return page;
    }

    private static void edit(String text) {
        // Relies on the row's edit dialog being the latest dialog shown; tv_left is pressed to
        // confirm.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.tv_left).performClick();
    }

    private static void pick(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The picker sits somewhere inside the dialog's decor view, so a depth-first search finds
        // it.
        NumberPicker picker = find(dialog.getWindow().getDecorView());
        // Selects the item by its position among the picker's displayed labels, then confirms with
        // 确定.
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf(item));
        tap(dialog.getWindow().getDecorView(), "确定");
    }

    /**
     * Returns the first NumberPicker found depth-first under the view, or null; for a view that is
     * not a ViewGroup the loop condition fails at once.
     */
    private static NumberPicker find(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void nicknameAgeSexAndCareerAreChangedOnTheServer() {
        JsonObject user = appUser(9010, "13600136010");
        PersonalInfoActivity page = profile("13600136010");
        assertEquals("13600136010", page.binding.tvPhone.getText().toString());

        page.binding.lnyName.performClick();
        edit("阿强");
        // Each row updates only after the server answers, so the test waits on the shown text
        // before checking the served record.
        idleUntil("the nickname", () -> "阿强".contentEquals(page.binding.tvName.getText()));
        assertEquals("阿强", user.get("uname").getAsString());
        assertEquals("阿强", LoginResultPreference.getInstance().getLoginResult().uname);

        page.binding.lnyAge.performClick();
        edit("30");
        idleUntil("the age", () -> "30".contentEquals(page.binding.tvAge.getText()));
        assertEquals(30, user.get("age").getAsInt());

        page.binding.lnySex.performClick();
        pick("男");
        idleUntil("the sex", () -> "男".contentEquals(page.binding.tvSex.getText()));
        assertEquals("男", user.get("sex").getAsString());

        page.binding.lnyIndustry.performClick();
        pick("教师");
        idleUntil("the career", () -> "教师".contentEquals(page.binding.tvIndustry.getText()));
        // The server keeps the career as a number, and the test expects 4 for the label 教师.
        assertEquals(4, user.get("career").getAsInt());
    }

    @Test
    public void anAlbumPictureIsCroppedCompressedAndBecomesTheAvatar() throws Exception {
        JsonObject user = appUser(9011, "13600136011");
        PersonalInfoActivity page = profile("13600136011");
        page.binding.lnyHead.performClick();
        // The picture-source sheet is a fragment whose dialog exists only once it is shown, hence
        // the wait.
        idleUntil("the picture sheet", () -> page.pictureMethodFragment.getDialog() != null);
        page.pictureMethodFragment.getDialog().findViewById(R.id.tv_album).performClick();

        // No gallery runs; the started ACTION_PICK intent is taken and answered with the URI of a
        // 2000×1500 JPEG.
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        File photo = new File(page.getExternalCacheDir(), "album.jpg");
        jpeg(photo, 2000, 1500);
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The album result leads to a crop request. Its output extra names the file the crop app
        // would write, so the test writes a 1200×1200 JPEG there and reports success with no data.
        ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri output = crop.intent.getParcelableExtra("output");
        jpeg(new File(page.getExternalCacheDir(), output.getLastPathSegment()), 1200, 1200);
        shadowOf(page).receiveResult(crop.intent, Activity.RESULT_OK, null);

        idleUntil("the new avatar", () -> user.has("pic"));
        // Drops the first character of the served pic path before appending it to
        // AppConfig.server, giving the URL the stored login result must reach.
        String url = AppConfig.server + user.get("pic").getAsString().substring(1);
        idleUntil("the reloaded details", () -> url.equals(LoginResultPreference.getInstance().getLoginResult().pic));
        BufferedImage avatar = ImageIO.read(new URL(url));
        // The 1200 px crop is expected to arrive compressed to 720 px wide.
        assertEquals(720, avatar.getWidth());
    }

    /** Writes a JPEG of that size where the album holds it or the crop app puts it. */
    private static void jpeg(File file, int width, int height) throws Exception {
        // A new BufferedImage is all black; only the image's size matters to the tests.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
    }

    @Test
    public void withTheServerDownTheRowsSayTheDetailsAreMissing() {
        appUser(9013, "13600136013");
        loggedInAs("13600136013", "123456");
        MySelfActivity my = myPage();
        String server = AppConfig.server;
        // Points the app at a port where nothing listens; finally puts the real address back so
        // later tests are unaffected.
        AppConfig.server = "http://127.0.0.1:1/";
        try {
            my.findViewById(R.id.iv_head).performClick();
            PersonalInfoActivity page = (PersonalInfoActivity) next("the profile");
            awaitToast("你和服务器之间只差一个符号");
            // With the details never loaded, tapping a row gives the failure toast instead of an
            // edit dialog, while the phone number is still shown.
            page.binding.lnyName.performClick();
            awaitToast("您的个人信息获取失败,请检查您的网络配置");
            assertEquals("13600136013", page.binding.tvPhone.getText().toString());
        } finally {
            AppConfig.server = server;
        }
    }

    @Test
    public void logoutAsksFirstThenForgetsTheUser() {
        appUser(9012, "13600136012");
        PersonalInfoActivity page = profile("13600136012");
        page.binding.tvQuit2.performClick();
        // The confirm is an AppCompat AlertDialog, so its positive button can be pressed directly.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定退出当前账号?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout finishes the profile, and the stored login and a fresh my page are checked only
        // after that.
        idleUntil("the logout", page::isFinishing);
        assertFalse(LoginResultPreference.getInstance().isLoggedIn());
        assertShows(myPage(), "登录/注册");
    }
}
