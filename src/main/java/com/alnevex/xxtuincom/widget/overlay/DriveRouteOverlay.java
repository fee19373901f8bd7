/*
 * Recolors driving route polylines supplied by callers and frames one of them. Callers fill the
 * public polylines list; highlightRoute(i) marks entry i as selected, puts start and end markers
 * on its endpoints and animates the camera to them. clearAll removes the markers and every
 * polyline, then empties the list.
 */
package com.alnevex.xxtuincom.widget.overlay;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.alnevex.xxtuincom.R;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteOverlay {
    /**
     * Filled from outside; highlightRoute indexes it directly, so a selectPosition outside its
     * range throws.
     */
    public List<Polyline> polylines = new ArrayList<>();

    public AMap aMap;

    private Marker startMarker;

    private Marker endMarker;

    public float lineWidth = 24.0F;

    public int normalColor = Color.argb(255, 29, 216, 78);

    /**
     * The color of select line
     */
    private int selectedColor = Color.argb(255, 29, 172, 71);

    public DriveRouteOverlay(AMap map) {
        this.aMap = map;
    }

    /**
     * Example: with three polylines and selectPosition 1, entry 1 gets selectedColor and z-index
     * 1.0, while entries 0 and 2 get normalColor and 0.0, so the selected route draws on top.
     */
    public final void highlightRoute(int selectPosition, int topPadding, int bottomPadding) {
        if (this.polylines == null || this.polylines.isEmpty()) {
            return;
        }

        for (int i = 0; i < this.polylines.size(); i++) {
            Polyline polyline = this.polylines.get(i);
            polyline.setColor(i == selectPosition ? this.selectedColor : this.normalColor);
            polyline.setZIndex(i == selectPosition ? 1.0F : 0.0F);
        }

        // The markers and bounds use the first and last points of the selected polyline.
        List<LatLng> points = this.polylines.get(selectPosition)
                .getPoints();
        LatLng start = points.get(0);
        LatLng end = points.get(points.size() - 1);

        // The old marker pair is removed first, so only one start/end pair exists at a time.
        clearMarkers();

        if ((start != null) && (end != null)) {
            this.startMarker = this.aMap
                    .addMarker(new MarkerOptions().position(start)
                            .draggable(false)
                            .infoWindowEnable(false)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_line_start))
                            .visible(true));

            this.endMarker = this.aMap
                    .addMarker(new MarkerOptions().position(end).draggable(false)
                            .infoWindowEnable(false)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_line_end))
                            .visible(true));
        }

        if ((start != null) && (end != null)) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            boundsBuilder.include(start);
            boundsBuilder.include(end);
            // Bounds padding is 50 pixels left and right, with caller-given top and bottom
            // padding.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBoundsRect(
                    boundsBuilder.build(), 50, 50, topPadding, bottomPadding);
            this.aMap.animateCamera(cu);
        }
    }

    /**
     * Markers are cleared even when there are no polylines; emptying the list makes later
     * highlightRoute calls return early.
     */
    public final void clearAll() {
        clearMarkers();

        if ((this.polylines == null) || (this.polylines.size() == 0)) {
            return;
        }
        for (Polyline polyline : this.polylines) {
            polyline.remove();
        }
        this.polylines.clear();
    }

    /**
     * Nulling the references stops a later call from removing the same markers again.
     */
    private void clearMarkers() {
        if (this.startMarker != null) {
            this.startMarker.remove();
            this.startMarker = null;
        }
        if (this.endMarker != null) {
            this.endMarker.remove();
            this.endMarker = null;
        }
    }
}
