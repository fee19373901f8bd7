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
        // Both stored media values are emptied, so submit and the delete option see no old media.
        parent.activity.encodedImage = "";
        parent.activity.imagePath = "";
        // The duration label is hidden when imageState is 0 and shown otherwise.
        parent.activity.binding.tvDuration.setVisibility(parent.activity.imageState == 0 ? View.GONE : View.VISIBLE);
        parent.activity.bottomSheet.cancel();
    }
}
