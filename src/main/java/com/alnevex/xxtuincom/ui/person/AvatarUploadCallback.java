/*
 * Receives the image chosen as the new avatar. It encodes the bitmap to Base64 and puts it, with
 * the content type "image/jpeg", into a clone of the current user details. It sends that clone
 * through updateUser with an AvatarUpdateListener. Errors go to showError.
 */
package com.alnevex.xxtuincom.ui.person;

import android.graphics.Bitmap;

import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;
import com.alnevex.xxtuincom.tool.PictureUtil;

/**
 * 更换头像结果回调
 */
final class AvatarUploadCallback implements PictureUtil.ImageResultCallbacks {
    final PersonalInfoActivity activity;

    AvatarUploadCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onImageReady(Bitmap bitmap) {
        String pic = PictureUtil.bitmapToBase64(bitmap);

        // Without loaded user details, nothing is sent and the chosen image is dropped.
        if (activity.userDetails != null) {
            UserDetailsResult details = activity.userDetails.clone();
            details.pic = pic;
            details.contentType = "image/jpeg";
            activity.updateUser(details, new AvatarUpdateListener(this));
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
