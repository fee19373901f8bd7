// Stand-in for the AMap map SDK (native GL can't run here): the map of a MapView; keeps the markers, polylines and camera it is given, hands them back, and calls the listeners when the camera moves, a marker is tapped or a screenshot is taken.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(23.137855, 113.32472), 10, 0, 0);
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener mapTouchListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient myLocationClient;
    /** The last good fix of the my-location layer, or null while it is off or has none. */
    LatLng myLocation;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers, view);
    }

    /** Adds each marker in order; the only caller passes false, so the camera is not moved to fit them. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions each : options) {
            added.add(addMarker(each));
        }
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(options, polylines, view);
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(camera, view.mapWidth(), view.mapHeight(), view.density()), true);
    }

    /** Moves at once: the plain map draws no frames in between. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    void setCamera(CameraPosition position, boolean finished) {
        camera = position;
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
            if (finished) {
                cameraChangeListener.onCameraChangeFinish(position);
            }
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.mapWidth(), view.mapHeight(), view.density());
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** The layer locates through AMapLocationClient every style interval and draws a dot at each good fix. */
    public void setMyLocationEnabled(boolean enabled) {
        stopMyLocation();
        if (enabled) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(myLocationStyle.getInterval());
            myLocationClient = new AMapLocationClient(view.getContext());
            myLocationClient.setLocationOption(option);
            myLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location.getErrorCode() == 0) {
                        myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                        view.invalidate();
                    }
                }
            });
            myLocationClient.startLocation();
        }
    }

    void stopMyLocation() {
        if (myLocationClient != null) {
            myLocationClient.stopLocation();
            myLocationClient = null;
        }
        myLocation = null;
        view.invalidate();
    }

    /** There is no traffic data here, so the layer shows nothing. */
    public void setTrafficEnabled(boolean enabled) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    /** Draws the map view into a bitmap and hands it to the listener on the main looper. */
    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, 1);
        });
    }

    void touched(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
    }

    /** A tap on a marker goes to the click listener; when none takes it, the marker shows its info window. */
    void tapped(Marker marker) {
        if (marker == null) {
            for (Marker each : markers) {
                each.hideInfoWindow();
            }
            return;
        }
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }
}
