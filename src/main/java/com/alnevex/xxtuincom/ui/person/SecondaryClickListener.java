/*
 * Handles a picker selection by building an update query from the activity's detail info, clearing
 * its picture field and submitting it with itself as listener. When the update succeeds, the
 * career that was sent is copied into detailInfo and the details are redrawn locally, without a
 * new server load.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.auth.request.AuthUpdateUserQuery;
import com.alnevex.xxtuincom.widget.MyPicker.DataPickerDialog;

/**
 * Career picked on the auth page: position n is sent as career n + 1, and shown once the update
 * succeeds.
 */
final class SecondaryClickListener implements DataPickerDialog.OnDataSelectedListener, AuthPersonalInfoActivity.UpdateListener {
    final AuthPersonalInfoActivity activity;
    /**
     * Kept from the request so that onUpdateResult can copy the sent career into detailInfo.
     */
    AuthUpdateUserQuery updateUser;

    SecondaryClickListener(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataSelected(int position) {
        updateUser = activity.detailInfo.getUpdateUser();
        updateUser.career = position + 1;
        updateUser.pic = null;
        activity.updateUserInfo(updateUser, this);
    }

    @Override
    public final void onUpdateResult(boolean success) {
        if (success) {
            activity.detailInfo.career = updateUser.career;
            activity.showDetail(activity.detailInfo);
        }
    }
}
