/*
 * Click handler that opens the activity's picture-method fragment, tagged with the simple name of
 * AuthPersonalInfoActivity. If detail has not loaded, it shows a network-error toast and returns
 * instead.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

/**
 * AuthInfo 弹出选择框
 */
final class AuthInfoDialogClickListener implements View.OnClickListener {
    private final AuthPersonalInfoActivity activity;

    @Override
    public final void onClick(View v) {
        if (!activity.hasDetail()) {
            activity.showToast("您的个人信息获取失败,请检查您的网络配置");
            return;
        }
        activity.pictureMethodFragment.show(activity.getSupportFragmentManager(), AuthPersonalInfoActivity.class.getSimpleName());
    }

    AuthInfoDialogClickListener(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }
}
