/*
 * Reacts to the user paging between bus plans: it moves the selected page indicator, shows the
 * steps of the chosen plan and moves the map highlighting from the previous plan to the new one.
 * The overlay keeps markers and polylines grouped under the hash code of each plan's step list,
 * and routeHash holds the key of the plan that is highlighted now. Page positions index the
 * activity's busPaths directly, so the pager and that list must hold the plans in the same order.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.support.v4.view.ViewPager;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.route.BusPath;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.widget.overlay.BusRouteSelectOverlay;

import java.util.List;

final class BusPlanPageChangeListener implements ViewPager.OnPageChangeListener {
    final TransferPlanActivity activity;

    BusPlanPageChangeListener(TransferPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Only the two neighbouring dots are cleared; with 3 plans and position 2, dot 2 is
        // selected, dot 1 cleared, and no dot 3 is touched because 3 is not below the count of 3.
        this.activity.binding.busPlanBinding.lnyIndicator.getChildAt(position).setSelected(true);
        if (position > 0) {
            this.activity.binding.busPlanBinding.lnyIndicator.getChildAt(position - 1).setSelected(false);
        }
        if ((position + 1) < this.activity.binding.busPlanBinding.vpPlans.getAdapter().getCount()) {
            this.activity.binding.busPlanBinding.lnyIndicator.getChildAt(position + 1).setSelected(false);
        }
        final BusPath busPath = this.activity.busPaths.get(position);
        this.activity.showBusSteps(busPath);

        BusRouteSelectOverlay overlay = this.activity.busRouteOverlay;
        // A plan is found by its step list's hash code, which must equal the key the overlay used
        // when it grouped that plan's markers and polylines.
        int hashCode = this.activity.busPaths.get(position).getSteps().hashCode();
        // 显示选中方案的标记并高亮其线路，隐藏上一个方案的标记并恢复其线路颜色
        if (hashCode != overlay.routeHash && overlay.markersByHash.size() > 0 && overlay.polylinesByHash.size() > 0) {
            List<Marker> markers = overlay.markersByHash.get(hashCode);
            for (int index = 0; index < markers.size(); index++) {
                Marker marker = markers.get(index);
                if (marker != null) {
                    marker.setVisible(true);
                }
            }
            List<Polyline> polylines = overlay.polylinesByHash.get(hashCode);
            for (int index = 0; index < polylines.size(); index++) {
                Polyline polyline = polylines.get(index);
                if (polyline != null) {
                    // Z-index 100 lifts the chosen plan's lines above the others, which are set
                    // back to 1.
                    polyline.setZIndex(100.0F);
                    // The kind of line is read from its current colour: a line in the unselected
                    // bus colour becomes the selected bus colour, and any other line gets the
                    // selected walk colour.
                    polyline.setColor(polyline.getColor() == overlay.unselectedBusColor ? overlay.selectedBusColor : overlay.selectedWalkColor);
                }
            }
            List<Marker> previousMarkers = overlay.markersByHash.get(overlay.routeHash);
            for (int index = 0; index < previousMarkers.size(); index++) {
                Marker marker = previousMarkers.get(index);
                if (marker != null) {
                    marker.setVisible(false);
                }
            }
            List<Polyline> previousPolylines = overlay.polylinesByHash.get(overlay.routeHash);
            for (int index = 0; index < previousPolylines.size(); index++) {
                Polyline polyline = previousPolylines.get(index);
                if (polyline != null) {
                    polyline.setZIndex(1.0F);
                    // The reverse of the mapping above: only lines in the selected bus colour
                    // return to the unselected bus colour, and all others get the unselected walk
                    // colour.
                    polyline.setColor(polyline.getColor() == overlay.selectedBusColor ? overlay.unselectedBusColor : overlay.unselectedWalkColor);
                }
            }
            // Storing the new key lets the next page change restore this plan's markers and
            // colours.
            overlay.routeHash = hashCode;
        }
        // Zoom runs on every page change, even when highlighting was skipped, with paddings of 150
        // and 160 dp converted to pixels.
        this.activity.busRouteOverlay.zoomToBounds(AppTool.dpToPx(this.activity.getContext(), 150), AppTool.dpToPx(this.activity.getContext(), 160));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
