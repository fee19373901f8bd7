/*
 * Handles taps on station rows by passing the tapped item to SubWayActivity.showItemMarker, which
 * places that station's marker and moves the camera to it.
 */
package com.alnevex.xxtuincom.ui.subway;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;

final class SubWayItemClickListener implements BaseAdapterDelegate.OnClickListener<SubWayItemModel> {
    private final SubWayActivity activity;

    SubWayItemClickListener(SubWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, SubWayItemModel entity, int position) {
        activity.showItemMarker(entity);
    }
}
