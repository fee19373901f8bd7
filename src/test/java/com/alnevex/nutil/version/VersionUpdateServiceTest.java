/*
 * Tests the app update end to end. AuthCheckVersion.update, called with a BaseActivity screen,
 * downloads a package from a Backend on loopback through VersionUpdateService and ends in an
 * install intent. Each test starts its own backend and first clears FileProvider's static root
 * cache. update plays Android's part: it binds the built service, runs the main looper, and hands
 * the started-service intent to onStartCommand. It then checks the progress notification and
 * dialog, and polls for the install activity. packagedVersion reads the downloaded file as a zip
 * to confirm it holds the backend's package. The two tests differ only in external storage state,
 * which decides where the file lands.
 */
package com.alnevex.nutil.version;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import android.support.v4.content.FileProvider;

import com.alnevex.nutil.base.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.zip.ZipInputStream;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version update against the backend replacement's download. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateServiceTest {
    /** A screen of the library's legacy base, as its caller hands one in. */
    public static class UpdateScreen extends BaseActivity {
    }

    private Backend backend;
    private String url;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // FileProvider keeps the roots it found in an earlier test, whose directories are gone
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a static field, so get(null) reads it; setAccessible lets reflection reach it
        // whatever its access.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        backend = Backend.start(0);
        // The URL is built from the port the backend reports, so tests never share a fixed port.
        url = "http://127.0.0.1:" + backend.port() + "/download/xxtuincom-1.1.apk";
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The package downloads under its progress notification; the install intent hands it to the installer. */
    @Test
    public void downloadsAndInstalls() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent install = update();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A content scheme means the file is offered through FileProvider rather than as a file
        // path.
        assertEquals("content", install.getData().getScheme());
        // The saved name carries the requested version, here gciupdate_1.1.apk.
        assertTrue(install.getData().getPath().endsWith("/gciupdate_1.1.apk"));
        assertEquals("1.1", packagedVersion());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The progress notification must be gone once the download has finished.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    /** Without external storage the package goes to the app's files, and the app's other files stay. */
    @Test
    public void privateStorageKeepsTheAppsOtherFiles() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // A file under the app's files directory, where the package also lands in this case,
        // stands for the app's database.
        File database = new File(app.getFilesDir(), "GciDataBase/xxt_db");
        // Both must succeed, so the file is new to this test.
        assertTrue(database.getParentFile().mkdirs() && database.createNewFile());
        update();
        assertTrue(database.exists());
        // The service's static apkFile records where the download went.
        assertTrue(VersionUpdateService.apkFile.getPath().startsWith(app.getFilesDir().getPath()));
        assertEquals("1.1", packagedVersion());
    }

    /** Runs AuthCheckVersion.update, playing the system's part of starting and binding the service. */
    private Intent update() throws Exception {
        UpdateScreen screen = Robolectric.buildActivity(UpdateScreen.class).setup().get();
        ServiceController<VersionUpdateService> service = Robolectric.buildService(VersionUpdateService.class).create();
        // Robolectric does not bind by itself; this makes bindService for this component connect
        // to the service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VersionUpdateService.class), service.get().onBind(null));
        AuthCheckVersion.update(screen, "1.1", url);
        // Runs the work that update posts to the main thread, such as the service start recorded
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        // The intent update started is delivered by hand, with flags 0 and start id 1.
        service.get().onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1024 is the notification the service posts for the download's progress; Android
        // requires its channel to exist.
        Notification progress = shadowOf(notifications).getNotification(1024);
        assertNotNull(notifications.getNotificationChannel(progress.getChannelId()));
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        Intent install = null;
        // Up to 100 rounds of 50 ms sleep plus 50 ms of looper time, about 5 s, for the install
        // activity.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            install = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(install);
        // The dialog must have shown some progress and then closed.
        assertTrue(dialog.getProgress() > 0);
        assertFalse(dialog.isShowing());
        return install;
    }

    /** The version the downloaded package holds (the replacement serves a zip with version.txt). */
    private String packagedVersion() throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(VersionUpdateService.apkFile))) {
            // The backend's package must begin with version.txt.
            assertEquals("version.txt", zip.getNextEntry().getName());
            // Keeps the text before the first space as the version.
            return new String(zip.readAllBytes(), StandardCharsets.UTF_8).split(" ")[0];
        }
    }
}
