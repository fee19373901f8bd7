package com.alnevex.xxtuincom.ui.shake;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.tool.BleManager;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShakeTest extends SignIn {

    private BluetoothAdapter adapter;

    /** A phone with Bluetooth LE switched on, its permissions granted and location on. */
    @Before
    public void bluetoothOn() {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        adapter = ((BluetoothManager) app().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    private static SensorManager sensors() {
        return (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * The accelerometer at rest, then a second later (the detector samples by the wall clock) jerked sideways, hard
     * enough to count as a shake even if a busy machine wakes the test up to six seconds later.
     */
    private static void shakePhone() throws InterruptedException {
        Sensor accelerometer = sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.8f}).build());
        Thread.sleep(1001);
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{60, 0, 9.8f}).build());
        idleUntil("the shake", () -> true);
    }

    /** An iBeacon advertisement: flags, then manufacturer data (company, 0x02 0x15, UUID, major, minor, power). */
    static byte[] beacon(int major, int minor) {
        byte[] record = new byte[3 + 27];
        record[0] = 2;
        record[1] = 1;
        record[2] = 6;
        record[3] = 26;
        record[4] = (byte) 0xFF;
        record[5] = 0x4C;
        record[7] = 0x02;
        record[8] = 0x15;
        record[25] = (byte) (major >> 8);
        record[26] = (byte) major;
        record[27] = (byte) (minor >> 8);
        record[28] = (byte) minor;
        record[29] = (byte) -59;
        return record;
    }

    private static void hear(byte[]... records) {
        BluetoothAdapter scanning = BleManager.getInstance().bluetoothAdapter;
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(scanning).getLeScanCallbacks()) {
            for (byte[] record : records) {
                callback.onLeScan(scanning.getRemoteDevice("00:11:22:33:44:55"), -60, record);
            }
        }
    }

    @Test
    public void shakingFindsTheStationAndBusAroundByTheirBeacons() throws InterruptedException {
        HomeActivity home = home();
        logIn(home, "13800138000", "123456");
        ShakeActivity shake = (ShakeActivity) openModule(home, "摇一摇");
        shakePhone();
        assertTrue(shake.searchDialog.isShowing());
        hear(beacon(1, 10001), beacon(0, 20001), new byte[]{2, 1, 6});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BluetoothsearchActivity results = (BluetoothsearchActivity) next("the results");
        // bewater.json: beacon 10001 stands at 体育中心 (on B1路 and 18路), 20001 is on a B1路 bus towards 体育中心.
        List<String> shown = texts(results);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("体育中心", "途径:2路公交车路线", "B1路", "开往:体育中心")));
        assertScanStopped(shake);
    }

    /** The search over, the phone no longer listens for beacons. */
    private static void assertScanStopped(ShakeActivity shake) {
        BleManager manager = BleManager.getInstance();
        assertFalse(shadowOf(manager.bluetoothAdapter).getLeScanCallbacks().contains(manager.leScanCallback));
        assertFalse(manager.scanListeners.contains(shake.scanListener));
    }

    @Test
    public void withBluetoothOffOrNothingKnownAroundTheShakeSaysSo() {
        HomeActivity home = home();
        logIn(home, "13800138000", "123456");
        ShakeActivity shake = (ShakeActivity) openModule(home, "摇一摇");
        shadowOf(adapter).setEnabled(false);
        shake.findViewById(R.id.iv_shake).performClick();
        assertEquals("请打开蓝牙后再摇一摇", ShadowToast.getTextOfLatestToast());

        shadowOf(adapter).setEnabled(true);
        shake.findViewById(R.id.iv_shake).performClick();
        hear(beacon(1, 999));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idleUntil("the answer", () -> "附近暂无车辆或站点信息".equals(ShadowToast.getTextOfLatestToast()));

        shake.findViewById(R.id.iv_shake).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("附近没有搜索到公交车或站点", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        assertScanStopped(shake);
    }

    /** Leaving the screen before the shake's search ends, or before the server answers it, neither crashes nor opens the results. */
    @Test
    public void leavingDuringTheSearchNeitherCrashesNorOpensTheResults() throws InterruptedException {
        HomeActivity home = home();
        logIn(home, "13800138000", "123456");
        tapModule(home, "摇一摇");
        ActivityController<ShakeActivity> shake = Robolectric.buildActivity(ShakeActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        // nothing heard, and the screen closed before the count-down ends
        shakePhone();
        shake.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        tapModule(home, "摇一摇");
        shake = Robolectric.buildActivity(ShakeActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        // a station heard, and the screen closed while the server is asked about it
        shakePhone();
        hear(beacon(1, 10001));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shake.pause().stop().destroy();
        // the answer comes to the closed screen
        settle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    /** A user who refused the location permissions and grants them in the app's settings can shake on coming back. */
    @Test
    public void permissionGrantedInTheSettingsLetsTheShakeWork() throws InterruptedException {
        HomeActivity home = home();
        logIn(home, "13800138000", "123456");
        shadowOf(app()).denyPermissions(MyOnceLocationManager.needPermissions);
        tapModule(home, "摇一摇");
        ActivityController<ShakeActivity> shake = Robolectric.buildActivity(ShakeActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        // the system asks for them and the user refuses all; the app then offers its settings
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(shake.get()).getNextStartedActivity().getAction());
        shake.get().onRequestPermissionsResult(33, MyOnceLocationManager.needPermissions, new int[]{-1, -1, -1, -1, -1});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(shake.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        shake.pause().stop();
        shadowOf(app()).grantPermissions(MyOnceLocationManager.needPermissions);
        shadowOf(shake.get()).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shake.restart().start().resume();
        shakePhone();
        assertTrue(shake.get().searchDialog.isShowing());
    }
}
