/*
 * Handles the cancel option of the correction photo sheet by closing the activity's bottom sheet,
 * leaving any chosen image as it is.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

final class CancelOptionClickListener implements View.OnClickListener{

    private final SendCorrectionPhotoClickListener parent;

    CancelOptionClickListener(SendCorrectionPhotoClickListener parent) {

        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        // 取消选取按钮

        parent.activity.bottomSheet.cancel();
    }
}
