/*
 * Stateless static helpers used across the app. They cover main/worker thread assertions, string
 * checks and rewrites done with regular expressions, and dp, sp and px conversions. They also read
 * screen size and package version, slide a view out, test whether an intent resolves to a real
 * app, parse ints leniently and build cancelable loading dialogs. Each method reads only its
 * arguments or the given Context.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.alnevex.until.databinding.ViewLoadingProgressBinding;
import com.alnevex.xxtuincom.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppTool {

    /**
     * Throws IllegalStateException unless the caller's Looper is the main Looper. A plain thread
     * with no Looper gets null from myLooper(), so it fails this check.
     */
    public static void assertMainThread() {
        checkState(Looper.myLooper() == Looper.getMainLooper(),
                "Must be called on the main thread.");
    }

    private static void checkState(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Passes on any thread whose Looper is not the main one, including threads with no Looper at
     * all.
     */
    public static void assertWorkThread() {
        checkState(Looper.myLooper() != Looper.getMainLooper(),
                "Must be called on the work thread.");
    }

    /**
     * 判断系列字符是否为数字
     *
     * @param str 要判断的字符串
     * @return true 是数字 false 其他
     */
    public static boolean isDigits(String str) {
        // The * quantifier lets the empty string match, so "" returns true while "12a" returns
        // false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 将字符串中转义的"\\n"替换为换行符
     *
     * @param text 字符串
     * @return 转换后的字符串
     */
    public static String convertEscapedNewlines(String text) {
        String t = "";
        if (null != text) {
            // Splits on the two-character text backslash+n. The -1 limit keeps trailing empty
            // pieces, so "a\\n" becomes "a" plus a newline rather than losing the break. A null
            // input returns "" and never null.
            String[] ts = text.split("\\\\n", -1);
            if (ts.length > 0) {
                for (int i = 0; i < ts.length; i++) {
                    t += (ts[i] + (i == ts.length - 1 ? "" : "\n"));
                }
            } else {
                t = text;
            }
        }
        return t;
    }

    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @return 默认返回14sp的px
     */
    public static int spToPx(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Always converts a fixed 14 sp. The +0.5f rounds to the nearest pixel: with scaledDensity
        // 2.75, 14 × 2.75 = 38.5, plus 0.5 gives 39.
        float spValue = 14;
        return (int) (spValue * dm.scaledDensity + 0.5f);
    }

    /**
     * 输入框是否包含特殊字符
     *
     * @param realKey 输入框字符串
     * @return
     */
    public static boolean containsSpecialChars(String realKey) {
        // The class matches any one of [ " ' \ < / > % ; ]. find() returns true if one appears
        // anywhere in the text.
        Pattern p = Pattern.compile("[\\[\"'\\\\</>%;\\]]");
        Matcher m = p.matcher(realKey);
        return m.find();
    }

    /**
     * 检查名称的合法性
     */
    public static boolean isValidName(String s) {
        String regex = "^[\u4e00-\u9fa5_a-zA-Z0-9()]+$";//只包含 汉字 英文 数字 _ ()
        return s.matches(regex);
    }

    /**
     * 将指定格式的时间转换成毫秒数
     *
     * @param date   要转换的日期
     * @param format 日期格式, 如:"yyyy-MM-dd HH:mm:ss","yyyyMMdd HHmmss"
     */
    public static long parseDateToMillis(String date, String format) {
        // Locale.CHINA fixes how locale-dependent fields in the pattern are read. An empty date,
        // or one that fails to parse, gives 0.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        long millis = 0;
        if (!"".equals(date)) {
            try {
                millis = sdf.parse(date).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return millis;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取当前程序的版本名称
     *
     * @param context
     * @return
     */
    public static String getAppVersionName(Context context) {
        // Returns "" when the package lookup fails.
        String versionName = "";
        // 包管理器
        PackageManager pm = context.getPackageManager();
        // 根据包名拿到应用程序的清单文件类的对象（存在清单文件中的所有的信息）
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取当前程序的版本号
     *
     * @param context
     * @return
     */
    public static int getAppVersionCode(Context context) {
        // Returns 0 when the lookup fails, and the exception is swallowed silently.
        int versionCode = 0;
        // 包管理器
        PackageManager pm = context.getPackageManager();
        // 根据包名拿到应用程序的清单文件类的对象（存在清单文件中的所有的信息）
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        // 传入具体的上下文对象    获取到手持设备 的像素密度
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, plus 0.5 truncates to 26.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 100 px at density 3.0 is 33.33, plus 0.5 truncates to 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 判断view是否在可视区域内
     *
     * @param view 要判断的view
     * @return
     */
    public static boolean isViewVisible(final View view) {
        Rect r = new Rect();
        // getGlobalVisibleRect returns true if any part of the view is on screen. The rect it
        // fills is thrown away.
        return view.getGlobalVisibleRect(r);
    }

    /**
     * 去掉字符串结尾含"--"的括号部分
     *
     * @param originStr 要检测的字符串
     * @return 去掉结尾括号的字符串
     */
    public static String removeTrailingParentheses(String originStr) {
        // Matches a final parenthesised group that contains "--" and ends the string. One nested
        // pair is allowed before or after the "--". For example, "Road(A--B)" matches "(A--B)" and
        // leaves "Road".
        String regex = "(\\([^()]+?|\\([^()]+?\\([^()]+?\\)|\\([^()]+?\\([^()]+?\\)[^()]+?)--([^()]+?\\)|[^()]+?\\([^()]+?\\)[^()]+?\\)|[^()]+?\\([^()]+?\\)\\))$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(originStr);
        if (matcher.find()) {
            String endStr = matcher.group(0);
            // replace removes every occurrence of the matched text in the string, not only the
            // trailing one.
            originStr = originStr.replace(endStr, "");
        }
        return originStr;
    }

    /**
     * 使view沿Y轴下滑出去。
     *
     * @param view
     * @param dimen
     */
    public static void hideViewWithSlide(final View view, int dimen) {
        // A new slide starts only if no animation is attached to the view, so repeated calls do
        // not restart it.
        if (view.getAnimation() == null) {
            // Moves the view from its place down by dimen pixels over 200 ms at constant speed.
            // fillAfter keeps it at the end offset, and the listener receives the same view and
            // distance.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, dimen);
            translateAnimation.setInterpolator(new LinearInterpolator());
            translateAnimation.setDuration(200);
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(new HideSlideAnimationListener(view, dimen));
            view.startAnimation(translateAnimation);
        }
    }

    /**
     * 此Intent是否有第三方应用处理
     */
    public static boolean hasThirdPartyHandler(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        //通过下面这个方法遍历手机中androidmanifest里面有注册这个Intent的Activity
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo == null) {
            return false;
        }
        String packageName = resolveInfo.activityInfo.packageName;
        // When several apps match and none is the default, the resolved activity is the system
        // chooser in package "android", so that case also returns false.
        return !"android".equals(packageName);
    }

    /**
     * 安全的转换字符串为int值 若无法转换，则返回0
     */
    public static int parseIntSafe(String s) {
        int ret = 0;
        if (s != null && !s.isEmpty()) {
            try {
                // Input such as "12a", " 5" or a value beyond int range throws; the exception is
                // caught and 0 is returned.
                ret = Integer.valueOf(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * 获取可取消的LOADING窗口
     *
     * @return 窗口对象  得手动显示
     */
    public static AlertDialog showLoadingDialog(Context context, String title) {
        // The dialog is only built here; the caller must call show(). Inflating with a null parent
        // is fine because AlertDialog hosts the view. The title row is made visible only when a
        // title is given.
        ViewLoadingProgressBinding loadingBinding = (ViewLoadingProgressBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_loading_progress, null, false);
        if (!TextUtils.isEmpty(title)) {
            loadingBinding.tvLoadDialog.setText(title);
            loadingBinding.tvLoadDialog.setVisibility(View.VISIBLE);
        }
        AlertDialog loadingDialog = new AlertDialog.Builder(context, R.style.TransparentDialog).setView(loadingBinding.getRoot()).create();
        // This variant can be cancelled by tapping outside the dialog or by pressing back.
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);//返回键取消
        return loadingDialog;
    }

    /**
     * 获取可取消的LOADING窗口
     *
     * @param listener 监听窗口取消事件
     * @return 窗口对象  得手动显示
     */
    public static AlertDialog showLoadingDialog(Context context, DialogInterface.OnCancelListener listener) {
        ViewLoadingProgressBinding loadingBinding = (ViewLoadingProgressBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_loading_progress, null, false);
        if (!TextUtils.isEmpty(null)) {
            loadingBinding.tvLoadDialog.setText(null);
            loadingBinding.tvLoadDialog.setVisibility(View.VISIBLE);
        }
        AlertDialog loadingDialog = new AlertDialog.Builder(context, R.style.TransparentDialog).setView(loadingBinding.getRoot()).setOnCancelListener(listener).create();
        // Unlike the title variant, taps outside do not cancel; only back does, and cancelling
        // calls the given listener.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);//返回键取消
        return loadingDialog;
    }

    /**
     * 判断手机号格式是否正确 ^1  以数字1开头
     */
    public static boolean isPhoneNumber(CharSequence input) {
        boolean isValid = false;
        if (input != null && input.length() > 0) {
            // Needs exactly 11 digits starting with 1, such as "10000000000". Spaces, a "+" or a
            // country code make it fail.
            String expression = "^[1]\\d{10}$";
            CharSequence inputStr = input;
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(inputStr);
            if (matcher.matches()) {
                isValid = true;
            }
        }
        return isValid;
    }

}
