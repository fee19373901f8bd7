/*
 * Takes the picture chosen for the avatar, encodes it as base64 into the update query built from
 * the activity's detail info, and submits it with itself as the update listener. A successful
 * update starts a fresh detail load; errors go to the activity's error display, and a cancel does
 * nothing.
 */
package com.alnevex.xxtuincom.ui.person;

import android.graphics.Bitmap;

import com.alnevex.xxtuincom.data.auth.request.AuthUpdateUserQuery;
import com.alnevex.xxtuincom.tool.PictureUtil;

/**
 * 更换头像结果回调 (auth page): sends the cropped picture as base64 and reloads the details once
 * the update succeeds.
 */
final class AvatarImageCallback implements PictureUtil.ImageResultCallbacks, AuthPersonalInfoActivity.UpdateListener {
    final AuthPersonalInfoActivity activity;

    AvatarImageCallback(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageReady(Bitmap bitmap) {
        // With no loaded details there is no query to fill, so the picture is dropped.
        if (activity.detailInfo != null) {
            AuthUpdateUserQuery updateUser = activity.detailInfo.getUpdateUser();
            updateUser.pic = PictureUtil.bitmapToBase64(bitmap);
            activity.updateUserInfo(updateUser, this);
        }
    }

    @Override
    public final void onUpdateResult(boolean success) {
        if (success) {
            activity.loadDetail(false);
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(Throwable tr) {
        activity.showError(tr);
    }
}
