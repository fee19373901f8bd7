package com.alnevex.xxtuincom.ui.person;

final class AvatarUpdateListener implements PersonalInfoActivity.UpdateListener {
    final AvatarUploadCallback callback;

    @Override
    public final void onUpdateResult(boolean result) {
        // Only a successful update reloads the details; a failure does nothing here.
        if (result) {
            callback.activity.loadDetail(false);
        }
    }

    AvatarUpdateListener(AvatarUploadCallback callback) {
        this.callback = callback;
    }
}
