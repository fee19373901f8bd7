package com.alnevex.xxtuincom.ui.water;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alnevex.nutil.comm.MD5;
import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.UserApi;

/** What the user does on the screens of these tests: search, tap a list row, tap the map. */
public abstract class Screens extends AppTestCase {

    /**
     * Each test runs a fresh application, as a new process would: the view-model factory, which keeps the first
     * application it is given, starts over too (else a view model starts screens on an earlier test's application).
     * No one is logged in.
     */
    @Before
    public void freshStart() throws ReflectiveOperationException {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        LoginResultPreference.getInstance().clearLoginResult().commit();
    }

    @After
    public void logOut() {
        LoginResultPreference.getInstance().clearLoginResult().commit();
    }

    /** Home → 实时公交 → the search bar, types the text and waits for a result row holding what. */
    protected static Activity search(String text, String what) {
        return search(openModule(home(), "实时公交"), text, what);
    }

    /** The search bar of the real-time bus screen: types the text and waits for a result row holding what. */
    protected static Activity search(Activity realtime, String text, String what) {
        realtime.findViewById(R.id.lny_search).performClick();
        Activity search = next("the search screen");
        ((EditText) search.findViewById(R.id.et_search)).setText(text);
        idleUntil("a result " + what, () -> row(search, what) != null);
        return search;
    }

    /** The row (a list item) of the screen's lists with a text starting with each of the parts, or null. */
    protected static View row(Activity activity, String... parts) {
        return row(activity.getWindow().getDecorView(), parts);
    }

    private static boolean shows(View row, String... parts) {
        return Arrays.stream(parts).allMatch(part -> texts(row).stream().anyMatch(text -> text.startsWith(part)));
    }

    private static View row(View view, String... parts) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (group instanceof RecyclerView && shows(child, parts)) {
                return child;
            }
            View found = row(child, parts);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls the screen's lists, as the user would, until a row shows the parts; null if none does. */
    protected static View scrollTo(Activity activity, String... parts) {
        View row = row(activity, parts);
        List<RecyclerView> lists = new ArrayList<>();
        lists(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idleUntil("the list", () -> true);
                row = row(activity, parts);
            }
        }
        return row;
    }

    private static void lists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE && ((RecyclerView) view).getAdapter() != null) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /** Taps the row showing the parts, scrolling to it. */
    protected static void tapRow(Activity activity, String... parts) {
        View row = scrollTo(activity, parts);
        if (row == null) {
            throw new AssertionError("no row " + String.join(" ", parts) + " in " + texts(activity));
        }
        row.performClick();
    }

    /** What the map holds: its markers ("markers") or lines ("polylines"). */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> onMap(MapView map, String what) {
        try {
            Field field = AMap.class.getDeclaredField(what);
            field.setAccessible(true);
            return new ArrayList<>((List<T>) field.get(map.getMap()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Adds the user of that phone to the replacement, once, and logs in as the user on the login screen. */
    protected static void logIn(Activity login, String tel) {
        UserApi users = backend.area(UserApi.class);
        synchronized (users.users) {
            if (users.users.stream().noneMatch(user -> tel.equals(user.get("tel").getAsString()))) {
                JsonObject user = new JsonObject();
                user.addProperty("id", users.users.stream().mapToInt(each -> each.get("id").getAsInt()).max().orElse(0) + 1);
                user.addProperty("tel", tel);
                user.addProperty("pwd", MD5.md5Hex("water1".getBytes()));
                user.addProperty("uname", "水友" + tel.substring(7));
                users.users.add(user);
            }
        }
        ((EditText) login.findViewById(R.id.phone_et)).setText(tel);
        ((EditText) login.findViewById(R.id.password_et)).setText("water1");
        login.findViewById(R.id.login_tv).performClick();
        idleUntil("the login", login::isFinishing);
    }

    /** Taps the map where the point is, as a finger would. */
    protected static void tapMap(MapView map, LatLng at) {
        Point p = map.getMap().getProjection().toScreenLocation(at);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }
}
