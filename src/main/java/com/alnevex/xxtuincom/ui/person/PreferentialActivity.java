/*
 * Shows the list of promotions. onCreate sets the toolbar title, status bar colour and back icon,
 * and attaches a PreferentialAdAdapter with a vertical LinearLayoutManager to crvDatas. It then
 * requests ads from "system/advertise/getAd"; the reply is typed by AdvertisementListTypeToken and
 * delivered to AdvertisementListCallBack, both built with this activity.
 */
package com.alnevex.xxtuincom.ui.person;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.PreferentialAdAdapter;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SortAdvertisementQuery;
import com.alnevex.xxtuincom.databinding.ActivityPreferentialBinding;
import com.alnevex.xxtuincom.ui.AppActivity;

public class PreferentialActivity extends AppActivity {

    ActivityPreferentialBinding binding;

    PreferentialAdAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindContentView returns a general binding, which is cast to the
        // ActivityPreferentialBinding generated for this layout.
        binding = (ActivityPreferentialBinding) bindContentView(this, R.layout.activity_preferential);

        setToolbarTitle("优惠活动", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);

        // Taps on items go to an AdvertisementClickListener that holds this activity.
        adapter = new PreferentialAdAdapter(this, new AdvertisementClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.crvDatas.setLayoutManager(layoutManager);
        binding.crvDatas.setAdapter(adapter);


        SortAdvertisementQuery query = new SortAdvertisementQuery();
        query.positoinid = "6";

        HttpDataController.getInstance()
                .requestWithTypeToken("system/advertise/getAd",
                        query,
                        new AdvertisementListTypeToken(this),
                        new AdvertisementListCallBack(this));

    }
}
