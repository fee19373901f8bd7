/*
 * Applies a finished age update. Only when result is true does it copy the sent age into the
 * activity's detailInfo and redraw it with showDetail. When result is false, the displayed details
 * stay as they were.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.auth.request.AuthUpdateUserQuery;

final class AgeUpdateListener2 implements AuthPersonalInfoActivity.UpdateListener {
    private final AgeEditListener2 listener;
    private final AuthUpdateUserQuery updateUser;

    @Override
    public final void onUpdateResult(boolean result) {
        if (result) {
            listener.activity.detailInfo.age = updateUser.age;
            listener.activity.showDetail(listener.activity.detailInfo);
        }
    }

    AgeUpdateListener2(AgeEditListener2 listener, AuthUpdateUserQuery updateUser) {
        this.listener = listener;
        this.updateUser = updateUser;
    }
}
