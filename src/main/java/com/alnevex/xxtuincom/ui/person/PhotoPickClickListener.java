/*
 * On tap, shows activity.pictureMethodFragment through the support fragment manager, tagged with
 * PersonalInfoActivity's simple class name. It does this only once user details are loaded;
 * otherwise it shows the fetch-failure toast.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

final class PhotoPickClickListener implements View.OnClickListener {

    private final PersonalInfoActivity activity;

    PhotoPickClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {


        if (!activity.hasDetail()) {
            activity.showToast("您的个人信息获取失败,请检查您的网络配置");
        } else {
            activity.pictureMethodFragment.show(activity.getSupportFragmentManager(), PersonalInfoActivity.class.getSimpleName());
        }
    }
}
