/*
 * Starts a new-version check on tap. On first use it creates a GetNewsAppUtil with a
 * CheckAppListener and keeps it in fragment.newsAppUtil, so later taps reuse the same instance.
 */
package com.alnevex.xxtuincom.ui.person;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;
import com.alnevex.xxtuincom.tool.GetNewsAppUtil;

final class CheckUpdateClickListener extends OnViewClickListenter {

    final MySelfFragment fragment;

    CheckUpdateClickListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View v) {
        if (fragment.newsAppUtil == null) {
            fragment.newsAppUtil = GetNewsAppUtil.create(new CheckAppListener(this));
        }
        fragment.newsAppUtil.checkNewVersion(fragment.activity);
    }
}
