/*
 * Handles the album option of the event upload sheet: it starts picking an image for the parent's
 * activity, then closes that activity's bottom sheet.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

import com.alnevex.xxtuincom.tool.PictureUtil;

final class UploadEventAlbumClickListener implements View.OnClickListener {

    private final UploadEventPhotoClickListener parent;

    UploadEventAlbumClickListener(UploadEventPhotoClickListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        // 从相册中选取点击

        PictureUtil.pickImage(parent.activity);
        parent.activity.bottomSheet.cancel();
    }
}
