/*
 * Receives the outcome of the record-audio permission request from PermissionDispatcher. Only the
 * denial callback does anything: it shows a dialog that points the user to the app's permission
 * settings and changes the prompt text.
 */
package com.alnevex.xxtuincom.ui.speech;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.xxtuincom.R;

import java.util.List;

final class PermissionResultHandler implements PermissionDispatcher.PermissionCallbacks {
    final SpeechSearchActivity activity;
    PermissionResultHandler(SpeechSearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
    @Override
    public final void onPermissionsDenied(List<String> perms) {
        // The positive button opens app settings through OpenSettingsListener, and the negative
        // button only closes the dialog.
        new AlertDialog.Builder(activity.getContext()).setTitle("获取录音权限被禁用").setMessage("请在 设置-应用管理-"+activity.getContext().getString(R.string.app_name)+"-权限管理 (将录音权限打开)")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new OpenSettingsListener(activity)).show();
        activity.binding.tv1.setText("请开启录音权限");
    }

    /**
     * Granting does nothing here, so listening does not start until the voice button is tapped
     * again.
     */
    @Override
    public final void onPermissionsGranted() {
    }
}
