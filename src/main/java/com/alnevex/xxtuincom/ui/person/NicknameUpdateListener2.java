/*
 * Applies a successful nickname update in two places. The first is the activity's detailInfo,
 * which is then redrawn. The second is the simple info saved in AuthPreference, so the stored
 * nickname matches the screen.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.auth.request.AuthUpdateUserQuery;
import com.alnevex.xxtuincom.data.auth.response.AuthSimpleInfoResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;

final class NicknameUpdateListener2 implements AuthPersonalInfoActivity.UpdateListener {
    private final NicknameEditListener2 listener;
    private final AuthUpdateUserQuery updateUser;

    @Override
    public final void onUpdateResult(boolean result) {
        if (result) {
            listener.activity.detailInfo.nickname = updateUser.nickname;
            listener.activity.showDetail(listener.activity.detailInfo);

            // The stored simple info is read, its nickname field alone is replaced, and it is
            // written back.
            AuthSimpleInfoResult info = AuthPreference.getInstance().getSimpleInfo();
            info.nickname = listener.activity.detailInfo.nickname;
            AuthPreference.getInstance().saveSimpleInfo(info).apply();
        }
    }

    NicknameUpdateListener2(NicknameEditListener2 listener, AuthUpdateUserQuery updateUser) {
        this.listener = listener;
        this.updateUser = updateUser;
    }
}
