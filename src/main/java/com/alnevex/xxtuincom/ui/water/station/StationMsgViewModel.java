/*
 * Holds the station being shown and a lazily created LiveData that carries the loading, success or
 * failure state of its route list from the HTTP callback to the activity's observer.
 */
package com.alnevex.xxtuincom.ui.water.station;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.alnevex.xxtuincom.data.waterbus.model.StationRouteModel;
import com.alnevex.xxtuincom.ui.BaseViewModel;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

import java.util.List;

public class StationMsgViewModel extends BaseViewModel {
    /**
     * Set by the activity from its intent extras right after it obtains the view model.
     */
    String stationId;
    String stationName;
    private MutableLiveData<ViewModelResponse<List<StationRouteModel>>> responseLiveData;

    public final MutableLiveData<ViewModelResponse<List<StationRouteModel>>> getResponseLiveData() {
        if (responseLiveData == null) {
            responseLiveData = new MutableLiveData<>();
        }
        return responseLiveData;
    }

    public StationMsgViewModel(@NonNull Application application) {
        super(application);
    }
}
