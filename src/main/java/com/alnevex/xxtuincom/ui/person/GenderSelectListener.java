/*
 * Turns a gender picker choice into a user update. Index 0 becomes "女" and any other index becomes
 * "男", and the picture is cleared. The query goes to updateUserInfo with a GenderUpdateListener
 * that holds the same query.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.auth.request.AuthUpdateUserQuery;
import com.alnevex.xxtuincom.widget.MyPicker.DataPickerDialog;

final class GenderSelectListener implements DataPickerDialog.OnDataSelectedListener {
    final AuthPersonalInfoActivity activity;

    GenderSelectListener(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataSelected(int gender) {
        AuthUpdateUserQuery updateUser = activity.detailInfo.getUpdateUser();
        updateUser.sex = gender == 0 ? "女" : "男";
        updateUser.pic = null;
        activity.updateUserInfo(updateUser, new GenderUpdateListener(this, updateUser));
    }
}
