/*
 * Checks route collections through the hub's collected tab against the fake backend's user store.
 * The first test goes through the login prompt, then collects route 31850 in direction 1 with a
 * picked stop. It checks the stored record's fields, reopens the record from the tab at the same
 * stop, and cancels it, leaving the user with no collections. The second test logs a user in by
 * saving a LoginResult to preferences. When that user has no collection, it plants one for route
 * 39999, then expects the 线路不存在 toast on opening it. Collection state is read straight from
 * UserApi's users and collections lists, keyed by phone number.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.CollectedRouteAdapter;
import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.realbus.BusCase;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import backend.UserApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Route collections: log in from the collected tab, collect a line, find it there, open it, cancel it. */
public class RouteCollectionTest extends BusCase {

    private static List<JsonObject> collections(String tel) {
        UserApi users = backend.area(UserApi.class);
        // Maps the phone number to the user's id; get() throws if no user has that number. The id
        // is compared as a string, since collections store userid as a string.
        String id = users.users.stream().filter(user -> user.get("tel").getAsString().equals(tel)).findFirst().get().get("id").getAsString();
        return users.collections.stream().filter(c -> c.get("userid").getAsString().equals(id)).collect(Collectors.toList());
    }

    /** Shows the collected tab afresh (a tab loads when it comes into view) and returns its page. */
    private static View collectedTab(RealTimeBusActivity hub) {
        // Going to the nearby tab first puts the collected tab out of view, so the next click
        // shows it again and makes it load.
        hub.findViewById(R.id.lny_nearby_station).performClick();
        hub.findViewById(R.id.lny_collections).performClick();
        return RealTimeBusTest.tab(hub, CollectedRouteAdapter.class);
    }

    private static int favouriteIcon(RealBusActivity line) {
        // The ImageView's drawable is identified by the resource id Robolectric recorded when
        // creating it, compared with R.drawable ids.
        return shadowOf(((ImageView) line.findViewById(R.id.collect_iv)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void collectedLineShowsInTheTabOpensAtItsStopAndIsCancelled() {
        // Each test uses its own phone number, so the two tests' collections stay apart.
        String tel = "13512340201";
        RealTimeBusActivity hub = (RealTimeBusActivity) openModule(home(), "实时公交");
        hub.findViewById(R.id.lny_collections).performClick();
        // Without a login, opening the collected tab raises a dialog whose text asks the user to
        // log in; its positive button leads to the login.
        idleUntil("the login prompt", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("收藏功能需要用户登录"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        logIn(tel);
        View tab = collectedTab(hub);
        // A freshly logged-in user's tab shows 暂无数据 until something is collected.
        idleUntil("no collections yet", () -> texts(tab).contains("暂无数据"));

        hub.findViewById(R.id.lny_nearby_station).performClick();
        tapRow(hub, "体育西路");
        tapRow(next("the stop"), "广州东站");
        RealBusActivity line = (RealBusActivity) next("the line");
        idleUntil("the line's buses", () -> texts(line).contains("距离您最近的三辆车"));
        // the stop the user picks is kept with the collection
        tapRow(line, "花城大道");
        // Waits for the picked stop and for the buses to reload around it before collecting, so
        // the collection stores that stop.
        idleUntil("the stop picked", () -> selectedStop(line).equals("花城大道") && texts(line).contains("距离您最近的三辆车"));
        line.findViewById(R.id.collect).performClick();
        // The filled favourite drawable marks the line as collected.
        idleUntil("the line collected", () -> favouriteIcon(line) == R.drawable.ic_favorites_press);
        JsonObject collected = collections(tel).get(0);
        // The record keeps the route id in reserved, the line's direction and the picked stop's
        // name.
        assertEquals("31850", collected.get("reserved").getAsString());
        assertEquals(1, collected.get("direction").getAsInt());
        assertEquals("花城大道", collected.get("routeStationName").getAsString());

        View again = collectedTab(hub);
        tapRow(again, "开往: 广州东站");
        RealBusActivity opened = (RealBusActivity) next("the collected line");
        // Opening from the tab must show the line already collected and positioned at the stored
        // stop.
        idleUntil("the line, collected", () -> favouriteIcon(opened) == R.drawable.ic_favorites_press
                && texts(opened).contains("距离您最近的三辆车"));
        assertEquals("花城大道", selectedStop(opened));
        opened.findViewById(R.id.collect).performClick();
        idleUntil("the collection cancelled", () -> favouriteIcon(opened) == R.drawable.ic_favorites);
        // Cancelling removes the record from the backend, so the user has no collections left.
        assertTrue(collections(tel).isEmpty());
    }

    @Test
    public void collectedLineTheServerNoLongerHasShowsItsRefusal() {
        String tel = "13512340202";
        // Makes sure the user exists in the backend before its id is looked up.
        ensureUser(tel);
        LoginResult login = new LoginResult();
        login.tel = tel;
        login.id = backend.area(UserApi.class).users.stream().filter(user -> user.get("tel").getAsString().equals(tel))
                .findFirst().get().get("id").getAsInt();
        // Saving the LoginResult and applying it logs the user in without the login screen.
        LoginResultPreference.getInstance().saveLoginResult(login).apply();
        // A collection is planted only when the user has none, so a repeated setup adds no
        // duplicate.
        if (collections(tel).isEmpty()) {
            JsonObject gone = new JsonObject();
            // The record's id is 9000 plus the user's id.
            gone.addProperty("id", 9000 + login.id);
            gone.addProperty("userid", String.valueOf(login.id));
            gone.addProperty("typeid", 1);
            gone.addProperty("title", "99路");
            gone.addProperty("content", "旧站-新站");
            gone.addProperty("dname", "新站");
            // Route 39999 is the route the server does not have; the test's name and the expected
            // 线路不存在 toast depend on it.
            gone.addProperty("reserved", "39999");
            gone.addProperty("direction", 0);
            gone.addProperty("routeStationId", "");
            gone.addProperty("routeStationName", "");
            gone.addProperty("inputtime", 1735862400000L);
            backend.area(UserApi.class).collections.add(gone);
        }
        RealTimeBusActivity hub = (RealTimeBusActivity) openModule(home(), "实时公交");
        tapRow(collectedTab(hub), "99路");
        next("the line");
        // The line screen still opens; the refusal arrives as the latest toast.
        idleUntil("the refusal", () -> "线路不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
