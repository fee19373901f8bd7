/*
 * Click handler for a station marker: it moves the selection to this marker, shows its label,
 * records its station id and starts a next-bus load for it.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation;

import android.view.View;

import com.alnevex.xxtuincom.R;

final class StationMarkerClickListener
        implements View.OnClickListener {
    private final ScaleImageActivity activity;
    private final View markerView;

    @Override
    public final void onClick(View v) {
        ScaleImageActivity self = activity;
        View currentMarker = markerView;
        
        // Hide the label of the previously selected marker
        if (self.closestStationIndex >= 0) {
            // The old label has to be hidden before closestStationIndex is overwritten, or the
            // previous marker is lost. Clicking the selected marker hides its label and then shows
            // it again.
            self.stationMarkers.get(self.closestStationIndex).findViewById(R.id.marker_linear).setVisibility(View.INVISIBLE);
        }
        
        // markerView must be in stationMarkers; otherwise indexOf gives -1 and the get below
        // throws.
        int newIndex = self.stationMarkers.indexOf(currentMarker);
        self.closestStationIndex = newIndex;
        
        self.stationMarkers.get(newIndex).findViewById(R.id.marker_linear).setVisibility(View.VISIBLE);
        self.closerStationId = (Integer) self.stationMarkers.get(self.closestStationIndex)
                .findViewById(R.id.marker_tv_title).getTag();
        self.loadNextBus(self.closerStationId);
    }

    StationMarkerClickListener(ScaleImageActivity activity, View markerView) {
        this.activity = activity;
        this.markerView = markerView;
    }
}
