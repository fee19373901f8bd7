/*
 * Handles the reply to a search by line name. It scans the returned lines with
 * RealBusViewModel.matchesBusLine, stores the first match's id in the view model, and draws that
 * line at once if the route is already loaded. A failed reply or no match leaves busLineId empty.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.core.AMapException;

/**
 * 按线路名查询的结果：找出名称和起点或终点都相符的线路，记下其地图线路id。
 */
final class BusLineSearchListener implements BusLineSearch.OnBusLineSearchListener {
    final RealBusViewModel viewModel;

    BusLineSearchListener(RealBusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBusLineSearched(BusLineResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getBusLines() != null) {
            for (BusLineItem item : result.getBusLines()) {
                if (RealBusViewModel.matchesBusLine(viewModel, item)) {
                    viewModel.busLineId = item.getBusLineId();
                    // 地图正在显示时立即绘制线路
                    if (viewModel.isRouteLoaded) {
                        viewModel.searchBusLine();
                    }
                    // Returning here skips the reset below, so a later line in the list cannot
                    // clear the id that was found.
                    return;
                }
            }
        }
        // 空id表示没有地图线路
        viewModel.busLineId = "";
    }
}
