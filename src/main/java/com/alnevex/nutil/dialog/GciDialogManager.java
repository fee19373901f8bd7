/*
 * A shared manager for confirm dialogs, toasts and loading dialogs. Each public show method wraps
 * its request in a BindHandlerCallBack task and passes it to the activity's
 * sendBindMessageCallBack, so the dialog is built later when the task's onBind runs with the
 * activity. The tasks read state kept here: the reused Toast, the optional size ratios, the
 * message counter and the dismiss handler. The static createConfirmDialog builds the custom one-
 * or two-button dialog used by ShowDialogTask and MessageBoxTask. setLoadingText changes the text
 * of the loading dialog that is already showing.
 */
package com.alnevex.nutil.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.base.callbackinterface.OnComfireListener;
import com.alnevex.until.R;

import java.util.concurrent.atomic.AtomicInteger;

public class GciDialogManager {
    //总单例对象
    private static GciDialogManager instance;

    /**
     * 用于单例消息框进行序列处理
     */
    AtomicInteger messageCounter;
    /**
     * Handler唯一的用处就是关闭单例消息框
     */
    Handler mHandler;

    /**
     * ToastTask shares this one Toast, so a new message replaces the text instead of queueing
     * another toast.
     */
    Toast toast;

    public GciDialogManager() {
        toast = null;
        defaultSize = null;
        loadingSize=null;
        dialogSize=null;
        messageCounter = new AtomicInteger();
        // The handler is bound to the main looper, so delayed dismissals run on the UI thread.
        mHandler = new DismissHandler(this, Looper.getMainLooper());
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static GciDialogManager getInstance() {
        if (instance == null) {
            instance = new GciDialogManager();
        }
        return instance;
    }

    /**
     * 定义弹出框的尺寸大小
     */
    public class DialogSize{
        /**
         * 高度比
         */
        float heightRatio;
        /**
         * 宽度比
         */
        float widthRatio;


    }
    /**
     * 创建三个尺寸大小，都是根据手机分辨率，宽高动态来的
     * 同时又有默认宽高
     */
    private DialogSize defaultSize = null;
    /**
     * Read by LoadingTask; while null the loading dialog uses 0.6 of the display height and 0.9 of
     * its width.
     */
    DialogSize loadingSize = null;
    /**
     * Read by createConfirmDialog; while null only the width is set, to 0.7 of the display width.
     */
    DialogSize dialogSize = null;

    /**
     * 显示提示弹框
     *
     * @param title     弹出框标题，如果没有标题就传入""
     * @param message   弹框的内容
     * @param buttons   多个按钮的时候，如果是两个按钮的话，第一个按钮表示取消，第二个按钮表示确定
     *                  如果只有一个按钮的话，就只有确定按钮。
     * @param listenner 两个按钮之间的监听事件
     * @param m         当前界面的activity
     */
    public final void showConfirmDialog(String title, String message, String[] buttons, OnComfireListener listenner,
                                        BaseActivity m) {
        // The request is dropped for a null or finishing activity; otherwise the dialog appears
        // only when the queued task runs.
        if (m != null && !m.isFinishing()) {
            m.sendBindMessageCallBack(new ShowDialogTask(this, title, message, buttons, listenner, m));
        }
    }

    /**
     * 显示时间极短的信息
     *
     * @param tip       信息内容
     * @param mActivity 当前界面
     */
    public final void showToast(String tip, BaseActivity mActivity) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.sendBindMessageCallBack(new ToastTask(this, tip));
        }
    }

    /**
     * 显示加载框，可以全屏显示
     *
     * @param message 提示信息
     * @param activity 当前界面
     */
    public final void showLoading(String message, BaseActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.sendBindMessageCallBack(new LoadingTask(this, message));
        }
    }
    /**
     * 设置加载框显示的内容
     */
    public static void setLoadingText(BaseActivity mA, String message) {
        // Every exception in the update is caught and ignored, so a loading window that is gone or
        // has no text view leaves the call with no effect.
        try {
            //这里为什么要检测两次是否为空，因为有些特殊窗口，需要重置显示内容时
            //控件却为空了
            if (mA != null && !mA.isFinishing() && mA.getLoadDialog() != null
                    && mA.getLoadDialog().isShowing()) {
                TextView txtLoading = (TextView) mA.getLoadDialog().getWindow()
                        .findViewById(R.id.txt_loading);
                txtLoading.setText(message);
            }
        } catch (Exception ex) {
            //为了防止关闭界面时，底层还对loading框进行操作，必须要try{}catch{}，这样不会挂
        }

    }

    /**
     * Shared by this class and LoadingTask to size dialog windows from the display's dimensions.
     */
    static Display getDisplay(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay();
    }

    /**
     * 创建并显示自定义提示弹框
     *
     * @param m         弹框管理器
     * @param message   弹框的内容
     * @param buttons   按钮文字
     * @param alignLeft 内容是否左对齐
     * @param listenner 按钮的监听事件
     * @param mActivity 当前界面的activity
     */

    static AlertDialog createConfirmDialog(final GciDialogManager m, final String message,
                                           final String[] buttons, boolean alignLeft, final OnComfireListener listenner, BaseActivity mActivity) {


        final AlertDialog dialog = new AlertDialog.Builder(mActivity,
                R.style.default_dialog).create();
        final Window window;
        final Display defaultDisplay;

        //点击旁边不关闭，返回键还是有效的
        dialog.show();
        // The dialog is shown before its window is customized, because AlertDialog installs its
        // own content on first show; setting the custom layout afterwards keeps it from being
        // replaced.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        android.view.WindowManager.LayoutParams layoutParams = window
                .getAttributes();
        defaultDisplay = getDisplay(mActivity);

        if (m.dialogSize == null) {
            // Example: a display 1080 wide gives a dialog 756 wide.
            layoutParams.width = (int) (defaultDisplay.getWidth() * 0.7);
        } else {
            // Example: heightRatio 0.5 on a 1920-high display gives 960.
            layoutParams.height = (int) (defaultDisplay.getHeight() * m.dialogSize.heightRatio);
            layoutParams.width = (int) (defaultDisplay.getWidth() * m.dialogSize.widthRatio);
        }
        window.setAttributes(layoutParams);

        //将自定义弹出框设置到界面内容里面去
        window.setContentView(R.layout.custom_dialog);
        TextView tv_messageView = (TextView) window.findViewById(R.id.dialog_message);
        if (alignLeft)
            tv_messageView.setGravity(Gravity.LEFT);
        tv_messageView.setText(message);
        Button btnLeft = (Button) window.findViewById(R.id.dialog_btn_left);
        // An empty first entry keeps the layout's default text for the left button.
        if (buttons != null && !"".equals(buttons[0])) {
            btnLeft.setText(buttons[0]);
        }
        // With two buttons this left button is the cancel button, and its click reports
        // onLeftClick.
        btnLeft.setOnClickListener(
                new CancelClickListener(m, dialog, listenner));
        Button btnRight = (Button) window.findViewById(R.id.dialog_btn_right);
        View dialogLine = window.findViewById(R.id.dia_custom_line);
        // With one entry, the left button and divider are hidden and the right button shows that
        // text. With two or more entries, buttons[1] goes on the right. With null, both buttons
        // keep the layout's text.
        if (buttons != null && buttons.length == 1) {
            btnLeft.setVisibility(View.GONE);
            dialogLine.setVisibility(View.GONE);
            if (!"".equals(buttons[0]))
                btnRight.setText(buttons[0]);
            btnRight.setOnClickListener(
                    new ConfirmClickListener(m, dialog, listenner));
        } else {
            if (buttons != null)
                btnRight.setText(buttons[1]);
            btnRight.setOnClickListener(
                    new ConfirmClickListener(m, dialog, listenner));
        }
        // The returned dialog is already showing.
        return dialog;
    }

}
