package com.alnevex.xxtuincom.ui.realbus;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;

import backend.BusApi;
import backend.UserApi;

import static org.junit.Assert.assertEquals;

/** Helpers for the real-time bus tests: the buses' clock fixed, lists, login; a tall screen shows whole lists. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class BusCase extends AppTestCase {

    protected static final ZoneId GUANGZHOU = ZoneId.of("Asia/Shanghai");

    @Before
    public void fixClockAndLogOut() {
        BusApi.clock = Clock.fixed(LocalDateTime.of(2025, 3, 18, 10, 0).atZone(GUANGZHOU).toInstant(), GUANGZHOU);
        LoginResultPreference.getInstance().clearLoginResult().apply();
    }

    @After
    public void freeClockAndLogOut() {
        BusApi.clock = Clock.system(GUANGZHOU);
        LoginResultPreference.getInstance().clearLoginResult().apply();
    }

    /** The first shown list with rows under the view. */
    protected static RecyclerView list(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static RecyclerView list(Activity activity) {
        return list(activity.getWindow().getDecorView());
    }

    /** Waits for the activity's list to show a row holding the text, and taps that row. */
    protected static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the first list under the view to show a row holding the text, and taps that row. */
    protected static void tapRow(View view, String text) {
        View[] row = new View[1];
        idleUntil("a row with " + text, () -> (row[0] = row(view, text)) != null);
        row[0].performClick();
    }

    private static View row(View view, String text) {
        RecyclerView list = list(view);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Home, 实时公交, the nearby stop of that name, then the line of the station's row holding the text: the line's
     * screen once its stops and buses show.
     */
    protected static RealBusActivity openLine(String stop, String row) {
        Activity hub = openModule(home(), "实时公交");
        tapRow(hub, stop);
        Activity station = next("the station " + stop);
        tapRow(station, row);
        RealBusActivity line = (RealBusActivity) next("the line");
        idleUntil("the line's buses", () -> texts(line).contains("距离您最近的三辆车"));
        return line;
    }

    /** The stop chosen on the line's screen. */
    protected static String selectedStop(RealBusActivity line) {
        return line.viewModel.routeModelList.stream().filter(stop -> stop.isSelected()).findFirst().get().name;
    }

    /** A user of the test's own, stored in the replacement: tel, password "123456". */
    protected static void ensureUser(String tel) {
        UserApi users = backend.area(UserApi.class);
        if (users.users.stream().noneMatch(user -> user.get("tel").getAsString().equals(tel))) {
            JsonObject user = new JsonObject();
            user.addProperty("id", users.users.stream().mapToInt(u -> u.get("id").getAsInt()).max().orElse(0) + 1);
            user.addProperty("tel", tel);
            user.addProperty("pwd", "e10adc3949ba59abbe56e057f20f883e");
            user.addProperty("uname", tel);
            users.users.add(user);
        }
    }

    /** Logs in on the app's login screen (started by the screen under test) and comes back. */
    protected static void logIn(String tel) {
        ensureUser(tel);
        LoginActivity login = (LoginActivity) next("the login screen");
        ((EditText) login.findViewById(R.id.phone_et)).setText(tel);
        ((EditText) login.findViewById(R.id.password_et)).setText("123456");
        login.findViewById(R.id.login_tv).performClick();
        idleUntil("the login", login::isFinishing);
        assertEquals(true, LoginResultPreference.getInstance().isLoggedIn());
    }
}
