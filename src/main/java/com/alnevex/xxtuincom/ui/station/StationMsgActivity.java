/*
 * Shows the routes serving one station and offers navigation to it. onCreate binds the layout,
 * wires the adapter, gets the StationMsgViewModel and registers the three observers. It then fires
 * two independent async requests: the route request, whose callback chains a forecast request, and
 * the coordinate request. Every result reaches the screen only through the view model's LiveData,
 * which the observers turn into list updates, the navigation listener and the favorite label.
 */
package com.alnevex.xxtuincom.ui.station;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.SearchStationAdapter;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.bus.request.GetStationByStationNameIdQuery;
import com.alnevex.xxtuincom.data.bus.request.GetStationCoordinateByStationNameIdQuery;
import com.alnevex.xxtuincom.data.bus.resultData.GetStationByStationNameIdResult;
import com.alnevex.xxtuincom.databinding.ActivityStationMsgBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.station.model.StationMsgModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class StationMsgActivity extends AppActivity {
    /**
     * Does nothing when stationId is null or empty, so the screen is never opened without an id.
     * The name is passed as given and may be null.
     */
    public static void start(Context context, String stationId, String stationName) {
        if (!TextUtils.isEmpty(stationId)) {
            Intent intent = new Intent(context, StationMsgActivity.class);
            intent.putExtra("station_name", stationName);
            intent.putExtra("station_id", stationId);
            context.startActivity(intent);
        }
    }

    ActivityStationMsgBinding binding;
    StationMsgViewModel viewModel;
    /**
     * Created during field initialization, before onCreate, and handed to the adapter in onCreate;
     * a row click opens the real-time bus screen.
     */
    public ViewHolderAdapterDelegate.OnClickListener<StationMsgModel> clickListener = new StationMsgClickListener(this);
    SearchStationAdapter adapter;
    /**
     * Read by FavoriteObserver, which skips its update while this is null.
     */
    MenuItem menuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityStationMsgBinding) bindContentView(this, R.layout.activity_station_msg);

        setStatusBarColor(R.color.color_ffffff);
        setToolbarTitle(getIntent().getStringExtra("station_name"), 2);
        setNavigationIcon(R.drawable.back_orange_24);

        binding.lvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchStationAdapter(this, clickListener);
        binding.lvSearchResult.setAdapter(adapter);

        // Starts empty so the adapter has a list before the first response arrives.
        adapter.mList = new ArrayList<>();

        // ViewModelProviders returns the same view model after a configuration change, so stored
        // LiveData values survive recreation and are delivered again to the new observers. The
        // requests below are still sent again on every onCreate.
        viewModel = ViewModelProviders.of(this).get(StationMsgViewModel.class);
        String stationId = getIntent().getStringExtra("station_id");
        String stationName = getIntent().getStringExtra("station_name");
        viewModel.stationId = stationId;
        viewModel.stationName = stationName;
        viewModel.getStationMsgData().observe(this, new StationListObserver(this));
        viewModel.getCoordinateData().observe(this, new CoordinateObserver(this));
        // favoriteState has no lazy getter like the other LiveData, so it is created here before
        // observing. An existing instance is kept, which preserves its value.
        if (viewModel.favoriteState == null) {
            viewModel.favoriteState = new MutableLiveData<>();
        }
        viewModel.favoriteState.observe(this, new FavoriteObserver(this));

        // request the routes passing this station and the station's coordinate
        GetStationByStationNameIdQuery stationQuery = new GetStationByStationNameIdQuery();
        stationQuery.stationNameId = viewModel.stationId;
        GetStationCoordinateByStationNameIdQuery coordinateQuery = new GetStationCoordinateByStationNameIdQuery();
        coordinateQuery.stationNameId = viewModel.stationId;
        BaseRequest stationRequest = new BaseRequest<>(stationQuery);
        BaseRequest coordinateRequest = new BaseRequest<>(coordinateQuery);
        HttpDataController.getInstance()
                .httpWebDataAsyn("bus/routeStation/getByStation", stationRequest, GetStationByStationNameIdResult.class,
                new StationMsgCallBack(viewModel));
        // The route request can use a plain result class, but the coordinate response is a generic
        // list, so its type comes from a TypeToken subclass.
        Type type = new CoordinateListType(viewModel).getType();
        HttpDataController.getInstance().httpWebDataAsyn("bus/station/getByStationNameId", coordinateRequest, type, new CoordinateCallBack(viewModel));
    }
}
