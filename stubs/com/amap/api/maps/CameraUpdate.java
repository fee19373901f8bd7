// Stand-in for the AMap map SDK (native GL can't run here): a camera change, worked out against the map's size when applied.
package com.amap.api.maps;

import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;
    private final LatLng target;
    private final Float zoom;
    private final Float tilt;
    private final LatLngBounds bounds;
    private final int[] padding;

    CameraUpdate(LatLng target, Float zoom, Float tilt, LatLngBounds bounds, int[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this change; padding is left, right, top, bottom in pixels. */
    CameraPosition apply(CameraPosition current, int width, int height, float density) {
        float tilt = this.tilt != null ? this.tilt : current.tilt;
        if (bounds == null) {
            float zoom = this.zoom != null ? Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, this.zoom)) : current.zoom;
            return new CameraPosition(target != null ? target : current.target, zoom, tilt, current.bearing);
        }
        PointF sw = Projection.toWorld(bounds.southwest);
        PointF ne = Projection.toWorld(bounds.northeast);
        double spanX = Math.max(ne.x - sw.x, 1e-9);
        double spanY = Math.max(sw.y - ne.y, 1e-9);
        double roomX = Math.max(width - padding[0] - padding[1], 1);
        double roomY = Math.max(height - padding[2] - padding[3], 1);
        double fit = Math.min(roomX / (256 * density * spanX), roomY / (256 * density * spanY));
        float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2)));
        // The box's centre goes to the centre of the room the padding leaves.
        double size = Projection.worldSize(zoom, density);
        double centreX = (sw.x + ne.x) / 2 - (padding[0] - padding[1]) / 2.0 / size;
        double centreY = (sw.y + ne.y) / 2 - (padding[2] - padding[3]) / 2.0 / size;
        return new CameraPosition(Projection.fromWorld(centreX, centreY), zoom, tilt, current.bearing);
    }
}
