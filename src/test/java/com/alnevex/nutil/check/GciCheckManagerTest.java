/*
 * Runs GciCheckManager's car check against a local Backend, pointing the "xxt.server" property at
 * it for each test. Each test builds a Robolectric activity, calls Init then BeginScanCar, and
 * reads the callback outcomes that the reports list collects in arrival order. The scan test
 * supplies a generated QR picture through the "camera.picture" property, opens the scanner from
 * the intent the home activity started, and fetches the returned link. The refusal test checks
 * that a wrong secret produces an error and that no scanner starts.
 */
package com.alnevex.nutil.check;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The QR car check against the check server's replacement, the camera showing a pictured code. */
@RunWith(RobolectricTestRunner.class)
public class GciCheckManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Backend backend;
    private String base;
    private String server;
    /**
     * Holds "ready", a refusal text or the scanned link. OnInitIng and OnError add nothing, so
     * index 0 is the init outcome and index 1 the link.
     */
    private final List<String> reports = new ArrayList<>();
    private final OnGciCheckCallBack callBack = new OnGciCheckCallBack() {
        public void OnInitIng() {
        }

        public void OnInitSuccess() {
            reports.add("ready");
        }

        public void OnInitError(int errcode, String msg) {
            reports.add("refused " + errcode + " " + msg);
        }

        public void OnCheckSuccess(String sScanUrl) {
            reports.add(sScanUrl);
        }

        public void OnError(int errcode, String msg) {
        }
    };

    @Before
    public void start() throws Exception {
        // The backend is started with port 0, so the real port must be read back from port() when
        // building base.
        backend = Backend.start(0);
        base = "http://127.0.0.1:" + backend.port() + "/";
        // setProperty returns the previous value, which stop() uses to restore the property, or
        // clears it when there was none.
        server = System.setProperty("xxt.server", base);
        GciCheckManager.getInstace()._KeyTimes = 0; // the last key has expired: BeginScanCar registers again
    }

    @After
    public void stop() {
        backend.stop();
        if (server != null) {
            System.setProperty("xxt.server", server);
        } else {
            System.clearProperty("xxt.server");
        }
    }

    /** The app registers its scanner, the scanner reads the pictured code, and the signed link shows the checked car. */
    @Test
    public void scanOpensTheCheckedCar() throws Exception {
        System.setProperty("camera.picture", picture("GZB1-0021").getPath());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GciCheckManager.getInstace().Init("YOUR_APP_ID", "YOUR_CHECK_SECRET", "CHECKKEY", "CHECKIV0").BeginScanCar(home, callBack);
        Intent scan = null;
        // Polls up to 100 times at 50 ms, about 5 seconds, for the started scanner intent. If none
        // arrives, scan stays null.
        for (int i = 0; i < 100 && scan == null; i++) {
            Thread.sleep(50);
            scan = shadowOf(home).getNextStartedActivity();
        }
        GciCheckActivity scanner = Robolectric.buildActivity(GciCheckActivity.class, scan).setup().get();
        // Advancing the main looper 500 ms lets the scanner's queued work run, so it finishes and
        // reports the link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(scanner.isFinishing());
        assertEquals("ready", reports.get(0));
        // Both no and code equal the pictured text, and AppId comes from Init. Whatever follows
        // the last & is not compared.
        assertTrue(reports.get(1), reports.get(1).startsWith(base + "check/car?no=GZB1-0021&code=GZB1-0021&AppId=YOUR_APP_ID&"));
        try (InputStream page = new URL(reports.get(1)).openStream()) {
            String text = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            // The page the backend serves for this link must name the passed check, the plate and
            // the route.
            assertTrue(text, text.contains("核验通过") && text.contains("粤A·B1021") && text.contains("B1路"));
        }
    }

    /** An app the check server does not know gets its refusal, and no scanner opens. */
    @Test
    public void unregisteredAppIsRefused() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GciCheckManager.getInstace().Init("YOUR_APP_ID", "WRONG_SECRET", "CHECKKEY", "CHECKIV0").BeginScanCar(home, callBack);
        for (int i = 0; i < 100 && reports.isEmpty(); i++) {
            Thread.sleep(50);
            // Each round idles the main looper so that callbacks posted there reach reports.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected refusal has error code 0 and the server's message.
        assertEquals("refused 0 应用未登记", reports.get(0));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Encodes code as a 240×240 QR matrix and copies each cell as a black or white pixel. The
     * image is written as code.png in the temporary folder. A second call in one test would fail,
     * because newFile rejects a name that already exists.
     */
    private File picture(String code) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = folder.newFile("code.png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
