/*
 * RxJava action that selects the marker whose station id equals the activity's closerStationId and
 * scrolls it into view; the emitted value is ignored.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.MyLargeImageView;

import rx.functions.Action1;

final class MarkerScrollAction
        implements Action1<Object> {
    final ScaleImageActivity activity;

    MarkerScrollAction(ScaleImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object ignored) {
        for (int m = 0; m < activity.stationMarkers.size(); ++m) {
            int id = (Integer) activity.stationMarkers.get(m).findViewById(R.id.marker_tv_title).getTag();
            if (activity.closerStationId != id) continue;
            activity.stationMarkers.get(m).performClick();
            MyLargeImageView imageView = activity.binding.myView;
            float xStart = activity.stationMarkers.get(m).getX();
            float xEnd = xStart + ((float) activity.stationMarkers.get(m).getWidth());
            // The scroll target is content width minus the marker's right edge: content width
            // 2000, x 300 and marker width 100 give 1600. The loop does not stop at a match.
            imageView.scrollImageTo((int) ((float) imageView.mContentWidth - xEnd), 0);
        }
    }
}
