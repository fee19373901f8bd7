/*
 * Maps the picked row to a sex string and submits it through activity.updateUser;
 * SexUpdateListener applies it locally on success.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;
import com.alnevex.xxtuincom.widget.MyPicker.DataPickerDialog;

final class SexSelectedListener implements DataPickerDialog.OnDataSelectedListener {

    final PersonalInfoActivity activity;

    SexSelectedListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataSelected(int position) {
        UserDetailsResult userDetailsResult = activity.userDetails.clone();
        // Row 0 becomes "女" (female), and every other row becomes "男" (male), so index 1 and any
        // later index give the same value.
        userDetailsResult.sex = position == 0 ? "女" : "男";
        userDetailsResult.pic = null;
        activity.updateUser(userDetailsResult, new SexUpdateListener(this, userDetailsResult));
    }
}
