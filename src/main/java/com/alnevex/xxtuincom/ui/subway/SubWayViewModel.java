/*
 * Holds the data of the subway screen: the tab titles, the station lists keyed by gid, the line to
 * draw, and a map of lines by gid. Each LiveData is created on first request and then reused, so
 * the activity's observers and the code that posts values share one instance for the life of the
 * ViewModel.
 */
package com.alnevex.xxtuincom.ui.subway;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.amap.api.services.busline.BusLineItem;
import com.alnevex.xxtuincom.ui.BaseViewModel;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayTitleModel;

import java.util.List;
import java.util.Map;

public class SubWayViewModel extends BaseViewModel {

    private MutableLiveData<ViewModelResponse<List<SubWayTitleModel>>> titleLiveData;
    private MutableLiveData<ViewModelResponse<Map<String, List<SubWayItemModel>>>> itemsLiveData;
    private MutableLiveData<ViewModelResponse<BusLineItem>> busLineLiveData;
    /**
     * Set by SubWayActivity from the intent. ItemsObserver looks up the first tab's line here by
     * gid, so this map must be filled before the station lists are posted.
     */
    Map<String, BusLineItem> busLineMap;

    public SubWayViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<ViewModelResponse<List<SubWayTitleModel>>> getTitleLiveData() {
        if (titleLiveData == null) {
            titleLiveData = new MutableLiveData<>();
        }
        return titleLiveData;
    }

    public final MutableLiveData<ViewModelResponse<Map<String, List<SubWayItemModel>>>> getItemsLiveData() {
        if (itemsLiveData == null) {
            itemsLiveData = new MutableLiveData<>();
        }
        return itemsLiveData;
    }

    public final MutableLiveData<ViewModelResponse<BusLineItem>> getBusLineLiveData() {
        if (busLineLiveData == null) {
            busLineLiveData = new MutableLiveData<>();
        }
        return busLineLiveData;
    }

}
