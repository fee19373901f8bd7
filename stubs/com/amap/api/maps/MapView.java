// Stand-in for the AMap map SDK (native GL can't run here): a plain view holding an AMap; draws its polylines as lines and its markers as dots on a Web Mercator projection; a drag moves the camera, a tap hits the nearest marker.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A plain view that paints a flat background, its polylines as lines and its markers as red dots,
 * with no map tiles, unlike the AMap MapView, which renders the map through OpenGL.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEE, 0xEC, 0xE6));
    }

    public AMap getMap() {
        return map;
    }

    /** Brings back the camera that onSaveInstanceState stored. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap.camera")) {
            double[] c = savedInstanceState.getDoubleArray("amap.camera");
            map.setCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]), true);
        }
    }

    /**
     * Empty here, unlike the AMap MapView, whose onResume resumes map rendering.
     */
    public void onResume() {
    }

    /**
     * Empty here, unlike the AMap MapView, whose onPause pauses map rendering.
     */
    public void onPause() {
    }

    /**
     * Only stops the my-location layer, while the AMap MapView's onDestroy releases the whole map.
     */
    public void onDestroy() {
        map.stopMyLocation();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray("amap.camera", new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** The view's size, or the screen's while it is not laid out yet. */
    int mapWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        List<Polyline> lines = new ArrayList<>(map.polylines);
        Collections.sort(lines, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : lines) {
            List<LatLng> points = line.getPoints();
            if (!line.isVisible() || points.isEmpty()) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                Point p = projection.toScreenLocation(points.get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            paint.setPathEffect(line.isDottedLine() ? new DashPathEffect(new float[]{line.getWidth(), line.getWidth()}, 0) : null);
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        float radius = 6 * density();
        for (Marker marker : sortedMarkers()) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawCircle(p.x, p.y, radius, paint);
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                paint.setTextSize(14 * density());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(marker.getTitle(), p.x, p.y - 2 * radius, paint);
            }
        }
        if (map.myLocation != null) {
            Point p = projection.toScreenLocation(map.myLocation);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(p.x, p.y, radius, paint);
        }
    }

    /** Markers in drawing order: lowest zIndex first, later ones above earlier ones. */
    private List<Marker> sortedMarkers() {
        List<Marker> markers = new ArrayList<>(map.markers);
        Collections.sort(markers, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return markers;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.touched(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    pan(event.getX() - lastX, event.getY() - lastY, false);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    pan(event.getX() - lastX, event.getY() - lastY, true);
                } else {
                    map.tapped(markerAt(event.getX(), event.getY()));
                    performClick();
                }
                return true;
            // Only one-finger drags and taps move or hit anything, so there is no pinch zoom or
            // rotation, unlike the AMap map, which gives both by default.
            default:
                return super.onTouchEvent(event);
        }
    }

    private void pan(float dx, float dy, boolean finished) {
        LatLng target = map.getProjection().fromScreenLocation(new Point(Math.round(mapWidth() / 2f - dx), Math.round(mapHeight() / 2f - dy)));
        CameraPosition c = map.getCameraPosition();
        map.setCamera(new CameraPosition(target, c.zoom, c.tilt, c.bearing), finished);
    }

    /** The topmost visible marker within 24 dp of the point, or null. */
    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> markers = sortedMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isVisible() && marker.getPosition() != null) {
                Point p = projection.toScreenLocation(marker.getPosition());
                if (Math.hypot(p.x - x, p.y - y) <= 24 * density()) {
                    return marker;
                }
            }
        }
        return null;
    }
}
