/*
 * Passes the user's choice of picture source on to PictureUtil, with the activity as host: either
 * taking a photo or picking an image from the album.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.tool.PictureUtil;

/**
 * 拍照/相册的监听器 (auth page)
 */
final class PictureMethodListener implements PictureMethodFragment.OnMethodSelectListener {
    final AuthPersonalInfoActivity activity;

    PictureMethodListener(AuthPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTakePhoto() {
        PictureUtil.takePhoto(activity);
    }

    @Override
    public final void onChooseFromAlbum() {
        PictureUtil.pickImage(activity);
    }
}
