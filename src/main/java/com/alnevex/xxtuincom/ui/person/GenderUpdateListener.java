/*
 * Finishes a gender update. Only when result is true does it copy the sent sex into the activity's
 * detailInfo and redraw the details. When result is false, the screen stays unchanged.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.auth.request.AuthUpdateUserQuery;

final class GenderUpdateListener implements AuthPersonalInfoActivity.UpdateListener {
    private final GenderSelectListener listener;
    private final AuthUpdateUserQuery updateUser;

    @Override
    public final void onUpdateResult(boolean result) {
        if (result) {
            listener.activity.detailInfo.sex = updateUser.sex;
            listener.activity.showDetail(listener.activity.detailInfo);
        }
    }

    GenderUpdateListener(GenderSelectListener listener, AuthUpdateUserQuery updateUser) {
        this.listener = listener;
        this.updateUser = updateUser;
    }
}
