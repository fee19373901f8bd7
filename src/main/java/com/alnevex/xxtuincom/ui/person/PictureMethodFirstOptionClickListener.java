/*
 * Camera option handler. It dismisses the fragment first, then calls onTakePhoto on the fragment's
 * methodSelectListener if one is set.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

/**
 * 相机拍照
 */
final class PictureMethodFirstOptionClickListener implements View.OnClickListener {
    final PictureMethodFragment fragment;

    PictureMethodFirstOptionClickListener(PictureMethodFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        fragment.dismiss();
        if (fragment.methodSelectListener != null) {
            fragment.methodSelectListener.onTakePhoto();
        }
    }
}
