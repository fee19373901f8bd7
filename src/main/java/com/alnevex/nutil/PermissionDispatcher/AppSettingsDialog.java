/*
 * Builds a dialog that back and outside touches cannot dismiss, whose positive button, through
 * SettingsDialogListener, opens this app's system settings page with startActivityForResult using
 * the caller and request code. The Builder gathers the message, title, button labels, negative
 * listener and request code and hands them to the private constructor. The dialog is created but
 * not shown, so callers show alertDialog themselves.
 */
package com.alnevex.nutil.PermissionDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * 跳转配置页面的dialog
 */
public class AppSettingsDialog {

    @NonNull
    public AlertDialog alertDialog;

    private AppSettingsDialog(
            @NonNull Object caller,
            @NonNull Context context,
            @NonNull String rationale,
            @Nullable String title,
            @Nullable String positiveButton,
            @Nullable String negativeButton,
            @Nullable OnClickListener negativeButtonOnClickListener,
            int requestCode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(rationale);
        builder.setTitle(title);

        // A null or empty label falls back to the platform OK or Cancel string.
        positiveButton = TextUtils.isEmpty(positiveButton) ? context.getString(android.R.string.ok) : positiveButton;
        negativeButton = TextUtils.isEmpty(negativeButton) ? context.getString(android.R.string.cancel) : negativeButton;

        // If we weren't passed a request code, use the default
        if (requestCode <= 0) {
            requestCode = 16061;
        }

        builder.setPositiveButton(positiveButton, new SettingsDialogListener(this, context, caller, requestCode));
        builder.setNegativeButton(negativeButton, negativeButtonOnClickListener);
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
    }


    public static class Builder {

        private Context mContext;
        private Object caller;

        private String message;
        public String mTitle;
        public int requestCode = -1;

        public String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener negativeButtonListener;

        /**
         * The activity serves both as the caller that receives the settings result and as the
         * context that builds the dialog.
         */
        public Builder(@NonNull Activity activity, @NonNull String message) {
            caller = activity;
            mContext = activity;
            this.message = message;
        }

        public final Builder setNegativeButton(String string, OnClickListener listener) {
            negativeButtonText = string;
            negativeButtonListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the current Builder values.
         */
        public final AppSettingsDialog build() {
            return new AppSettingsDialog(caller, mContext, message, mTitle, positiveButtonText, negativeButtonText, negativeButtonListener, requestCode);
        }
    }
}
