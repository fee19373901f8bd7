/*
 * Taps each module on the home grid and checks which screen each one starts, through the
 * started-activity queue of Robolectric's application shadow. A stored `LoginResult` decides
 * whether modules behind the login gate open or ask for login first. The login is always cleared
 * in `finally` so other tests start logged out. The web module is checked by its URL extra, and
 * the car-check module is checked first by its camera permission request, then by the scanner it
 * opens once that permission is granted.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.alnevex.nutil.check.GciCheckActivity;
import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.data.resultData.LoginResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.ui.interactive.InteractiveActivity;
import com.alnevex.xxtuincom.ui.login.LoginActivity;
import com.alnevex.xxtuincom.ui.person.MySelfActivity;
import com.alnevex.xxtuincom.ui.realtimebus.RealTimeBusActivity;
import com.alnevex.xxtuincom.ui.shake.ShakeActivity;
import com.alnevex.xxtuincom.ui.trafficmap.TrafficMapActivity;
import com.alnevex.xxtuincom.ui.transferplan.TransferPlanActivity;
import com.alnevex.xxtuincom.ui.water.AllRouteActivity;
import com.alnevex.xxtuincom.ui.weather.WeatherActivity;
import com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation.ZhuJiangStationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Module taps on the home grid: the screen each module number names (each area tests its own), the login gate, web modules. */
public class HomeModulesTest extends AppTestCase {

    @Test
    public void aModuleThatNeedsLoginAsksForItFirst() {
        // Saving null leaves no user logged in, so a gated module such as 摇一摇 shows the login
        // dialog instead of its screen.
        LoginResultPreference.getInstance().saveLoginResult(null).apply();
        HomeActivity home = home();
        tapModule(home, "摇一摇");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("该功能需登录后使用"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class, next("the login page").getClass());
    }

    @Test
    public void eachModuleOpensTheScreenItsNumberNames() {
        // Only id and tel are set; that is enough for the stored login to open the gated modules
        // below.
        LoginResult user = new LoginResult();
        user.id = 9001;
        user.tel = "13800009001";
        LoginResultPreference.getInstance().saveLoginResult(user).apply();
        try {
            openEachModule(home());
        } finally {
            LoginResultPreference.getInstance().saveLoginResult(null).apply();
        }
    }

    private static void openEachModule(HomeActivity home) {
        // Pairs each module's description with the activity class its tap must start.
        Object[][] targets = {{"实时公交", RealTimeBusActivity.class}, {"换乘规划", TransferPlanActivity.class},
                {"路况地图", TrafficMapActivity.class}, {"水上巴士", AllRouteActivity.class},
                {"珠江观光巴士", ZhuJiangStationActivity.class}, {"天气", WeatherActivity.class}, {"摇一摇", ShakeActivity.class},
                {"车友互助", InteractiveActivity.class}, {"我的", MySelfActivity.class}};
        for (Object[] target : targets) {
            tapModule(home, (String) target[0]);
            // `getNextStartedActivity` takes starts off the queue in order, so each tap is matched
            // to its own start. The module name is the assertion message, so a failure names the
            // module.
            Intent started = shadowOf(app()).getNextStartedActivity();
            assertEquals((String) target[0], ((Class<?>) target[1]).getName(), started.getComponent().getClassName());
        }
        tapModule(home, "出行发现");
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/h5/discovery"));
        tapModule(home, "扫码验车");
        // Without the camera permission, the tap asks for exactly that permission.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA),
                Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        tapModule(home, "扫码验车");
        Intent[] scanner = new Intent[1];
        // The scanner's start can arrive later, so the queue is polled until it yields an intent.
        // The one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals.
        idleUntil("the car check's scanner", () -> (scanner[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(GciCheckActivity.class.getName(), scanner[0].getComponent().getClassName());
    }
}
