/*
 * Handles the delete option of the event upload sheet by removing a chosen photo or video.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

import com.alnevex.xxtuincom.R;

final class UploadEventDeleteClickListener implements View.OnClickListener {

    final UploadEventPhotoClickListener parent;

    UploadEventDeleteClickListener(UploadEventPhotoClickListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        // 删除照片

        parent.activity.photoView.setImageResource(R.drawable.photo);
        parent.activity.encodedImage = "";
        // An empty imagePath makes the photo listener hide this delete option the next time the
        // sheet opens. encodedImage is cleared as well.
        parent.activity.imagePath = "";
        // The duration label is hidden, since no media remains.
        parent.activity.binding.tvDuration.setVisibility(View.GONE);
        parent.activity.bottomSheet.cancel();
    }
}
