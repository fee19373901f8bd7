/*
 * Shows one of three lists, chosen by the Type stored in the fragment's arguments: nearby
 * stations, collected routes or recently visited items. onCreateView picks the adapter and click
 * listeners and observes four LiveData streams of RealTimeBusViewModel, and refreshData starts the
 * load for the current Type. A refresh runs only when the fragment is both resumed and marked
 * visible to the user. Row clicks come back here and either open other activities or, for type 6
 * station models, load subway lines into the subway stream.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.BaseRecyclerViewAdapter;
import com.alnevex.xxtuincom.adapter.CollectedRouteAdapter;
import com.alnevex.xxtuincom.adapter.NearbyStationAdapter;
import com.alnevex.xxtuincom.adapter.RecentlyVisitedAdapter;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.request.GetSubWayLineByIdQuery;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;
import com.alnevex.xxtuincom.databinding.FragmentRealTimeBusBinding;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.map.MyLocation;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.CollectionUtil;
import com.alnevex.xxtuincom.tool.RxJavaUtil;
import com.alnevex.xxtuincom.ui.BaseFragment;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.station.StationMsgActivity;
import com.alnevex.xxtuincom.data.request.GetSubWayByIdResult;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;
import com.alnevex.xxtuincom.ui.water.routedetail.RouteDetailActivity;
import com.alnevex.xxtuincom.ui.water.station.WaterStationActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealTimeBusFragment extends BaseFragment {
    FragmentRealTimeBusBinding binding;
    RealTimeBusViewModel viewModel;
    MyLocation location;
    /**
     * Starts as NEARBY_STATION, but onCreateView overwrites it from the arguments.
     */
    private Type type = Type.NEARBY_STATION;
    BaseRecyclerViewAdapter adapter;
    AlertDialog dialog;
    /**
     * Last value given by setUserVisibleHint. It is false until the first hint, so a fragment
     * never marked visible never refreshes.
     */
    private boolean userVisible = false;

    /**
     * The fragment must be created through this factory: onCreateView reads the Type back from the
     * arguments under the key "type" and fails with NullPointerException when the arguments or the
     * entry are missing.
     */
    public static RealTimeBusFragment newInstance(@NonNull Type type) {

        RealTimeBusFragment fragment = new RealTimeBusFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_real_time_bus, null, false);
        type = (Type) getArguments().getSerializable("type");

        //设置Adapter
        switch (type) {
            case NEARBY_STATION:
                // Only the nearby list shows the map icon; the other two hide it with GONE, so it
                // takes no space.
                binding.ivPatternMap.setVisibility(View.VISIBLE);
                adapter = new NearbyStationAdapter(getActivity(), new NearbyStationItemClickListener(this));
                break;
            case COLLECTED_ROUTE:
                binding.ivPatternMap.setVisibility(View.GONE);
                adapter = new CollectedRouteAdapter(getActivity(), new CollectedRouteClickListener(this));
                break;
            case RECENTLY_VISITED:
                binding.ivPatternMap.setVisibility(View.GONE);
                // The recent list mixes search rows, route rows and a clear-history item, so it
                // gets three separate listeners.
                adapter = new RecentlyVisitedAdapter(getActivity(), new RecentSearchClickListener(this), new RecentRouteClickListener(this), new ClearHistoryClickListener(this));
                break;
        }
        //设置LayoutManager
        binding.dataList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.dataList.setAdapter(adapter);
        binding.ivPatternMap.setOnClickListener(new NearbyMapClickListener(this));
        viewModel = ViewModelProviders.of(this).get(RealTimeBusViewModel.class);

        // onCreateView can run again for the same fragment while the view model lives on. Removing
        // the old observers first keeps each stream from holding duplicates that would handle
        // every value twice.
        viewModel.getStationsData().removeObservers(this);
        viewModel.getRoutesData().removeObservers(this);
        viewModel.getRecentData().removeObservers(this);
        viewModel.getSubwayData().removeObservers(this);
        viewModel.getStationsData().observe(this, new RealTimeBusListObserver(this));
        viewModel.getRoutesData().observe(this, new CollectLoginObserver(this));
        viewModel.getRecentData().observe(this, new ClearListObserver(this));
        viewModel.getSubwayData().observe(this, new SubWayDialogObserver(this));

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Switching to an already resumed page refreshes here; a hint that arrives before resume
        // is picked up by onResume instead.
        if (isVisibleToUser && isResumed()) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including a return from another activity, but only for the
        // page marked visible.
        if (userVisible) {
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared one-shot location manager that the nearby refresh starts.
        MyOnceLocationManager.getInstance(activity).stop();
    }

    final void handleRouteResultClick(GetRouteCollectionResult routeCollectionResult) {
        // type_id 1 opens the real-time bus page and 4 opens route detail; any other value does
        // nothing.
        if (routeCollectionResult.type_id == 1) {
            openRealBus(routeCollectionResult);
        } else if (routeCollectionResult.type_id == 4) {
            openRouteDetail(routeCollectionResult);
        }
    }

    final void handleSearchModelClick(ComplexSearchModel model) {
        handleSearchModel(model);
    }

    final void openNearbyStationMap() {
        NearbyStationMapActivity.start(activity);
    }

    void handleSearchModel(ComplexSearchModel model) {
        // Type 1 opens the station page, 4 opens the water station page with its coordinates, and
        // 6 loads subway lines into the subway stream; other types are ignored.
        switch (model.type) {
            case 1:
                StationMsgActivity.start(activity, model.i, model.n);
                break;
            case 4:
                WaterStationActivity.start(activity, model.i, model.n, model.lat, model.lon);
                break;
            case 6: {
                String id = model.i;
                // Cancelling the earlier subway request keeps an older, slower result from
                // reaching subwayData after this one.
                if (viewModel.subwaySubscription != null) {
                    viewModel.subwaySubscription.unsubscribe();
                    viewModel.subwaySubscription = null;
                }
                viewModel.getSubwayData().postValue(ViewModelResponse.loading());
                // The maps and the title list start empty because appendSubwayLine puts into
                // subwayAdapter and adds to subwayTitleList.
                SubWayModel subWayModel = new SubWayModel();
                subWayModel.subwayMap = new HashMap<>();
                subWayModel.subwayAdapter = new HashMap<>();
                subWayModel.subwayTitleList = new ArrayList<>();
                GetSubWayLineByIdQuery subWayQueryModel = new GetSubWayLineByIdQuery();
                // model.i must parse as an int, e.g. "12" gives sid 12; a non-numeric value throws
                // NumberFormatException.
                subWayQueryModel.sid = Integer.valueOf(id);
                BaseRequest<GetSubWayLineByIdQuery> baseRequest = new BaseRequest<>(subWayQueryModel);
                // The same subWayModel is captured by the line-count stage and the append lambda,
                // so each line from LineIdToSubWayFunc is added to it and then matched.
                // observeOn(io) is required because matchSubWayStations asserts a work thread and
                // calls the blocking searchBusLine.
                Observable<SubWayModel> observable = Observable.create(new TransferLinesSyncLoader(viewModel, baseRequest))
                        .compose(RxJavaUtil.schedulerTransformer())
                        .flatMap(new RealTimeBusSubWayLineCountFunc(viewModel, subWayModel))
                        .observeOn(Schedulers.io())
                        .flatMap(new LineIdToSubWayFunc(viewModel))
                        .map(getSubWayByIdResult -> RealTimeBusViewModel.appendSubwayLine(subWayModel, (GetSubWayByIdResult) getSubWayByIdResult))
                        .map(futureModel -> viewModel.matchSubWayStations((SubWayModel) futureModel));
                // Kept on the view model so the next type 6 click can cancel it.
                viewModel.subwaySubscription = observable.subscribe(new SubWaySubscriber(viewModel));
                break;
            }
        }
    }

    public final void openRealBus(GetRouteCollectionResult routeCollectionResult) {
        // Builds the real-time bus page's model from a collected route. The direction becomes
        // text, e.g. 0 becomes "0", and start_name is left empty.
        RealBusActivity.RealBusModel model = new RealBusActivity.RealBusModel();
        model.direction = routeCollectionResult.direction + "";
        model.start_name = "";
        model.end_name = routeCollectionResult.dName;
        model.route_name = routeCollectionResult.title;
        model.route_id = routeCollectionResult.route_id;
        model.station_id = routeCollectionResult.routeStationId;
        model.station_name = routeCollectionResult.routeStationName;
        RealBusActivity.start(getContext(), model);
    }

    void openRouteDetail(GetRouteCollectionResult routeCollectionResult) {
        RouteDetailActivity.start(activity,
                routeCollectionResult.route_id,
                routeCollectionResult.direction + "");
    }

    //============Refresh API============
    final void refreshData() {
        // Starts the load for this page's Type.
        switch (type) {
            case NEARBY_STATION:
                // The nearby load waits for a one-shot location fix delivered to
                // NearbyLocationCallback.
                MyOnceLocationManager.getInstance(activity).requestLocation(new NearbyLocationCallback(this));
                break;
            case COLLECTED_ROUTE: {
                // Without a login, a failure wrapping a NullPointerException with a fixed message
                // is posted to routesData and no request is made.
                if (!LoginResultPreference.getInstance().isLoggedIn()) {
                    viewModel.getRoutesData().postValue(ViewModelResponse.failure(new NullPointerException("\u6536\u85cf\u529f\u80fd\u9700\u8981\u7528\u6237\u767b\u5f55")));
                    break;
                }
                // Both are emptied first, so the new load does not mix with entries from the
                // previous refresh.
                viewModel.collectedRoutes.clear();
                viewModel.routeCounts.clear();
                CollectionUtil.getInstance().loadAllCollections(new RouteCollectionCallback(viewModel));
                break;
            }
            case RECENTLY_VISITED: {
                LatLng latLng = new LatLng(AMapData.getCurrentLocation().latitude, AMapData.getCurrentLocation().longitude);
                // The earlier history load is cancelled, so only the latest one reaches
                // RouteHistorySubscriber.
                if (viewModel.recentSubscription != null) {
                    viewModel.recentSubscription.unsubscribe();
                    viewModel.recentSubscription = null;
                }
                // History is loaded on an io thread with the position captured above and delivered
                // on the main thread.
                Observable observable = Observable.create(new HistoryLoader(viewModel, latLng))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                viewModel.recentSubscription = observable.subscribe(new RouteHistorySubscriber(viewModel));
                break;
            }
        }
    }

    public enum Type implements Serializable {
        NEARBY_STATION, COLLECTED_ROUTE, RECENTLY_VISITED;

        public static Type[] getTypes() {
            return values().clone();
        }
    }
}
