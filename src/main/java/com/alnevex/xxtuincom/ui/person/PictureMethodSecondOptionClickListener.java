/*
 * Album option handler. It dismisses the fragment, then calls onChooseFromAlbum if a
 * methodSelectListener is set. Without a listener, the click only closes the fragment.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

/**
 * 从本地相册选取
 */
final class PictureMethodSecondOptionClickListener implements View.OnClickListener {
    final PictureMethodFragment fragment;

    PictureMethodSecondOptionClickListener(PictureMethodFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        fragment.dismiss();
        if (fragment.methodSelectListener != null) {
            fragment.methodSelectListener.onChooseFromAlbum();
        }
    }
}
