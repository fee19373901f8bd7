/*
 * Handles the delete option of the correction photo sheet by undoing a chosen image.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

import com.alnevex.xxtuincom.R;

final class DeletePhotoClickListener implements View.OnClickListener {

    final SendCorrectionPhotoClickListener parent;

    DeletePhotoClickListener(SendCorrectionPhotoClickListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        // 删除照片

        parent.activity.binding.ivImg.setImageResource(R.drawable.photo);
        // An empty encodedImage makes the photo listener hide this delete option the next time the
        // sheet opens.
        parent.activity.encodedImage = "";
        parent.activity.bottomSheet.cancel();
    }
}
