/*
 * On tap, asks whether to log out of the current account. The listener passed is
 * LogoutConfirmListener, which calls logout() on this PersonalInfoActivity; the final listener
 * argument is null.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.dialog.GciDialogManager2;

final class PersonalLogoutListener implements View.OnClickListener {

    private final PersonalInfoActivity activity;

    PersonalLogoutListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GciDialogManager2.getInstance()
                .showConfirmDialog(
                        activity,
                        true,
                        "退出登录",
                        "确定退出当前账号?",
                        "确定",
                        "取消", new LogoutConfirmListener(activity),
                        null);
    }
}
