/*
 * Static Android helpers that read device and package state: display metrics, whether a connected
 * network or a location provider is available, the version name, the package name and an MD5 of
 * the signing certificate, plus starting the system installer for an APK file. Every method except
 * getApkSign works on the Context passed in. getApkSign reads the static appContext instead, so
 * that field must be set first, as AppApplication.onCreate does. Package manager failures become
 * an empty string rather than an exception.
 */
package com.alnevex.nutil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;

import com.alnevex.nutil.comm.MD5;

import java.io.File;

/**
 * 应用工具类
 */
public class AppUtil {
    /**
     * Application context; set by AppApplication and by GciCheckManager, read by getApkSign.
     */
    public static Context appContext;

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null when the service is absent, and that counts as no
        // network.
        if (manager == null) {
            return false;
        }
        // getActiveNetworkInfo is null when there is no default network, and a network that is
        // still connecting also gives false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 定位服务（GPS 或网络定位）是否打开
     */
    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 安装 apk；7.0 以上通过 FileProvider（authority 为 包名.fileprovider）
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may be an Application or a Service rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 当前版本名，取不到时为 ""
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getApkPackage(Context context) {
        return context.getPackageName();
    }

    /**
     * 应用签名的 MD5（十六进制），取不到时为 ""
     */
    @SuppressWarnings("deprecation")
    public static String getApkSign() {
        try {
            // Without GET_SIGNATURES the signatures array is not filled in.
            PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            // Only the first certificate is hashed.
            return MD5.md5Hex(info.signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
