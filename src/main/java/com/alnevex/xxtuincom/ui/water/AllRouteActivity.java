/*
 * Shows every water-bus route in a list: onCreate sets up the toolbar and a RecyclerView with
 * AllRouteAdapter, then posts an empty request to water/route/getAllRoute. RouteListTypeToken
 * gives the parser the list type. RouteListCallBack turns the response into AllRouteItemModel rows
 * and refreshes the adapter, and RouteItemClickListener opens RouteDetailActivity for a tapped
 * row.
 */
package com.alnevex.xxtuincom.ui.water;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.AllRouteAdapter;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.databinding.ActivityAllRouteBinding;
import com.alnevex.xxtuincom.ui.AppActivity;

/**
 * 所有航线页面
 */
public class AllRouteActivity extends AppActivity {

    /**
     * Package-visible because RouteListCallBack reads binding and replaces adapter.mList directly.
     */
    ActivityAllRouteBinding binding;
    AllRouteAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AllRouteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAllRouteBinding) bindContentView(this, R.layout.activity_all_route);
        setStatusBarColor(R.color.color_ffffff);
        setToolbarTitle("所有航线", 2);
        setNavigationIcon(R.drawable.back_orange_24);
        binding.lvAllRoute.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllRouteAdapter(this, new RouteItemClickListener(this));
        binding.lvAllRoute.setAdapter(adapter);

        // The route list request carries no query object.
        BaseRequest<Object> request = new BaseRequest<>(null);
        HttpDataController.getInstance().requestWithTypeToken(
            "water/route/getAllRoute", request,
            new RouteListTypeToken(this), new RouteListCallBack(this));
    }

}
