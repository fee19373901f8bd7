/*
 * Receives the nearby-place search that SearchMapResultActivity sends. It turns the result into
 * search models centred on the same coordinates as the query, then hands them to the activity to
 * draw as markers. Failures go to the activity's error display. The start and finish hooks do
 * nothing.
 */
package com.alnevex.xxtuincom.ui.search;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.SearchLatLonResult;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

import java.util.List;

final class NearbySearchCallback extends HttpBaseCallBack {
    final SearchMapResultActivity activity;
    final double latitude;
    final double longitude;

    NearbySearchCallback(SearchMapResultActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void onSuccess(Object o) {
        SearchLatLonResult result = (SearchLatLonResult) o;
        // The centre passed in is the server-coordinate point, the same one the query used.
        List<ComplexSearchModel> data = ComplexSearchModel.bulidMainSearchModel(latitude, longitude, result, 1);
        // An empty result adds nothing, so the map keeps only the searched place's marker.
        if (data.size() > 0) {
            activity.showMarkers(data);
        }
    }

    @Override
    public final void onStart() {
        //do nothing
    }

    @Override
    public final void onFailure(Exception e) {
        activity.showError(e);
    }

    @Override
    public final void onFinish() {
        //do nothing
    }

    @Override
    public final boolean handleNoNetwork() {
        return true;
    }
}
