package com.alnevex.xxtuincom.ui.weather;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Opens the tapped day's detail panel and closes the one open before it; tapping an open panel's
 * row closes it.
 */
final class FutureItemClickListener implements View.OnClickListener {
    final FutureAdapter adapter;
    final FutureAdapter.ViewHolder holder;

    FutureItemClickListener(FutureAdapter adapter, FutureAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        LinearLayout panel = holder.downLayout;
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
        } else {
            if (adapter.downLayout != null) {
                adapter.downLayout.setVisibility(View.GONE);
            }
            panel.setVisibility(View.VISIBLE);
            adapter.downLayout = panel;
        }
    }
}
