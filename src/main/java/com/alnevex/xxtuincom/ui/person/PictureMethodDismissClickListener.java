/*
 * Cancel button handler that only dismisses the picture-method fragment and never notifies its
 * methodSelectListener.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

/**
 * 取消
 */
final class PictureMethodDismissClickListener implements View.OnClickListener {
    final PictureMethodFragment fragment;

    PictureMethodDismissClickListener(PictureMethodFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }
}
