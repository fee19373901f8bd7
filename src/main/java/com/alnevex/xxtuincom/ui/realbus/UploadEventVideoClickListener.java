/*
 * Handles the video option of the event upload sheet: it passes the activity as both arguments of
 * PictureUtil.pickVideo, then closes the bottom sheet.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

import com.alnevex.xxtuincom.tool.PictureUtil;

final class UploadEventVideoClickListener implements View.OnClickListener {

    final UploadEventPhotoClickListener parent;

    UploadEventVideoClickListener(UploadEventPhotoClickListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {

        PictureUtil.pickVideo(parent.activity, parent.activity);
        parent.activity.bottomSheet.cancel();
    }
}
