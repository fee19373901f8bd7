package com.alnevex.xxtuincom;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.alnevex.nutil.comm.SharePreference;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.service.DaqTable;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.sharePreference.JwDataPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.sharePreference.NavigationPreference;
import com.alnevex.xxtuincom.sharePreference.UserPreference;
import com.alnevex.xxtuincom.tool.BusHistoryUtil;
import com.alnevex.xxtuincom.tool.CollectionUtil;
import com.alnevex.xxtuincom.tool.DataHelper;
import com.alnevex.xxtuincom.tool.down.AppDownLoadTool;
import com.alnevex.xxtuincom.tool.down.DownloadManager;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import rx.schedulers.Schedulers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would, against the backend replacement on loopback: the setting
 * xxt.server points the app's base URLs at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
        }
        // a sandbox of another graphics mode has its own backend and points the setting at it
        System.setProperty("xxt.server", "http://127.0.0.1:" + backend.port() + "/");
    }

    /**
     * Each test is a fresh start of the app: the singletons and caches that the app keeps in static
     * fields would otherwise outlive a test in this JVM, holding the last test's preferences.
     */
    @Before
    public void freshApp() throws Exception {
        for (Class<?> type : new Class<?>[]{AppPreference.class, AuthPreference.class, HistoryPreference.class,
                JwDataPreference.class, LoginResultPreference.class, NavigationPreference.class, UserPreference.class,
                DataHelper.class, BusHistoryUtil.class, CollectionUtil.class, DaqTable.class, AMapData.class,
                MyOnceLocationManager.class, AppDownLoadTool.class, DownloadManager.class, SharePreference.class}) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, field.getType() == type && field.get(null) != null ? fresh(type) : null);
                }
            }
        }
        // FileProvider keeps the roots it found under an earlier test's app, whose directories are gone
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * The test ends once the app's requests on their way are answered: an answer that came later would run its
     * callback in the next test's app. The timers of screens the test left open (RxJava intervals, such as the
     * route chat's refresh) stop first, as they do when the user leaves them, for the same reason.
     */
    @After
    public void settle() {
        Schedulers.reset();
        idleUntil("the app's requests", () -> Thread.getAllStackTraces().values().stream().noneMatch(AppTestCase::requesting));
    }

    /** A thread in an HTTP exchange (the JDK's or OkHttp's) or in nutil's request thread, until it has handed on the answer. */
    private static boolean requesting(StackTraceElement[] stack) {
        return Arrays.stream(stack).map(StackTraceElement::getClassName).anyMatch(name -> name.startsWith("sun.net.www.protocol.http.")
                || name.equals("okhttp3.RealCall") || name.startsWith("com.alnevex.nutil.http.net."));
    }

    /** A new singleton where the class makes its own at load time; null where getInstance makes it. */
    private static Object fresh(Class<?> type) throws Exception {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.getParameterCount() == 0) {
                constructor.setAccessible(true);
                return constructor.newInstance();
            }
        }
        return null;
    }

    /** Where the app's first picture in the device's media store lands (Robolectric's content resolver keeps what is written). */
    protected static final Uri FIRST_PICTURE = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");

    /** What the app writes to FIRST_PICTURE from now on. */
    protected static ByteArrayOutputStream mediaStorePicture() {
        ShadowContentResolver media = shadowOf(app().getContentResolver());
        media.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        media.registerOutputStream(FIRST_PICTURE, picture);
        return picture;
    }

    /** Runs the job with the AMap stand-in locating the user at the point ("lat,lon", map coordinates). */
    protected static void locatedAt(String point, Runnable job) {
        String location = System.setProperty("amap.location", point);
        try {
            job.run();
        } finally {
            if (location == null) {
                System.clearProperty("amap.location");
            } else {
                System.setProperty("amap.location", location);
            }
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, where the app's background work reports, until the condition holds. */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the manifest's launcher activity, the user granting the location permissions it asks for. */
    protected static Activity launchApp() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(launcher);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next activity the app starts, then starts it. */
    protected static Activity next(String what) {
        Intent[] started = new Intent[1];
        idleUntil(what, () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /** Starts the app from its launcher and waits on the home screen until its module grid is filled. */
    protected static HomeActivity home() {
        launchApp();
        HomeActivity home = (HomeActivity) next("the home screen");
        idleUntil("the module grid", () -> !grids(home).isEmpty());
        return home;
    }

    /** Taps the home grid's module of that name, as the user would, and returns the activity it starts. */
    protected static Activity openModule(HomeActivity home, String name) {
        tapModule(home, name);
        return next(name);
    }

    /** Taps the home module of that name, as {@link #openModule} does, without waiting for what it starts. */
    protected static void tapModule(HomeActivity home, String name) {
        View item = moduleItem(home, name);
        GridView grid = (GridView) item.getParent();
        int position = grid.getPositionForView(item);
        grid.performItemClick(item, position, grid.getItemIdAtPosition(position));
    }

    /** The home grid's item of the module of that name, its page turned to. */
    protected static View moduleItem(HomeActivity home, String name) {
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            idleUntil("page " + page, () -> true);
            for (GridView grid : grids(home)) {
                for (int i = 0; i < grid.getChildCount(); i++) {
                    if (texts(grid.getChildAt(i)).contains(name)) {
                        return grid.getChildAt(i);
                    }
                }
            }
        }
        throw new AssertionError("no module " + name);
    }

    private static List<GridView> grids(Activity activity) {
        List<GridView> grids = new ArrayList<>();
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView grid = (GridView) pager.getChildAt(i).findViewById(R.id.gv_view);
            if (grid != null && grid.getChildCount() > 0) {
                grids.add(grid);
            }
        }
        return grids;
    }

    /** The texts shown on the activity's screen, in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown in the view and its children, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
