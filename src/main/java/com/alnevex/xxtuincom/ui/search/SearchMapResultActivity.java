/*
 * Shows one searched place on an AMap map. It is started with the place's coordinates, name and
 * distance text. On creation it centres the map and drops a location marker on the place. It also
 * asks the server for nearby places, whose result NearbySearchCallback passes back to showMarkers.
 * Tapping a result marker goes through MapMarkerClickListener, and the go-there button opens a
 * transfer plan. The MapView must be given each activity lifecycle call, and the overrides below
 * forward them.
 */
package com.alnevex.xxtuincom.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.core.AMapException;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SearchLatLonQuery;
import com.alnevex.xxtuincom.data.resultData.SearchLatLonResult;
import com.alnevex.xxtuincom.databinding.ActivitySearchMapResultBinding;
import com.alnevex.xxtuincom.map.AMapBaseActivity;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

import java.util.List;

public class SearchMapResultActivity extends AMapBaseActivity {
    private ActivitySearchMapResultBinding binding;

    /**
     * One listener instance, attached in onCreate, that serves both the location marker and every
     * result marker.
     */
    private AMap.OnMarkerClickListener markerClickListener = new MapMarkerClickListener(this);

    // Searches a bus line by its id; returns null when the result does not answer this query.
    static BusLineItem searchBusLine(SearchMapResultActivity activity, String lineId) throws AMapException {
        // The query searches by line id; the third argument is passed through to the AMap search
        // as it stands.
        BusLineQuery query = new BusLineQuery(lineId, BusLineQuery.SearchType.BY_LINE_ID, "020");
        BusLineResult result = new BusLineSearch(activity.getApplication(), query).searchBusLine();
        BusLineItem item;
        // The item is kept only if the result echoes this exact query, is a by-line-id search and
        // holds at least one line; any other case returns null.
        if (result != null && result.getQuery() != null && result.getQuery().equals(query)
                && result.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_ID
                && result.getBusLines() != null && !result.getBusLines().isEmpty()) {
            // When several lines come back, only the first is used.
            item = result.getBusLines().get(0);
            new StringBuilder("BusLineName:").append(item.getBusLineName());
        } else {
            item = null;
        }
        return item;
    }

    /**
     * The four extras are read back in onCreate, and "arge_name" is read again by
     * TransferPlanClickListener. The distance string is shown as the description text.
     */
    public static void start(Context context, String name, String distance, double lat, double lon) {
        Intent intent = new Intent(context, SearchMapResultActivity.class);
        intent.putExtra("arge_lat", lat);
        intent.putExtra("arge_lon", lon);
        intent.putExtra("arge_name", name);
        intent.putExtra("arge_distance", distance);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(this, R.layout.activity_search_map_result);
        // The MapView needs onCreate with the saved state before the map is set up; initMap then
        // runs before aMap is used below.
        binding.map.onCreate(savedInstanceState);
        initBaseViews();
        initMap(binding.map);

        // A missing extra defaults to 0, which would centre the map at latitude 0, longitude 0.
        double lat = getIntent().getDoubleExtra("arge_lat", 0);
        double lon = getIntent().getDoubleExtra("arge_lon", 0);
        LatLng latLng = new LatLng(lat, lon);
        binding.map.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.7f));

        binding.tvStationName.setText(getIntent().getStringExtra("arge_name"));
        binding.tvStationDesc.setText(getIntent().getStringExtra("arge_distance"));

        // This marker has no model attached, so MapMarkerClickListener ignores taps on it.
        MarkerOptions mo = new MarkerOptions().position(latLng);
        mo.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_search_location));
        aMap.addMarker(mo);
        aMap.setOnMarkerClickListener(markerClickListener);
        // The nearby search is centred on the same point as the location marker; its result
        // arrives in NearbySearchCallback, which calls showMarkers.
        // The server speaks its own coordinates: the place is moved into them for the search.
        LatLng serverLatLng = GPSTOAMAP.wgsToAmap(lon, lat);
        SearchLatLonQuery query = new SearchLatLonQuery(serverLatLng.latitude, serverLatLng.longitude, 500);
        HttpDataController.getInstance().httpWebDataAsyn("system/search/getByGPS", new BaseRequest<>(query), SearchLatLonResult.class, new NearbySearchCallback(this, serverLatLng.latitude, serverLatLng.longitude));

        // The button keeps the unconverted place coordinates, not the server-coordinate point used
        // for the search.
        binding.ivGoThere.setOnClickListener(new TransferPlanClickListener(this, latLng));
    }

    private void initBaseViews() {
        setToolbarTitle("搜索结果", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
    }

    /**
     * Adds one marker per model. Each marker's icon is drawn from an inflated layout showing the
     * place name and a type icon, and the model is attached for the click listener.
     */
    public final void showMarkers(List<ComplexSearchModel> data) {
        for (int i = 0; i < data.size(); i++) {
            ComplexSearchModel complexSearchModel = data.get(i);
            // Results are in server coordinates, so each point is converted back before placing
            // it; both conversions take longitude first.
            LatLng latlng = GPSTOAMAP.amapToWgs(complexSearchModel.lon, complexSearchModel.lat);

            // The anchor at 0.5, 0.5 centres the drawn icon on the point.
            Marker marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(latlng).draggable(false));
            View view = LayoutInflater.from(getContext()).inflate(R.layout.marker_main_map, null, false);
            ImageView icon = view.findViewById(R.id.icon_iv);
            TextView name = view.findViewById(R.id.name);
            name.setText(complexSearchModel.n);
            // Types 1, 6 and 4 get bus, metro and water-station icons; other types keep whatever
            // icon the layout sets.
            if (complexSearchModel.type == 1) {
                icon.setImageResource(R.drawable.ic_busstop);
            }
            if (complexSearchModel.type == 6) {
                icon.setImageResource(R.drawable.ic_metro);
            }
            if (complexSearchModel.type == 4) {
                icon.setImageResource(R.drawable.ic_mt);
            }

            // The view is turned into a bitmap once, so later changes to it do not reach the
            // marker.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
            marker.setIcon(bitmapDescriptor);
            marker.setObject(complexSearchModel);
            // With the info window off, a tap only runs the click listener.
            marker.setInfoWindowEnable(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is saved only when the binding holds a map view.
        if (binding.map != null) {
            binding.map.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }
}
