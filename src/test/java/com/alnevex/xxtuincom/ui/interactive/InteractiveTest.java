/*
 * Covers the module reached from the classic home screen by the 车友互助 tile, using the `Screens`
 * helpers for navigation, rows and login. The `ContentApi` area of the in-test backend holds the
 * messages the chat screen reads and the ones it sends, so results are checked both on screen and
 * in that store. The first test passes the login dialog, picks a phrase and sends it. The second
 * test seeds 25 extra messages, always removes them in `finally` so later tests see the usual
 * store, and checks the empty-pick toast and paging back to older messages.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;
import com.alnevex.xxtuincom.ui.water.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import backend.ContentApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class InteractiveTest extends Screens {

    /** Home → 车友互助 asks for a login; the route's messages; a picked phrase is sent, stored and listed as mine. */
    @Test
    public void readPickAndSend() {
        HomeActivity home = home();
        tapModule(home, "车友互助");
        // Tapping the module while logged out shows a dialog; its positive button leads to the
        // login page, where a phone number is entered.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("该功能需登录后使用"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        logIn(next("the login"), "13700000503");
        // Once logged in, the same tile opens the chat screen instead of the dialog.
        InteractiveActivity chat = (InteractiveActivity) openModule(home, "车友互助");
        idleUntil("the messages", () -> row(chat, "刚在花城广场上车，人不多") != null);
        assertTrue(texts(row(chat, "猎德码头站等了十分钟，车到了")).contains("阿强"));

        // Tapping the speak field opens the list of ready-made phrases; the send button then posts
        // whichever phrase was tapped.
        chat.findViewById(R.id.et_speak).performClick();
        idleUntil("the phrases", () -> row(chat, "车上人多吗？") != null);
        tapRow(chat, "车上人多吗？");
        chat.findViewById(R.id.tv_send).performClick();
        // The stored message's nickname is 水友 followed by the last four digits of the login phone,
        // 13700000503 giving 水友0503.
        idleUntil("the message sent", () -> backend.area(ContentApi.class).speaks.stream()
                .anyMatch(s -> "车上人多吗？".equals(s.get("speak").getAsString()) && "水友0503".equals(s.get("nickname").getAsString())));
        assertTrue(texts(row(chat, "车上人多吗？")).contains("车上人多吗？"));

        // Opening the screen again reloads the messages from the store, and the sent phrase is now
        // marked 我 as the user's own.
        InteractiveActivity again = (InteractiveActivity) openModule(home, "车友互助");
        idleUntil("the message listed", () -> row(again, "车上人多吗？", "我") != null);
    }

    /** Sending with no phrase picked asks for one; scrolled to the top, the older page comes in above. */
    @Test
    public void nothingPickedAndOlderPages() {
        ContentApi content = backend.area(ContentApi.class);
        List<JsonObject> added = new ArrayList<>();
        // All 25 messages go to route 34511, direction 0, which is more than the 20-row first
        // page, so one older page of 5 remains.
        for (int i = 1; i <= 25; i++) {
            JsonObject speak = new JsonObject();
            speak.addProperty("id", "p" + i);
            speak.addProperty("uid", 104);
            speak.addProperty("nickname", "老陈");
            speak.addProperty("routeid", 34511);
            speak.addProperty("direction", "0");
            speak.addProperty("speak", "第" + i + "条");
            added.add(speak);
        }
        content.speaks.addAll(added);
        try {
            HomeActivity home = home();
            tapModule(home, "车友互助");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            logIn(next("the login"), "13700000504");
            InteractiveActivity chat = (InteractiveActivity) openModule(home, "车友互助");
            idleUntil("the newest page", () -> row(chat, "第25条") != null);
            chat.findViewById(R.id.tv_send).performClick();
            // Pressing send with no phrase picked only shows this toast.
            assertEquals("请选择内容", ShadowToast.getTextOfLatestToast());

            RecyclerView list = chat.binding.cRecycleView.recyclerView;
            // Only the newest page of 20 is loaded at first.
            assertEquals(20, list.getAdapter().getItemCount());
            // Scrolling to the top loads the older page and inserts it above the current rows. The
            // later jump to position 0 then reaches the new top, where the oldest message, 第1条,
            // sits.
            list.smoothScrollToPosition(0);
            idleUntil("the older page", () -> list.getAdapter().getItemCount() > 20);
            list.scrollToPosition(0);
            idleUntil("the oldest at the top", () -> scrollTo(chat, "第1条") != null);
        } finally {
            content.speaks.removeAll(added);
        }
    }
}
