/*
 * Holds the transfer-plan screen's state as three lazily created LiveData streams, for the
 * start/end points, the bus-path results and a route looked up by name, each carrying a
 * ViewModelResponse. Values are set with postValue, so callbacks and subscribers may publish from
 * background threads; if several posts land before the main thread runs, observers get only the
 * last. Rx subscriptions are kept here so clearSubscriptions can cancel them together.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.BusPath;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.data.bus.resultData.GetRouteByNameResult;
import com.alnevex.xxtuincom.ui.BaseViewModel;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 转乘方案
 */

public class TransferPlanViewModel extends BaseViewModel {

    /**
     * Single subscription reference, reset to null whenever the subscriptions are cleared.
     */
    Subscription subscription;
    /**
     * 存放所有rx订阅
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * 启止点信息(包含坐标value用于获得相关线路信息)
     */
    private MutableLiveData<ViewModelResponse<StartAndEnd>> startAndEndLiveData;
    /**
     * 公交线路搜索结果
     */
    private MutableLiveData<ViewModelResponse<List<BusPath>>> busPathsLiveData;

    public TransferPlanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 起止点信息
     */
    public final MutableLiveData<ViewModelResponse<StartAndEnd>> getStartAndEndLiveData() {
        // Created on first use; later calls return the same instance, so posters and observers
        // share it.
        if (startAndEndLiveData == null) {
            startAndEndLiveData = new MutableLiveData<>();
        }
        return startAndEndLiveData;
    }

    /**
     * 公交列表结果
     */
    public final MutableLiveData<ViewModelResponse<List<BusPath>>> getBusPathsLiveData() {
        if (busPathsLiveData == null) {
            busPathsLiveData = new MutableLiveData<>();
        }
        return busPathsLiveData;
    }

    /**
     * 相关线路结果
     */
    private MutableLiveData<ViewModelResponse<GetRouteByNameResult>> routeResultLiveData;

    public final MutableLiveData<ViewModelResponse<GetRouteByNameResult>> getRouteResultLiveData() {
        if (routeResultLiveData == null) {
            routeResultLiveData = new MutableLiveData<>();
        }
        return routeResultLiveData;
    }

    /**
     * 发布起止点信息
     */
    public final void publishStartAndEnd(StartAndEnd startAndEnd) {
        getStartAndEndLiveData().postValue(ViewModelResponse.success(startAndEnd));
    }

    /**
     * 公交方案无法规划时发布错误信息
     */
    public final void postError(String message) {
        // Failures from here carry a ServerException, not a NullPointerException, so
        // BusPathsObserver shows the retry text rather than the walking hint.
        getBusPathsLiveData().postValue(ViewModelResponse.failure(new ServerException(message)));
    }

    public final void clearSubscriptions() {
        // CompositeSubscription.clear unsubscribes every held subscription but, unlike
        // unsubscribe, leaves the composite open for new ones.
        subscriptions.clear();
        subscription = null;
    }


    //起止点信息(包含坐标value)
    public static class StartAndEnd {

        public String start;
        public String end;
        /**
         * BusRouteOnSubscribe reads latitude and longitude of both points as the search's from and
         * to, so both must be set before a search.
         */
        public LatLng startPoint;
        public LatLng endPoint;
    }
}
