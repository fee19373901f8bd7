/*
 * Wraps an optional click listener and hides a container after it runs. The wrapped listener runs
 * first, if one was set, and then the container goes GONE even when no listener was given.
 */
package com.alnevex.xxtuincom.tool;

import android.view.View;
import android.view.ViewGroup;

final class HideAfterClickListener implements View.OnClickListener { // 点击完成之后隐藏
    final View.OnClickListener listener;
    final ViewGroup container;

    HideAfterClickListener(View.OnClickListener onClickListener, ViewGroup group) {
        listener = onClickListener;
        container = group;
    }

    @Override
    public final void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        container.setVisibility(View.GONE);
    }
}
