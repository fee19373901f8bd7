/*
 * Turns a bus line's station list into one polyline through every station plus one marker per
 * station. It keeps references to both so removeFromMap can take them off again. addToMap chooses
 * each icon by position, and zoomToSpan fits the camera to the same stations. The static helpers
 * put a title into a view's first TextView and render the view into a bitmap for use as a marker
 * image.
 */
package com.alnevex.xxtuincom.widget.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.alnevex.xxtuincom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交线路图层：沿站点画出线路，起点、终点和途经站点各用一种标记。子类可以换掉三种标记的图标，
 * 覆盖 getStart/End/StationBitmapDescriptor 或 createStart/End/StationIcon 均可。
 */
public class BusLineOverlay {

    /**
     * The station markers, in the order of stationList.
     */
    public List<Marker> markerList = new ArrayList<>();
    /**
     * Never null after construction: the constructor swaps a null station list for an empty one.
     */
    public List<BusStationItem> stationList;
    /**
     * Line width in pixels.
     */
    public float mWidth = 18f;
    private final AMap mAMap;
    private Polyline mPolyline;

    public BusLineOverlay(Context context, AMap amap, BusLineItem busLine) {
        mAMap = amap;
        stationList = busLine.getBusStations() == null ? new ArrayList<BusStationItem>() : busLine.getBusStations();
    }

    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        for (BusStationItem station : stationList) {
            points.add(AMapUtil.toLatLng(station.getLatLonPoint()));
        }
        // The width is read from mWidth at this call, so set it before addToMap.
        mPolyline = mAMap.addPolyline(new PolylineOptions().addAll(points).width(mWidth).color(Color.parseColor("#537edc")));
        for (int i = 0; i < stationList.size(); i++) {
            // The first station gets the start icon, the last gets the end icon and the rest get
            // the station icon. A one-station line gets only the start icon; a two-station line
            // gets start and end.
            BitmapDescriptor icon = i == 0 ? getStartBitmapDescriptor()
                    : i == stationList.size() - 1 ? getEndBitmapDescriptor() : getStationBitmapDescriptor();
            // Markers are added in station order, so markerList index i belongs to station i.
            markerList.add(mAMap.addMarker(new MarkerOptions().position(points.get(i)).title(getTitle(i))
                    .anchor(0.5f, 0.5f).icon(icon)));
        }
    }

    public void removeFromMap() {
        if (mPolyline != null) {
            mPolyline.remove();
            // Cleared, like the marker list below, so a second call finds nothing to remove.
            mPolyline = null;
        }
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
    }

    /**
     * Moves the camera so that every station of the line is in view.
     */
    public void zoomToSpan() {
        // With no stations there are no points to bound, so the camera is left alone.
        if (stationList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (BusStationItem station : stationList) {
            builder.include(AMapUtil.toLatLng(station.getLatLonPoint()));
        }
        // 50 is the padding in pixels kept between the stations' bounds and the map edge.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    public String getTitle(int index) {
        // index must lie within stationList, or get throws IndexOutOfBoundsException.
        return stationList.get(index).getBusStationName();
    }

    /**
     * The getter and create layers can each be overridden; each getter defaults to the matching
     * create method below.
     */
    protected BitmapDescriptor getStartBitmapDescriptor() {
        return createStartIcon();
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        return createEndIcon();
    }

    protected BitmapDescriptor getStationBitmapDescriptor() {
        return createStationIcon();
    }

    protected BitmapDescriptor createStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start);
    }

    protected BitmapDescriptor createEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_end);
    }

    protected BitmapDescriptor createStationIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_bus);
    }

    /**
     * Draws a marker view into a bitmap, its first text view showing the title.
     */
    public static Bitmap createBitmap(View view, String title) {
        TextView titleView = findTextView(view);
        if (titleView != null) {
            titleView.setText(title);
        }
        // An UNSPECIFIED spec lets the view take its natural size.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // At least 1 pixel each way, since Bitmap.createBitmap rejects a zero width or height.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        // Layout places the children, so draw paints them where measurement put them.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap createMarkerBitmap(View view, String title) {
        return createBitmap(view, title);
    }

    private static TextView findTextView(View view) {
        // Searches depth-first: the view itself, then each child in order, so the first TextView
        // found in that order gets the title.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
