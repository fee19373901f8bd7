/*
 * Handles confirmation in the nickname dialog. It takes an update query from the current details,
 * sets the new nickname and a null picture, and sends it through updateUserInfo.
 */
package com.alnevex.xxtuincom.ui.person;

import android.text.TextUtils;

import com.alnevex.xxtuincom.data.auth.request.AuthUpdateUserQuery;
import com.alnevex.xxtuincom.widget.EditDialog;

final class NicknameEditListener2 implements EditDialog.OnItemClickListener {
    final AuthPersonalInfoActivity activity;

    NicknameEditListener2(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(String item) {
        // Only null or empty input is rejected. Whitespace-only input passes, because
        // TextUtils.isEmpty does not trim.
        if (TextUtils.isEmpty(item)) {
            activity.showToast("昵称不为空");
            return;
        }
        AuthUpdateUserQuery updateUser = activity.detailInfo.getUpdateUser();
        updateUser.nickname = item;
        updateUser.pic = null;
        activity.updateUserInfo(updateUser, new NicknameUpdateListener2(this, updateUser));
    }
}
