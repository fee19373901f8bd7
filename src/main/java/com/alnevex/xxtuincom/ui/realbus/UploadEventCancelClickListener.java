/*
 * Handles the cancel option of the event upload sheet by closing the activity's bottom sheet,
 * leaving any chosen media as it is.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

final class UploadEventCancelClickListener implements View.OnClickListener {

    private final UploadEventPhotoClickListener parent;

    UploadEventCancelClickListener(UploadEventPhotoClickListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        // 取消选取按钮

        parent.activity.bottomSheet.cancel();
    }
}
