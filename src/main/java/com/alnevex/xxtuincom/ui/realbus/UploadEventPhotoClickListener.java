/*
 * Opens the media option sheet of the event upload screen. The first click builds a
 * BottomSheetDialog with delete, camera, album and cancel options, plus a video option for type
 * 104, and keeps the dialog and its view on the activity. Later clicks only refresh the delete
 * option and show the sheet again.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

final class UploadEventPhotoClickListener implements View.OnClickListener {

    final UploadEventActivity activity;

    UploadEventPhotoClickListener(UploadEventActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 照片点击

        if (activity.bottomSheet != null) {

            TextView deleteView = (TextView) activity.contentView.findViewById(R.id.tv_delete);
            // 刷新删除选项显示状态
            if (!TextUtils.isEmpty(activity.imagePath)) {

                // Delete is offered only when imagePath is set. Its label uses the video wording
                // when imageState is 0 and the photo wording otherwise.
                deleteView.setVisibility(View.VISIBLE);
                deleteView.setText(activity.imageState == 0 ? "删除视频" : "删除照片");
            } else {

                deleteView.setVisibility(View.GONE);
            }
            activity.bottomSheet.show();
        } else {

            activity.bottomSheet = new BottomSheetDialog(activity.getContext());
            activity.contentView = LayoutInflater.from(activity.getContext()).inflate(R.layout.view_camera_album, null, false);
            activity.contentView.findViewById(R.id.tv_delete).setOnClickListener(new UploadEventDeleteClickListener(this));
            activity.contentView.findViewById(R.id.tv_camera).setOnClickListener(new UploadEventCameraClickListener(this));
            activity.contentView.findViewById(R.id.tv_album).setOnClickListener(new UploadEventAlbumClickListener(this));

            // type is read only here, when the sheet is built. A type chosen after the first
            // opening does not add or remove the video option.
            if (activity.type == 104) {
                activity.contentView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                activity.contentView.findViewById(R.id.tv_video).setVisibility(View.VISIBLE);
                activity.contentView.findViewById(R.id.tv_video).setOnClickListener(new UploadEventVideoClickListener(this));
            }

            activity.contentView.findViewById(R.id.tv_cancel).setOnClickListener(new UploadEventCancelClickListener(this));
            activity.bottomSheet.setContentView(activity.contentView);
            activity.bottomSheet.show();
        }
    }
}
