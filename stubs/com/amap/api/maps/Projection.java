// Stand-in for the AMap map SDK (native GL can't run here): turns points into screen pixels of the plain map and back (Web Mercator, 256 dp tiles, north up).
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /** The point's place on the whole world at zoom 0, in the unit square (x east, y south). */
    static PointF toWorld(LatLng point) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, point.latitude))));
        return new PointF((float) ((point.longitude + 180) / 360),
                (float) (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)));
    }

    static LatLng fromWorld(double x, double y) {
        double lat = 90 - 360 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)) / Math.PI;
        return new LatLng(lat, x * 360 - 180);
    }

    static double worldSize(float zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    public Point toScreenLocation(LatLng point) {
        double size = worldSize(camera.zoom, density);
        PointF p = toWorld(point);
        PointF c = toWorld(camera.target);
        return new Point((int) Math.round((p.x - c.x) * size + width / 2.0),
                (int) Math.round((p.y - c.y) * size + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize(camera.zoom, density);
        PointF c = toWorld(camera.target);
        return fromWorld(c.x + (point.x - width / 2.0) / size, c.y + (point.y - height / 2.0) / size);
    }
}
