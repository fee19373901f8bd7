/*
 * Opens the photo option sheet of the correction screen. The first click builds a
 * BottomSheetDialog with delete, camera, album and cancel options, and stores it and its view on
 * the activity. Later clicks reuse it. Each option listener receives this object and reaches the
 * activity through it.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alnevex.xxtuincom.R;

final class SendCorrectionPhotoClickListener implements View.OnClickListener {

    final SendCorrectionActivity activity;

    SendCorrectionPhotoClickListener(SendCorrectionActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 照片点击

        if (activity.bottomSheet != null) {

            // 刷新删除选项显示状态
            if (!TextUtils.isEmpty(activity.encodedImage)) {

                // Delete is offered only when an image is set. DeletePhotoClickListener empties
                // encodedImage, so the next opening hides the option.
                activity.contentView.findViewById(R.id.tv_delete).setVisibility(View.VISIBLE);
            } else {

                activity.contentView.findViewById(R.id.tv_delete).setVisibility(View.GONE);
            }
            activity.bottomSheet.show();
        } else {

            // Storing the dialog on the activity sends every later click down the branch above.
            activity.bottomSheet = new BottomSheetDialog(activity.getContext());
            activity.contentView = LayoutInflater.from(activity.getContext()).inflate(R.layout.view_camera_album, null, false);
            activity.contentView.findViewById(R.id.tv_delete).setOnClickListener(new DeletePhotoClickListener(this));
            activity.contentView.findViewById(R.id.tv_camera).setOnClickListener(new CameraOptionClickListener(this));
            activity.contentView.findViewById(R.id.tv_album).setOnClickListener(new AlbumOptionClickListener(this));
            activity.contentView.findViewById(R.id.tv_cancel).setOnClickListener(new CancelOptionClickListener(this));
            activity.bottomSheet.setContentView(activity.contentView);
            activity.bottomSheet.show();
        }
    }
}
