/*
 * Handles the camera option of the correction photo sheet: it starts taking a photo for the
 * parent's activity, then closes that activity's bottom sheet.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

import com.alnevex.xxtuincom.tool.PictureUtil;

final class CameraOptionClickListener implements View.OnClickListener {

    private final SendCorrectionPhotoClickListener parent;

    CameraOptionClickListener(SendCorrectionPhotoClickListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        // 拍摄点击

        PictureUtil.takePhoto(parent.activity);
        parent.activity.bottomSheet.cancel();
    }
}
