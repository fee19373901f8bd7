/*
 * Handles the station-coordinate response. It takes the first result, converts its longitude and
 * latitude with GPSTOAMAP.amapToWgs, and stores them on the view model. It then posts them to the
 * coordinate LiveData as a [latitude, longitude] array, or posts the failure if the request fails.
 */
package com.alnevex.xxtuincom.ui.station;

import com.amap.api.maps.model.LatLng;
import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.bus.resultData.GetStationCoordinateByStationNameIdResult;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

import java.util.List;

final class CoordinateCallBack extends HttpBaseCallBack {
    final StationMsgViewModel viewModel;

    CoordinateCallBack(StationMsgViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        List<GetStationCoordinateByStationNameIdResult> list = (List<GetStationCoordinateByStationNameIdResult>) o;
        // A null or empty list posts nothing, so the coordinate observers never fire and the
        // navigation row never gets its click listener.
        if (list != null && list.size() > 0) {
            GetStationCoordinateByStationNameIdResult result = list.get(0);

            LatLng latLng = GPSTOAMAP.amapToWgs(Double.valueOf(result.longitude), Double.valueOf(result.latitude));
            viewModel.longitude = latLng.longitude;
            viewModel.latitude = latLng.latitude;
            // Latitude is at index 0 and longitude at index 1; NaviClickListener and
            // StationListObserver read the array in that order.
            viewModel.getCoordinateData().setValue(ViewModelResponse.success(new double[]{latLng.latitude, latLng.longitude}));
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure(Exception e) {
        viewModel.getCoordinateData().setValue(ViewModelResponse.failure(e));
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean handleNoNetwork() {
        return true;
    }
}
