/*
 * Highlights a tapped stop marker. The marker is looked up in the overlay's marker list. If it is
 * found, the previously selected marker gets its plain icon back, the tapped one gets a larger
 * icon and becomes selectedMarker, and the tap is consumed. Otherwise false is returned and the
 * tap is not consumed.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.LayoutInflater;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.overlay.BusLineOverlay;

final class RealBusMarkerClickListener implements AMap.OnMarkerClickListener {

    private final RealBusActivity activity;

    RealBusMarkerClickListener(RealBusActivity activity) {

        this.activity = activity;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // 站点点击

        if (activity.busLineOverlay != null) {

            // 查找被点击的标记的位置
            BusLineOverlay overlay = activity.busLineOverlay;
            int index = -1;
            // Searches by equals. index stays -1 for a marker that is not one of this overlay's
            // stops.
            for (int i = 0; i < overlay.markerList.size(); i++) {
                if (overlay.markerList.get(i).equals(marker)) {
                    index = i;
                    break;
                }
            }
            // Line width picks the icon size: a width of 12 takes the plus layouts, and a width of
            // 10 takes the small ones.
            boolean isPlusStyle = activity.busLineOverlay.mWidth > 10.0F;
            if (index >= 0) {
                // 首尾站点处理
                int selectedIndex = activity.selectedMarker != null ? overlay.markerList.indexOf(activity.selectedMarker) : -1;
                // The first stop gets the start layout. With 12 stations, index 11 gets the end
                // layout. A selection missing from this list is left unchanged.
                if (selectedIndex >= 0) {

                    // 把当前点中的都改
                    activity.selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BusLineOverlay.createMarkerBitmap(LayoutInflater.from(activity.getContext()).inflate(selectedIndex == 0 ? R.layout.marker_map_real_bus_no_title_start :
                                    selectedIndex == activity.busLineOverlay.stationList.size() - 1 ? R.layout.marker_map_real_bus_no_title_end :
                                            isPlusStyle ? R.layout.marker_map_real_bus_no_title_plus :
                                                    R.layout.marker_map_real_bus_no_title_small, null),
                            activity.busLineOverlay.getTitle(selectedIndex))));
                }

                // 把点击的变大
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BusLineOverlay.createMarkerBitmap(LayoutInflater.from(activity.getContext()).inflate(isPlusStyle ? R.layout.marker_map_plus :
                        R.layout.marker_map_small, null), activity.busLineOverlay.getTitle(index))));
                activity.selectedMarker = marker;
                return true;
            }
        }
        return false;
    }
}
