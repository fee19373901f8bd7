/*
 * Static helpers shared across the app: one Gson instance for JSON, a list for holding activities,
 * and a date format for yyyy-MM-dd HH:mm:ss. It also provides random ids, the installation id, an
 * external storage check and an empty-string test.
 */
package com.alnevex.nutil.comm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;

import com.alnevex.nutil.AppUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@SuppressLint("SimpleDateFormat")
public class CommonTool {
    public static Gson gson = new Gson();
    public static List<Activity> activityList = new ArrayList<Activity>();
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String generateId() {
        // MD5 of a random UUID string, so each id is 32 lower-case hex characters.
        return MD5.md5Hex(UUID.randomUUID().toString().getBytes());
    }

    /**
     * 本机的推送设备标识（安装 Id）
     */
    public static String getDeviceToken() {
        // AppUtil.appContext must already be set, as BeginScanCar does, or the call fails.
        return Installation.getInstallationId(AppUtil.appContext);
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * True for null or "", false for whitespace such as " ".
     */
    public static boolean isEmpty(String str) {
        if (str == null)
            return true;

        return "".equals(str);
    }


}
