/*
 * Turns the picked list index into a 1-based career code and submits it through
 * activity.updateUser; CareerUpdateListener applies it locally on success.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;
import com.alnevex.xxtuincom.widget.MyPicker.DataPickerDialog;

final class CareerSelectedListener implements DataPickerDialog.OnDataSelectedListener {

    final PersonalInfoActivity activity;

    CareerSelectedListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataSelected(int id) {
        UserDetailsResult userDetailsResult = activity.userDetails.clone();
        // This is the reverse of the mapping in CareerPickerClickListener: picking index 2 stores
        // career 3.
        userDetailsResult.career = id + 1;
        userDetailsResult.pic = null;
        activity.updateUser(userDetailsResult, new CareerUpdateListener(this, userDetailsResult));
    }
}
