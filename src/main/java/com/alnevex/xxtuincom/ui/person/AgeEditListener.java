/*
 * Validates the age typed into the edit dialog and sends it to the server through
 * activity.updateUser; AgeUpdateListener applies the change locally only when the update succeeds.
 */
package com.alnevex.xxtuincom.ui.person;

import android.text.TextUtils;

import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;
import com.alnevex.xxtuincom.widget.EditDialog;

final class AgeEditListener implements EditDialog.OnItemClickListener {

    final PersonalInfoActivity activity;

    AgeEditListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(String val) {
        // Empty text and the exact string "0" are rejected with a toast; any other text is parsed
        // by Integer.valueOf below.
        if (TextUtils.isEmpty(val) || val.equals("0")) {
            activity.showToast("年龄不小于0");
        }
        else {
            // The change is made on the object from clone(), and pic is nulled on it; only the age
            // is written back into activity.userDetails, and only after a successful update.
            UserDetailsResult userDetailsResult = activity.userDetails.clone();
            userDetailsResult.age = Integer.valueOf(val);
            userDetailsResult.pic = null;
            activity.updateUser(userDetailsResult, new AgeUpdateListener(this, userDetailsResult));
        }
    }
}
