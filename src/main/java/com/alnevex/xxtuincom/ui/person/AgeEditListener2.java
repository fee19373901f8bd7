/*
 * Handles confirmation in the age dialog. It validates the input, takes an update query from the
 * current details, sets the new age and clears the picture. It then sends the query through
 * updateUserInfo with an AgeUpdateListener2 that applies the result.
 */
package com.alnevex.xxtuincom.ui.person;

import android.text.TextUtils;

import com.alnevex.xxtuincom.data.auth.request.AuthUpdateUserQuery;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.widget.EditDialog;

final class AgeEditListener2 implements EditDialog.OnItemClickListener {
    final AuthPersonalInfoActivity activity;

    AgeEditListener2(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(String item) {
        // Empty input and the exact string "0" are rejected. Anything else, including text such as
        // "00", goes on to parseIntSafe.
        if (TextUtils.isEmpty(item) || item.equals("0")) {
            activity.showToast("年龄不小于0");
            return;
        }
        AuthUpdateUserQuery updateUser = activity.detailInfo.getUpdateUser();
        updateUser.age = AppTool.parseIntSafe(item);
        updateUser.pic = null;
        activity.updateUserInfo(updateUser, new AgeUpdateListener2(this, updateUser));
    }
}
