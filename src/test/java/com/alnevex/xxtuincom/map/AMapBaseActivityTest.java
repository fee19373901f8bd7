/*
 * Opens the traffic map module from home and drives its location behavior through two system
 * properties: one supplies a position and the other a location error. The first test follows the
 * camera to that position, drags the map away and taps the locate button. The second turns GPS off
 * and expects a toast and a dialog whose positive button opens the location settings.
 */
package com.alnevex.xxtuincom.map;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.search.Screen;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The map screens' location services, on the traffic map. */
public class AMapBaseActivityTest extends AppTestCase {

    @Test
    public void theMapMovesToMyLocationAndBackThereWhenAsked() {
        // Latitude and longitude as comma-separated decimals; the camera target is then compared
        // with 23.12 and 113.32.
        System.setProperty("amap.location", "23.1200,113.3200");
        try {
            AMapBaseActivity map = (AMapBaseActivity) openModule(home(), "路况地图");
            idleUntil("my location", () -> map.aMap.getCameraPosition().target.latitude == 23.12);
            assertEquals(113.32, map.aMap.getCameraPosition().target.longitude, 1e-9);
            assertEquals(14f, map.aMap.getCameraPosition().zoom, 0f);

            // The drag moves the camera off the position, which shows that the later click, and
            // not the first centering, brings it back.
            Screen.drag(map.findViewById(R.id.map), 100, 100, 80, 80);
            // With a delta of 1e-4, this passes only if the latitude moved by more than that.
            assertNotEquals(23.12, map.aMap.getCameraPosition().target.latitude, 1e-4);
            map.findViewById(R.id.imgLocation).performClick();
            idleUntil("my location again", () -> map.aMap.getCameraPosition().target.latitude == 23.12);
        } finally {
            // Clearing in finally keeps the position from reaching later tests.
            System.clearProperty("amap.location");
        }
    }

    @Test
    public void aFixFailingWithGpsOffSaysSoAndOffersTheSettings() {
        System.setProperty("amap.location.error", "12");
        try {
            LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
            // The settings dialog is expected with GPS off together with the failing location.
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            AMapBaseActivity map = (AMapBaseActivity) openModule(home(), "路况地图");
            // The one-slot array lets the wait's lambda hand the dialog out, since a lambda can
            // only capture effectively final locals.
            AlertDialog[] offer = new AlertDialog[1];
            idleUntil("the settings offer", () -> (offer[0] = gpsOffer()) != null);
            assertEquals("定位失败，请检查定位权限和网络", ShadowToast.getTextOfLatestToast());
            offer[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent[] settings = new Intent[1];
            idleUntil("the settings", () -> (settings[0] = shadowOf(app()).getNextStartedActivity()) != null);
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings[0].getAction());
        } finally {
            System.clearProperty("amap.location.error");
        }
    }

    /**
     * Searches every dialog shown so far for one that is still showing and has the GPS message; it
     * returns null until one exists, which keeps the wait looping.
     */
    private static AlertDialog gpsOffer() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("当前应用需要打开定位功能。请点击\"设置\"-\"定位服务\"-打开定位功能。")) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
