/*
 * Runs the screen that finds nearby buses when the phone is shaken. onCreate checks the Bluetooth
 * and location permissions and asks for them only on the first visit. initBluetoothScanner then
 * builds the shake detector, the BleManager scan callback and a ScanResultListener. A shake or tap
 * calls startScan, which needs a login, starts a BLE scan and shows a loading dialog.
 * SearchCountDownTimer ends the search after a few seconds and passes the beacons on; scanResults,
 * mLock and searchDialog are shared with the helper listeners and the timer.
 */
package com.alnevex.xxtuincom.ui.shake;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.amap.api.maps.model.LatLng;
import com.alnevex.nutil.AppUtil;
import com.alnevex.nutil.PermissionDispatcher.AppSettingsDialog;
import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.nutil.baseble.ViseBluetooth;
import com.alnevex.nutil.baseble.utils.BleUtil;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.model.navigation.BlueToothModel;
import com.alnevex.xxtuincom.data.model.navigation.NavigationModel;
import com.alnevex.xxtuincom.databinding.ActivityShakeBinding;
import com.alnevex.xxtuincom.map.AMapBaseActivity;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.map.MyLocation;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.sharePreference.NavigationPreference;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.tool.BleManager;
import com.alnevex.xxtuincom.tool.BleManager$1;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.shake.ShakeManager;

import java.util.ArrayList;
import java.util.List;

public class ShakeActivity extends AMapBaseActivity implements PermissionDispatcher.PermissionCallbacks {


    private ActivityShakeBinding binding;
    private AlertDialog loginDialog;
    /**
     * Key of an activity-preference flag. true, the default, means the permission dialog has not
     * been shown yet.
     */
    private final String askPermissionKey = "ask_for_permission";
    /**
     * While this is null, getMapLocation returns null and onSaveInstanceState saves no location.
     */
    private MyLocation location;
    /**
     * Created by initBluetoothScanner and null until then, which is why onResume and onPause check
     * it.
     */
    private ShakeManager shakeManager;

    public static void start(AppActivity context) {
        context.startActivity(new Intent(context, ShakeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityShakeBinding) bindContentView(this, R.layout.activity_shake);

        setToolbarTitle("摇一摇", 2);

        // 设置状态栏颜色
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        refreshCurrentLatLng();

        // The two Bluetooth permissions plus the first five entries of
        // MyOnceLocationManager.needPermissions, so that array must have at least five entries.
        // All of them must be held to skip asking.
        String[] permissions = new String[]{
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                MyOnceLocationManager.needPermissions[0],
                MyOnceLocationManager.needPermissions[1],
                MyOnceLocationManager.needPermissions[2],
                MyOnceLocationManager.needPermissions[3],
                MyOnceLocationManager.needPermissions[4]
        };
        if (PermissionDispatcher.hasPermissions(getContext(), permissions)) {
            initBluetoothScanner();
        } else {
            // The flag is cleared before asking, so a later visit that still lacks the permissions
            // goes straight to initBluetoothScanner without asking again.
            if (getPreferences(MODE_PRIVATE).getBoolean(askPermissionKey, true)) {
                getPreferences(MODE_PRIVATE).edit().putBoolean(askPermissionKey, false).apply();
                // Only the location set is requested here. The result arrives in
                // onRequestPermissionsResult with request code 33 and is handed to
                // PermissionDispatcher with this activity as the callback target.
                PermissionDispatcher.requestPermissionsWithRationale(ShakeActivity.this, getString(R.string.tip_amap_permission), 33, MyOnceLocationManager.needPermissions);
            } else {
                initBluetoothScanner();
            }
        }

        // This first dialog gives showScanMessage and onDestroy something to cancel before any
        // search has run, and cancelling it finishes the activity. ShowSearchDialogTask replaces
        // it on each search.
        searchDialog = AppTool.showLoadingDialog(getContext(), new ExitOnCancelListener(this));

        binding.ivShake.setOnClickListener(new ShakeClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The saved LatLng is built from AMapData's current location, not from the location field;
        // the field only decides whether anything is saved.
        if (getMapLocation() != null) {
            outState.putParcelable("aMap_Location", getMapLocation());//保存经纬度信息
        }
        super.onSaveInstanceState(outState);
    }

    private Parcelable getMapLocation() {
        return location == null ? null : new LatLng(AMapData.getCurrentLocation().latitude, AMapData.getCurrentLocation().longitude);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The field is null after this, so showScanMessage does nothing once the activity is
        // destroyed.
        searchTimer.cancel();
        // The timer was cancelled just above, so onFinish cannot send a request after this.
        // Cancelling runs the dialog's cancel listener: a search dialog stops the BLE scan, while
        // the onCreate dialog calls finish.
        searchDialog.cancel();
        searchDialog = null;
    }

    /**
     * cancel runs the loading dialog's cancel listener, which stops the scan.
     */
    public final void showScanMessage(String msg) {
        if (searchDialog == null) {
            return;
        }
        searchDialog.cancel();
        showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the code set on the app-settings dialog in onPermissionsDenied.
        // Returning from the settings screen therefore sets up the scanner whatever the user chose
        // there.
        if (requestCode == 2) {
            initBluetoothScanner();
        }
    }

    @Override
    public final void onPermissionsGranted() {
        initBluetoothScanner();
    }

    @Override
    public final void onPermissionsDenied(List<String> perms) {
        // 检测是否有权限被拒绝，并给出提示
        if (PermissionDispatcher.shouldShowAnyRationale(this, perms)) {
            // Offers the system settings screen. Both its cancel button and the return from
            // settings (request code 2) lead to initBluetoothScanner.
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this, getString(R.string.tip_permission_ask));
            builder.mTitle = getString(R.string.tip_permission_setting);
            builder.positiveButtonText = getString(R.string.tip_permission_open);
            AppSettingsDialog.Builder negativeBuilder = builder.setNegativeButton(getString(R.string.tip_permission_cancel), new PermissionSettingsCancelListener(this));
            negativeBuilder.requestCode = 2;
            negativeBuilder.build().alertDialog.show();
        } else {
            // Back and outside touches cannot dismiss this notice, so its one button, which calls
            // initBluetoothScanner, is the only way on.
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.tip_permission_notic))
                    .setNeutralButton(getString(R.string.tip_permission_ok), new PermissionNoticeOkListener(this))
                    .create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 权限尚未授予时扫描器还未初始化
        if (shakeManager != null) {
            // onPause calls destroy, so each resume registers again and sets a new
            // ShakeEventListener.
            shakeManager.registerListener().shakeListener = new ShakeEventListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shakeManager != null) {
            shakeManager.destroy();
        }
    }

    /**
     * Guards scanResults, which ScanResultListener fills from the BLE callback while startScan
     * clears it and SearchCountDownTimer copies it.
     */
    Object mLock = new Object();
    /**
     * Set by initBluetoothScanner. startScan adds it to BleManager's listeners and
     * StopScanOnCancelListener removes it.
     */
    BleManager.BleScanListener scanListener;

    /**
     * Can run more than once: from onCreate, the permission callbacks, the dialog buttons and the
     * return from settings. Each call replaces shakeManager and scanListener. The BleManager
     * fields are filled only when BLE is supported and at least one of the three is still null.
     */
    public final void initBluetoothScanner() {
        ShakeActivity context = this;
        shakeManager = ShakeManager.create(getContext());
        BleManager manager = BleManager.getInstance();
        if (BleUtil.isBleSupported(context) && (manager.bluetoothAdapter == null ||
                manager.bluetoothManager == null ||
                manager.leScanCallback == null)) {
            manager.bluetoothManager = (BluetoothManager) context
                    .getSystemService(BLUETOOTH_SERVICE);
            manager.bluetoothAdapter = manager.bluetoothManager
                    .getAdapter();
            // This is the callback that startScan passes to startLeScan and
            // StopScanOnCancelListener passes to stopLeScan.
            manager.leScanCallback = new BleManager$1(manager);
        }
        scanListener = new ScanResultListener(this);
    }

    List<BlueToothModel> scanResults = new ArrayList<>();
    /**
     * Search length in seconds, so the timer below gets 3 * 1000 = 3000 ms.
     */
    private int searchTimeoutSeconds = 3;
    AlertDialog searchDialog;
    /**
     * Field initializers run from top to bottom, so searchTimeoutSeconds is already 3 when this
     * timer is built. One timer instance serves every search.
     */
    private CountDownTimer searchTimer = new SearchCountDownTimer(this, searchTimeoutSeconds * 1000L);

    public final void startScan() {
        boolean login = LoginResultPreference.getInstance().isLoggedIn();
        NavigationModel navigationModel = NavigationPreference.getInstance().getNavigation();

        // When a navigation is saved, only a toast is shown and no scan starts.
        if (navigationModel != null) {
            showToast("NavigationModel" + navigationModel.bus_name);
        } else {
            if (!login) {
                // The prompt is built once and reused. If it is already showing, it is cancelled
                // and shown again.
                if (loginDialog == null) {
                    loginDialog = new AlertDialog.Builder(getContext())
                            .setTitle("温馨提示")
                            .setMessage("摇一摇功能需要登录后使用")
                            .setPositiveButton("现在登录", new LoginClickListener(this))
                            .setNegativeButton("知道了", null)
                            .create();
                }
                if (loginDialog.isShowing()) {
                    loginDialog.cancel();
                }
                loginDialog.show();
            } else {
                BleManager manager = BleManager.getInstance();
                BleManager.BleScanListener listener = this.scanListener;
                // The contains check stops repeated shakes from registering the same listener
                // twice.
                if (listener != null && !manager.scanListeners.contains(listener)) {
                    manager.scanListeners.add(listener);
                }
                BleManager scanManager = BleManager.getInstance();
                boolean bleOn;
                // A scan starts only when Bluetooth is on and initBluetoothScanner has set an
                // adapter. Results from the previous search are cleared first, under mLock.
                if (BleUtil.isBluetoothEnabled(getContext()) && scanManager.bluetoothAdapter != null) {
                    synchronized (mLock) {
                        scanResults.clear();
                    }
                    scanManager.bluetoothAdapter.startLeScan(scanManager.leScanCallback);
                    bleOn = true;
                } else {
                    bleOn = false;
                }

                // When no scan started, the user gets one toast saying why. On Android 6.0 and
                // later, a missing permission or location turned off returns early with its own
                // tip; otherwise, from 4.3 up, the general tip is shown. Below 4.3 nothing is
                // shown.
                if (!bleOn) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (PermissionDispatcher.hasPermissions(getContext(), ViseBluetooth.needPermissions))
                            //定位权限已请求
                            {
                                if (!AppUtil.isLocationServiceEnabled(getContext()))
                                //定位开关打开关闭      一般情况下都是开启状态
                                {
                                    showToast(getResources().getString(R.string.tip_bluetooth_location_gps));
                                    return;
                                }
                            } else {
                                showToast(getResources().getString(R.string.tip_bluetooth_permission));
                                return;
                            }
                        }

                        // 蓝牙BLE支持
                        showToast(getResources().getString(R.string.tip_bluetooth_location));
                    }
                } else {
                    // The dialog's cancel listener is what stops this scan, whether the user backs
                    // out or a result path cancels it.
                    ShakeActivity.this.runOnUiThread(new ShowSearchDialogTask(this));
                    // The search ends after searchTimeoutSeconds with what was scanned by then.
                    searchTimer.start();
                }
            }
        }
    }
}
