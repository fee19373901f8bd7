/*
 * Starts the driver appraisal flow when a row is clicked: it posts the row's id to comment/info.do
 * and lets BusLifeDriverCallback open the appraise screen from the reply.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.view.View;

import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.model.BusLifeDriverModel;
import com.alnevex.xxtuincom.data.request.GetBusLifeGetDriverQuery;
import com.alnevex.xxtuincom.data.resultData.GetBusLifeDriverResult;

/**
 * 评价司机点击事件
 */
final class BusLifeDriverClickListener implements View.OnClickListener {

    final BusLifeDriverDelegate delegate;
    final BusLifeDriverModel model;

    BusLifeDriverClickListener(BusLifeDriverDelegate delegate, BusLifeDriverModel model) {
        this.delegate = delegate;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {

        int id = model.id;
        GetBusLifeGetDriverQuery query = new GetBusLifeGetDriverQuery();
        query.id = id;
        // Each click sends a fresh request. The callback gets this listener's delegate so it can
        // reach the delegate's context.
        HttpDataController.getInstance().request("comment/info.do", query, GetBusLifeDriverResult.class, new BusLifeDriverCallback(delegate));
    }
}
