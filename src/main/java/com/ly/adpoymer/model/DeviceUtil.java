/*
 * Static helpers that read device, network and location details from Android system services and
 * hand them back as plain values or DeviceInfo and LocationInfo holders. Most identifiers (MAC,
 * serial, Android id, IMSI, IMEI) pass through the same normalization: every character that is not
 * a letter or digit is removed and the rest is lowercased. checkPermission is called before the
 * lookups that need a runtime permission. checkNetworkType combines the active connection, the
 * preferred APN row, the connection's extra info and isFastMobileNetwork into one of the int codes
 * declared at the top. Failures are mostly caught and printed, leaving defaults such as null, 0.0
 * or TYPE_OTHER.
 */
package com.ly.adpoymer.model;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtil {


    /**
     * Compared case-insensitively with the device id in isEmulator; a match counts as an emulator.
     */
    private static final String EMULATOR_IMEI = "000000000000000";
    /**
     * Result codes of checkNetworkType; each fast code and its _2G partner differ by 2, for
     * example TYPE_CT_WAP 5 and TYPE_CT_WAP_2G 7.
     */
    public static final int TYPE_CT_WAP = 5;
    public static final int TYPE_CT_WAP_2G = 7;
    public static final int TYPE_CT_NET = 6;
    public static final int TYPE_CT_NET_2G = 8;
    public static final int TYPE_CM_WAP = 9;
    public static final int TYPE_CM_WAP_2G = 11;
    public static final int TYPE_CM_NET = 10;
    public static final int TYPE_CM_NET_2G = 12;
    public static final int TYPE_CU_WAP = 13;
    public static final int TYPE_CU_WAP_2G = 15;
    public static final int TYPE_CU_NET = 14;
    public static final int TYPE_CU_NET_2G = 16;
    public static final int TYPE_NET_WORK_DISABLED = 0;
    public static final int TYPE_WIFI = 4;
    public static final int TYPE_OTHER = 17;
    /**
     * Matched against the lowercased connection extra info; CTWAP and CTNET are instead matched by
     * prefix against the APN user column.
     */
    public static final String CMWAP = "cmwap";
    public static final String CMNET = "cmnet";
    public static final String UNINET = "uninet";
    public static final String WAP_3G = "3gwap";
    public static final String UNIWAP = "uniwap";
    public static final String NET_3G = "3gnet";
    public static final String CTWAP = "ctwap";
    public static final String CTNET = "ctnet";
    /**
     * Public and not final, so any caller can replace the URI that checkNetworkType queries.
     */
    public static Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    /**
     * Throws an unchecked exception with no message unless both phone-state and network-state
     * permissions are granted. Only SettingNotFoundException is caught, so if the non-market
     * setting is missing, every field assigned after it stays unset and the partly filled object
     * is still returned.
     */
    public static DeviceInfo getDeviceInfo(Context cx) {
        if (!checkPermission(cx, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE))
            throw new RuntimeException();
        DeviceInfo dv = new DeviceInfo();
        try {

            TelephonyManager telManager = (TelephonyManager) cx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            WindowManager wm = (WindowManager) cx
                    .getSystemService(Context.WINDOW_SERVICE);


            dv.imsi = getIMSI(cx);
            dv.simSerialNumber = getSerialNumber();
            dv.networkOperator = telManager.getNetworkOperator();
            dv.manufacturer = android.os.Build.MANUFACTURER;
            // Always reported as 0; no root check is made here.
            dv.root = 0;
            dv.osId = android.os.Build.VERSION.SDK_INT;
            dv.osVersion = android.os.Build.VERSION.RELEASE;
            // Width and height joined by an underscore, for example 1080_1920; getPixelMetric adds
            // density with asterisks, giving 1080*1920*3.0.
            dv.screenSize = wm.getDefaultDisplay().getWidth() + "_"
                    + wm.getDefaultDisplay().getHeight();
            dv.screenDensity = String.valueOf(cx.getResources()
                    .getDisplayMetrics().density);
            dv.screenPixelMetric = getPixelMetric(cx);
            // Settings.Secure.getInt without a default throws when the key is absent, which sends
            // control straight to the catch below.
            dv.unknowSource = Settings.Secure.getInt(cx.getContentResolver(),
                    Settings.Secure.INSTALL_NON_MARKET_APPS);
            dv.phoneNumber = telManager.getLine1Number();
            dv.language = cx.getResources().getConfiguration().locale.getLanguage();
            String country = telManager.getNetworkCountryIso();
            // When the network country is empty, the default locale's language code is stored
            // instead of a country code.
            dv.country = TextUtils.isEmpty(country) ? Locale.getDefault().getLanguage() : country;
            dv.timeZone = TimeZone.getDefault().getID();
            dv.model = android.os.Build.MODEL;
            dv.cpuAbi = Build.CPU_ABI;
            dv.hostName = Settings.Secure.getString(
                    cx.getContentResolver(),
                    "net.hostname");
            dv.deviceName = Build.DEVICE;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return dv;
    }

    /**
     * Throws when the package lookup fails; the checked NameNotFoundException is declared here
     * only as Exception.
     */
    public static int getVersionCode(Context cx) throws Exception {
        return cx.getPackageManager().getPackageInfo(cx.getPackageName(), 0).versionCode;
    }


    /**
     * Returns true on the first check if the model is sdk or google_sdk. Otherwise the result
     * depends only on the device id, so a missing phone-state permission, which leaves deviceid
     * null, also yields true.
     */
    public static boolean isEmulator(Context cx) {


        boolean TestIsEmulator_1 = false;
        if (Build.MODEL.equals("sdk") || Build.MODEL.equals("google_sdk"))
            TestIsEmulator_1 = true;
        if (TestIsEmulator_1)
            return true;


        TelephonyManager tm = (TelephonyManager) cx.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceid = null;
        try {
            deviceid = tm.getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        boolean TestIsEmulator_2 = false;

        if (deviceid == null || deviceid.equalsIgnoreCase(EMULATOR_IMEI)) {
            TestIsEmulator_2 = true;
        }
        return TestIsEmulator_1 || TestIsEmulator_2;
    }


    /**
     * Uses the WifiManager address when the Wi-Fi state permission is granted, otherwise or when
     * that is empty reads the first line of the wlan0 address file via a shell command. The result
     * is normalized, so AA:BB:CC:11:22:33 becomes aabbcc112233; null is returned only when both
     * sources yield nothing.
     */
    public static String getMac(Context context) {
        String macAddress = null;
        if (DeviceUtil.checkPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            macAddress = wifiInfo.getMacAddress();
        }
        if (TextUtils.isEmpty(macAddress)) {
            try {
                Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
                InputStreamReader ir = new InputStreamReader(pp.getInputStream());
                LineNumberReader input = new LineNumberReader(ir);
                String line = "";
                // Stops at the first non-null line; an empty output leaves macAddress as it was.
                while (line != null) {
                    line = input.readLine();
                    if (line != null) {
                        macAddress = line.trim();
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return macAddress == null ? null : macAddress.replaceAll("[^\\da-zA-Z]*", "").toLowerCase().trim();
    }


    /**
     * The platform API level as a string, for example 28 gives "28".
     */
    public static String getSDKKey() {
        int release = android.os.Build.VERSION.SDK_INT;
        return String.valueOf(release);
    }


    public static String getPackageName(Context cx) {
        return cx.getPackageName();
    }


    @SuppressLint("NewApi")
    public static String getSerialNumber() {
        String serial = Build.SERIAL;
        // The placeholder unknown, in any case, becomes an empty string rather than null.
        if (serial.equalsIgnoreCase("unknown"))
            serial = "";
        return serial == null ? null : serial.replaceAll("[^\\da-zA-Z]*", "").toLowerCase().trim();
    }


    public static String getAndroidId(Context cx) {

        String android_id = Settings.Secure.getString(cx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return android_id == null ? null : android_id.replaceAll("[^\\da-zA-Z]*", "").toLowerCase().trim();
    }


    /**
     * Starts at 0.0, 0.0 and keeps it when no permission is granted, no last-known fix exists or a
     * lookup throws. With the fine permission, GPS is tried first and the network provider second;
     * with only the coarse permission, just the network provider is tried. Only cached fixes are
     * read, so the position may be stale.
     */
    public static LocationInfo getLocation(Context cx) {

        LocationInfo info = new LocationInfo();
        info.lat = 0.0;
        info.lng = 0.0;
        Location loc = null;
        try {
            LocationManager manager = (LocationManager) cx
                    .getSystemService(Context.LOCATION_SERVICE);

            if (checkPermission(cx, Manifest.permission.ACCESS_FINE_LOCATION)) {
                loc = manager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (loc == null)
                    loc = manager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } else if (checkPermission(cx, Manifest.permission.ACCESS_COARSE_LOCATION))
                loc = manager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loc != null) {
            info.lat = loc.getLatitude();
            info.lng = loc.getLongitude();
        }


        return info;
    }

    private static String getPixelMetric(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width, height and density joined by asterisks, or an empty string when no metrics are
        // available.
        return dm != null ? dm.widthPixels + "*" + dm.heightPixels + "*" + dm.density : "";

    }


    public static String getIMSI(Context cx) {
        String subscriberId = null;
        try {
            TelephonyManager tm = (TelephonyManager) cx.getSystemService(Context.TELEPHONY_SERVICE);
            // A null subscriber id makes toLowerCase throw inside the try; the catch then leaves
            // subscriberId null, so the method returns null. getIMEI below handles a null device
            // id the same way.
            subscriberId = tm.getSubscriberId().toLowerCase();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return subscriberId == null ? null : subscriberId.replaceAll("[^\\da-zA-Z]*", "").toLowerCase().trim();
    }


    public static String getIMEI(Context cx) {
        String device_id = null;
        try {
            TelephonyManager tm = (TelephonyManager) cx.getSystemService(Context.TELEPHONY_SERVICE);
            device_id = tm.getDeviceId().toLowerCase();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return device_id == null ? null : device_id.replaceAll("[^\\da-zA-Z]*", "").toLowerCase().trim();
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        return (activeNetInfo != null
                && activeNetInfo.isAvailable() && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI);

    }

    /**
     * Returns false at the first denied permission and true when every one is granted, including
     * when none are passed.
     */
    public static boolean checkPermission(Context cx, String... permissions) {

        for (String permission : permissions)
            if (cx.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED)
                return false;

        return true;
    }

    /**
     * Returns false for a null or empty name; the GET_UNINSTALLED_PACKAGES flag also finds
     * packages that were uninstalled but kept their data.
     */
    public static boolean checkApkExist(Context cx, String packageName) {

        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            cx.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String GetNetIp() {

        URL infoUrl = null;

        String ipLine = "";
        HttpURLConnection httpConnection = null;
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");

            URLConnection connection = infoUrl.openConnection();
            httpConnection = (HttpURLConnection) connection;
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                // the same variable holds each read line and, later, the result
                while ((ipLine = reader.readLine()) != null) {
                    strber.append(ipLine + "\n");
                }
                inputStream.close();
                // A } before the first { fails the end > start test, so result stays null and no
                // parse is tried.
                int start = strber.indexOf("{");
                int end = strber.indexOf("}");
                String result = start >= 0 && end > start ? strber.substring(start, end + 1) : null;
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        ipLine = jsonObject.optString("cip");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ipLine;
    }


    /**
     * No active or available network gives TYPE_NET_WORK_DISABLED, Wi-Fi gives TYPE_WIFI and
     * non-mobile types give TYPE_OTHER. For mobile, an APN user starting with ctwap or ctnet
     * returns at once; otherwise the lowercased extra info picks a CM or CU code. For example,
     * extra info CMNET on HSDPA gives TYPE_CM_NET 10, and on EDGE gives TYPE_CM_NET_2G 12. An
     * unmatched mobile connection or any exception gives TYPE_OTHER.
     */
    public static int checkNetworkType(Context context) {
        int netType = TYPE_OTHER;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connMgr.getActiveNetworkInfo();
            if (info == null || !info.isAvailable()) {
                return TYPE_NET_WORK_DISABLED;
            }
            final int nType = info.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = TYPE_WIFI;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                boolean is3G = isFastMobileNetwork(context);


                Cursor c = context.getContentResolver().query(
                        PREFERRED_APN_URI, null, null, null, null);
                try {
                if (c != null) {
                    // The moveToFirst result is not checked; if reading the row throws, the outer
                    // catch turns it into TYPE_OTHER.
                    c.moveToFirst();
                    String user = c.getString(c.getColumnIndex("user"));
                    if (!TextUtils.isEmpty(user)) {

                        if (user.startsWith(CTWAP)) {
                            return is3G ? TYPE_CT_WAP : TYPE_CT_WAP_2G;
                        } else if (user.startsWith(CTNET)) {
                            return is3G ? TYPE_CT_NET : TYPE_CT_NET_2G;
                        }
                    }
                }
                } finally {
                    // The finally block closes the cursor even when a CT code is returned from
                    // inside the try.
                    if (c != null) {
                        c.close();
                    }
                }

                String netMode = info.getExtraInfo();

                if (netMode != null) {
                    netMode = netMode.toLowerCase();

                    if (netMode.equals(CMWAP)) {
                        netType = is3G ? TYPE_CM_WAP : TYPE_CM_WAP_2G;
                    } else if (netMode.equals(CMNET)) {
                        netType = is3G ? TYPE_CM_NET : TYPE_CM_NET_2G;
                    } else if (netMode.equals(NET_3G) || netMode.equals(UNINET)) {
                        netType = is3G ? TYPE_CU_NET : TYPE_CU_NET_2G;
                    } else if (netMode.equals(WAP_3G) || netMode.equals(UNIWAP)) {
                        netType = is3G ? TYPE_CU_WAP : TYPE_CU_WAP_2G;
                    }
                }
            } else {
                netType = TYPE_OTHER;
            }
        } catch (Exception e) {
            e.printStackTrace();
            netType = TYPE_OTHER;
        }
        return netType;
    }

    // true for network types treated as 3G or faster
    private static boolean isFastMobileNetwork(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        // Unlisted values, including an unknown network type, fall to default and count as not
        // fast.
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return false;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return false;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return false;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return true;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return false;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return true;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return true;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return false;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return true;

            default:
                return false;
        }
    }
}
