/*
 * Shows the water-bus routes that pass one station. start puts the station's id, name and
 * coordinates into the intent, and that intent is the shared state read by the toolbar, view
 * model, observer and navigation listener. onCreate builds the list, binds the view model and its
 * observer, then sends the HTTP request whose callback feeds the LiveData. A menu item opens the
 * list of all routes.
 */
package com.alnevex.xxtuincom.ui.water.station;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.WaterStationAdapter;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.waterbus.model.StationRouteModel;
import com.alnevex.xxtuincom.data.waterbus.request.GetPassRouteByIdQuery;
import com.alnevex.xxtuincom.data.waterbus.response.GetPassRouteByIdResult;
import com.alnevex.xxtuincom.databinding.ActivityWaterStationBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.water.AllRouteActivity;

import java.util.ArrayList;

public class WaterStationActivity extends AppActivity {
    public static void start(Context context, String stationId, String stationName, double naviLat, double naviLon) {
        // A null or empty id launches nothing, since the route query is keyed on it.
        if (!TextUtils.isEmpty(stationId)) {
            Intent intent = new Intent(context, WaterStationActivity.class);
            intent.putExtra("station_name", stationName);
            intent.putExtra("station_id", stationId);
            intent.putExtra("station_lat", naviLat);
            intent.putExtra("station_lon", naviLon);
            context.startActivity(intent);
        }
    }

    /**
     * Created at field initialisation, before onCreate, so the adapter built there can receive it.
     */
    public ViewHolderAdapterDelegate.OnClickListener<StationRouteModel> itemClickListener = new StationRouteClickListener(this);
    ActivityWaterStationBinding binding;
    WaterStationAdapter adapter;
    private StationMsgViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityWaterStationBinding) bindContentView(this, R.layout.activity_water_station);
        setStatusBarColor(R.color.color_ffffff);
        initToolbar(getIntent().getStringExtra("station_name"), 2);
        setNavigationIcon(R.drawable.back_orange_24);
        binding.resultList.setLayoutManager(new LinearLayoutManager(WaterStationActivity.this));
        adapter = new WaterStationAdapter(WaterStationActivity.this, itemClickListener);
        binding.resultList.setAdapter(adapter);
        // Starts with an empty list so the list field is not null until the observer replaces it.
        adapter.mList = new ArrayList<>();
        viewModel = ViewModelProviders.of(this).get(StationMsgViewModel.class);
        viewModel.stationId = getIntent().getStringExtra("station_id");
        viewModel.stationName = getIntent().getStringExtra("station_name");
        // Registering before the request means the observer can see the loading state posted by
        // onStart, not just the final result.
        viewModel.getResponseLiveData().observe(this, new StationRouteObserver(this));
        GetPassRouteByIdQuery query = new GetPassRouteByIdQuery();
        // The request is sent on each onCreate, including re-creation after a configuration
        // change, even though the view model outlives it.
        query.statio_id = viewModel.stationId;
        BaseRequest request = new BaseRequest<>(query);
        HttpDataController.getInstance()
                .httpWebDataAsyn("water/routeStation/getByStation", request, GetPassRouteByIdResult.class, new PassRouteCallBack(viewModel));
        binding.navigationLayout.setOnClickListener(new NaviClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.water_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the all-routes item is handled here; every item still goes on to the
            // superclass.
            case R.id.menu_water://所有路线
                AllRouteActivity.start(getContext());
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
