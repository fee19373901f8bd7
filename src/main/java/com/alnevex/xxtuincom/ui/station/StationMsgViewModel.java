/*
 * Holds the station screen's state: the route-list and coordinate LiveData, each created lazily on
 * first access. It also keeps the station id and name and the favorite state, which the activity
 * sets. These values outlive activity recreation because the view model does.
 */
package com.alnevex.xxtuincom.ui.station;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.alnevex.xxtuincom.ui.BaseViewModel;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.station.model.StationMsgModel;

import java.util.List;

public class StationMsgViewModel extends BaseViewModel {
    private MutableLiveData<ViewModelResponse<List<StationMsgModel>>> stationMsgLiveData;
    private MutableLiveData<ViewModelResponse<double[]>> coordinateLiveData;
    String stationId;
    String stationName;
    /**
     * Set by CoordinateCallBack from the converted coordinate, together with the array posted to
     * the coordinate LiveData.
     */
    double longitude, latitude;
    MutableLiveData<ViewModelResponse<Boolean>> favoriteState;//是否已收藏

    /**
     * The HTTP callbacks call setValue on these, which LiveData only allows on the main thread.
     */
    public final MutableLiveData<ViewModelResponse<List<StationMsgModel>>> getStationMsgData() {
        if (stationMsgLiveData == null) {
            stationMsgLiveData = new MutableLiveData<>();
        }
        return stationMsgLiveData;
    }

    public final MutableLiveData<ViewModelResponse<double[]>> getCoordinateData() {
        if (coordinateLiveData == null) {
            coordinateLiveData = new MutableLiveData<>();
        }
        return coordinateLiveData;
    }

    public StationMsgViewModel(@NonNull Application application) {
        super(application);
    }
}
