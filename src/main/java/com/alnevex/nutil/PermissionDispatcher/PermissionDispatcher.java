/*
 * Runtime permission helper for an Activity, a support Fragment or, on API 23 and above, a
 * platform Fragment. requestPermissionsWithRationale either shows a rationale dialog, whose OK
 * re-requests through PermissionRetryListener and whose Cancel reports denial through
 * PermissionDeniedListener, or requests at once via requestPermissions2. The host must forward the
 * system result to onRequestPermissionsResult, which reports to the first receiver and, when all
 * were granted, reflectively runs its @AfterPermissionGranted methods whose value matches the
 * request code. hasPermissions checks grants plus optional AppOps operations.
 */
package com.alnevex.nutil.PermissionDispatcher;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionDispatcher {

    private static List<PermissionCallbacks> mCallbacks = new ArrayList<>();

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        /**
         * 有权限被拒绝时回调
         *
         * @param deniedPermissions 被拒绝的权限列表
         */
        void onPermissionsDenied(List<String> deniedPermissions);

        /**
         * 有权限被授予时回调
         */
        void onPermissionsGranted();
    }


    public static boolean hasPermissions(Context context, @NonNull String[] permissions, @Nullable String[] specialPermissions) {
        // Below API 23 permissions are granted at install, so this returns true without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The first permission not granted returns false before any AppOps check.
            for (String permission : permissions) {
                boolean hasPermission = (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
                if (!hasPermission) {
                    return false;
                }
            }

            final AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (specialPermissions != null && specialPermissions.length > 0) {
                for (String permission : specialPermissions) {
                    // 特殊权限直接作为AppOps操作名检查，被忽略时视为无权限
                    int mode = appOpsManager.checkOp(permission, Process.myUid(), context.getPackageName());
                    // Any mode other than MODE_IGNORED, such as allowed or default, counts as
                    // granted.
                    if (mode == AppOpsManager.MODE_IGNORED) {
                        return false;
                    }
                }
                return true;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }


    public static boolean hasPermissions(Context context, String[] permissions) {
        return hasPermissions(context, permissions, null);
    }


    /**
     * Unsupported callers throw from checkCallerType before any dialog or request.
     */
    public static void requestPermissionsWithRationale(final Object caller, String rationale, final int requestCode, final String... permissions) {
        checkCallerType(caller);
        boolean shouldShowRationale = false;
        for (String perm : permissions) {
            // The OR short-circuits, so rationale flags stop being queried after the first true.
            shouldShowRationale = shouldShowRationale || shouldShowRationale(caller, perm);
        }
        // A rationale is shown only if some permission wants one and the text is non-empty;
        // otherwise the system request goes out directly.
        if (shouldShowRationale && !TextUtils.isEmpty(rationale)) {
            Activity activity = null;
            if (caller instanceof android.app.Activity) {
                activity = (Activity) caller;
            } else if (caller instanceof android.support.v4.app.Fragment) {
                activity = ((android.support.v4.app.Fragment) caller).getActivity();
            } else if (caller instanceof android.app.Fragment) {
                activity = ((android.app.Fragment) caller).getActivity();
            }

            // With no activity, such as a fragment not attached, neither the dialog nor a request
            // happens.
            if (activity != null) {
                final AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new PermissionRetryListener(caller, permissions, requestCode))
                        .setNegativeButton(android.R.string.cancel, new PermissionDeniedListener(caller, requestCode, permissions))
                        .create();
                // Together with setCancelable(false), only OK or Cancel can close the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } else {
            requestPermissions2(caller, permissions, requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean shouldShowRationale(final Object caller, final String perm) {

        boolean shouldShow = false;
        // Unknown caller types leave the result false.
        if (caller instanceof android.app.Activity) {
            shouldShow = ActivityCompat.shouldShowRequestPermissionRationale((Activity) caller, perm);
        } else if (caller instanceof android.support.v4.app.Fragment) {
            shouldShow = ((android.support.v4.app.Fragment) caller).shouldShowRequestPermissionRationale(perm);
        } else if (caller instanceof android.app.Fragment) {
            shouldShow = ((android.app.Fragment) caller).shouldShowRequestPermissionRationale(perm);
        }

        return shouldShow;
    }


    @TargetApi(Build.VERSION_CODES.M)
    static void requestPermissions2(Object caller, String[] permissions, int requestCode) {
        checkCallerType(caller);

        // Activity is checked first, then support Fragment, then platform Fragment; other types
        // have already thrown in checkCallerType.
        if (caller instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) caller, permissions, requestCode);
            return;
        }

        if (caller instanceof android.support.v4.app.Fragment) {
            ((android.support.v4.app.Fragment) caller).requestPermissions(permissions, requestCode);
            return;
        }

        if (caller instanceof android.app.Fragment) {
            ((android.app.Fragment) caller).requestPermissions(permissions, requestCode);
        }
    }

    /**
     * 任一权限无需再显示申请说明（例如已被永久拒绝）时返回true
     */
    public static boolean shouldShowAnyRationale(Object caller, List<String> permissions) {
        // Returns true at the first permission whose rationale flag is false; an empty list gives
        // false.
        for (String perm : permissions) {
            if (!shouldShowRationale(caller, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * At least one receiver is required, since receivers[0] is read unconditionally; later
     * receivers are never called.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallbacks... receivers) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        // grantResults is read by the same index, so it must be at least as long: [A, B] with
        // [granted, denied] gives granted [A] and denied [B], so both callbacks fire and no
        // annotated method runs.
        for (int i = 0; i < permissions.length; i++) {
            String perm = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm);
            } else {
                denied.add(perm);
            }
        }

        // 只通知第一个回调
        PermissionCallbacks listener = receivers[0];
        // Report granted permissions, if any.
        if (!granted.isEmpty()) {
            // Fires whenever anything was granted, including a partial grant.
            listener.onPermissionsGranted();
        }
        // Report denied permissions, if any.
        if (!denied.isEmpty()) {
            listener.onPermissionsDenied(denied);
        }
        // If 100% successful, call annotated methods
        if (!granted.isEmpty() && denied.isEmpty()) {
            // Needs every permission granted; an empty permissions array triggers no callback at
            // all.
            invokeAfterPermissionGranted(listener, requestCode);
        }
    }


    private static void invokeAfterPermissionGranted(Object caller, int requestCode) {

        // Only methods declared on the class itself are searched, not inherited ones, except that
        // AndroidAnnotations-generated subclasses switch to their superclass.
        Class<?> baseType = caller.getClass();
        if (isHasViewsCaller(caller)) {
            baseType = baseType.getSuperclass();
        }
        final Method[] methods = baseType.getDeclaredMethods();
        for (Method method : methods) {
            if (method.isAnnotationPresent(AfterPermissionGranted.class)) {
                AfterPermissionGranted anno = method.getAnnotation(AfterPermissionGranted.class);
                // Every declared method with a matching value runs, in the order
                // getDeclaredMethods returns.
                if (anno.value() == requestCode) {
                    // Only the parameter count is checked before invoking.
                    if (method.getParameterTypes().length > 0) {
                        throw new RuntimeException(
                                "Cannot execute method " + method.getName() + " because it is non-void method and/or has input parameters.");
                    }
                    try {
                        // setAccessible lets private annotated methods be invoked.
                        if (!method.isAccessible()) {
                            method.setAccessible(true);
                        }
                        // finally invoke method
                        method.invoke(caller);
                    } catch (IllegalAccessException e) {
                        // this should not happen
                    } catch (InvocationTargetException e) {
                        // 忽略被调用方法抛出的异常
                        Log.e("PermissionDispatcher", "Method " + method.getName() + " threw an exception", e.getCause());
                    }

                }
            }
        }
    }

    private static void checkCallerType(Object caller) {
        boolean isActivity = caller instanceof Activity;
        boolean isSupportFragment = caller instanceof android.support.v4.app.Fragment;
        boolean isAppFragment = caller instanceof android.app.Fragment;
        boolean isMShigher = Build.VERSION.SDK_INT >= 23;
        // Platform Fragments need API 23 at runtime, where they gained requestPermissions; below
        // that they get their own message.
        if (isSupportFragment || isActivity || (isAppFragment && isMShigher)){
            // 调用者类型合法
        }else if(isAppFragment){
            throw new IllegalArgumentException(
                    "Target SDK needs to be greater than 23 if caller is android.app.Fragment");
        }else {
            throw new IllegalArgumentException("Caller must be an Activity or a Fragment.");
        }
    }

    /**
     * True only when the simple class name ends in "_" and the object implements HasViews.
     */
    private static boolean isHasViewsCaller(Object caller) {
        boolean isHasViewsCaller = false;
        if (caller.getClass().getSimpleName().endsWith("_")) {
            try {
                // Looked up by name, so a missing library only leaves the result false.
                Class hasViewsClass = Class.forName("org.androidannotations.api.view.HasViews");
                isHasViewsCaller = hasViewsClass.isInstance(caller);
            } catch (ClassNotFoundException ignored) {

            }
        }
        return isHasViewsCaller;
    }
}
