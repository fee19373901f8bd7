/*
 * On a location fix, stores the location on RealTimeBusFragment and starts an asynchronous search
 * for stations near it; results flow through NearbyStationCallBack into the view model's stations
 * LiveData.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SearchLatLonQuery;
import com.alnevex.xxtuincom.data.resultData.SearchLatLonResult;
import com.alnevex.xxtuincom.map.MyLoactionCallBack;
import com.alnevex.xxtuincom.map.MyLocation;

final class NearbyLocationCallback implements MyLoactionCallBack {
    final RealTimeBusFragment fragment;

    NearbyLocationCallback(RealTimeBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocation(MyLocation myLocation) {
        fragment.location = myLocation;
        final RealTimeBusViewModel model = fragment.viewModel;
        final double latitude = myLocation.latitude;
        final double longitude = myLocation.longitude;
        // The coordinates are also handed to NearbyStationCallBack so the result list is built
        // from this same fix, even if fragment.location is replaced by a later fix before the
        // response arrives.
        SearchLatLonQuery query = new SearchLatLonQuery(latitude, longitude, 500);
        BaseRequest<SearchLatLonQuery> request = new BaseRequest<>(query);
        HttpDataController.getInstance().httpWebDataAsyn("system/search/getByGPS",
                request, SearchLatLonResult.class, new NearbyStationCallBack(model, latitude, longitude));
    }
}
