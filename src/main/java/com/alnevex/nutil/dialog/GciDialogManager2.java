/*
 * Static helpers that each build an AlertDialog, pass it to the activity's showDialog, call show,
 * and return it. The returned dialog lets callers dismiss it later. Loading dialogs use a
 * data-bound layout on a transparent style. Confirm dialogs use the standard title, message and
 * two-button builder. getInstance returns a lazily created object, although the helpers are
 * static.
 */
package com.alnevex.nutil.dialog;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alnevex.nutil.base.app.AppBaseActivity;
import com.alnevex.until.R;
import com.alnevex.until.databinding.ViewLoadingProgressBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GciDialogManager2 {
    private static GciDialogManager2 instance;
   private Toast toast = null;

    public static GciDialogManager2 getInstance() {
        if (instance == null) {
            instance = new GciDialogManager2();
        }
        return instance;
    }

    /**
     * 显示加载框
     *
     * @param m 上下文
     * @param cancelable 是否可取消
     * @return dialog对象
     */
    public static AlertDialog showLoadingDialog(final AppBaseActivity m, boolean cancelable) {
        // Delegates with a fixed default text, "加载中".
        return showLoadingDialogWithMessage(m, cancelable, "加载中");
    }

    /**
     * 显示加载框，可设置提示文字
     *
     * @param m 上下文
     * @param cancelable 是否可取消
     * @param message 提示文字
     * @return dialog对象
     */
    public static AlertDialog showLoadingDialogWithMessage(final AppBaseActivity m, boolean cancelable, String message) {
        // The binding is inflated with no parent; its root view becomes the dialog content.
        ViewLoadingProgressBinding loadingProgressBinding = (ViewLoadingProgressBinding) DataBindingUtil.inflate(LayoutInflater.from(m), R.layout.view_loading_progress, null, false);
        // A null or empty message keeps the text set in the layout.
        if (!TextUtils.isEmpty(message)) {
            loadingProgressBinding.tvLoadDialog.setText(message);
        }
        final AlertDialog dialog = new AlertDialog.Builder(m, R.style.TransparentDialog).setView(loadingProgressBinding.getRoot()).create();
        // No cancel listener is set, so a cancel only closes the dialog.
        dialog.setOnCancelListener(null);
        // A single flag controls both touching outside the dialog and the back key.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        m.showDialog(dialog);
        dialog.show();
        return dialog;
    }

    /**
     * This dialog is never cancelable by the user; cancelListener runs only if the dialog is
     * cancelled in code.
     */
    public static AlertDialog showCustomDialog(final AppBaseActivity m, View view, DialogInterface.OnCancelListener cancelListener) {
        final AlertDialog dialog = new AlertDialog.Builder(m).setView(view).create();
        dialog.setOnCancelListener(cancelListener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        m.showDialog(dialog);
        dialog.show();
        return dialog;
    }

    public static AlertDialog showConfirmDialog(final AppBaseActivity m, boolean cancelable, String title, String
            message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveClickListener, DialogInterface.OnClickListener negativeClickListener) {
        // A button whose listener is null still closes the dialog when clicked, through the
        // standard AlertDialog button handling.
        final AlertDialog dialog = new AlertDialog.Builder(m)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveClickListener)
                .setNegativeButton(negativeText, negativeClickListener)
                .create();
        dialog.setOnCancelListener(null);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        m.showDialog(dialog);
        dialog.show();
        return dialog;
    }

    /**
     * SOURCE retention means this empty annotation is discarded at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DIALOG_THEMR {
    }

}
