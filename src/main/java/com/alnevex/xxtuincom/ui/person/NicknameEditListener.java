/*
 * Rejects an empty nickname with a toast. Otherwise it sets uname on the object from
 * activity.userDetails.clone(), nulls its pic, and submits it through activity.updateUser with a
 * NicknameUpdateListener that applies the change on success.
 */
package com.alnevex.xxtuincom.ui.person;

import android.text.TextUtils;

import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;
import com.alnevex.xxtuincom.widget.EditDialog;

final class NicknameEditListener implements EditDialog.OnItemClickListener {

    final PersonalInfoActivity activity;

    NicknameEditListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(String val) {
        if (TextUtils.isEmpty(val)) {
            activity.showToast("昵称不为空");
        } else {
            UserDetailsResult userDetailsResult = activity.userDetails.clone();
            userDetailsResult.uname = val;
            userDetailsResult.pic = null;
            activity.updateUser(userDetailsResult, new NicknameUpdateListener(this, userDetailsResult));
        }
    }
}
