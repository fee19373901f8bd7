/*
 * Handles the reply to the driver-info request. On success it turns the returned route, driver and
 * company data into an appraise model and opens the appraise screen using the delegate's context.
 * Start, failure and finish do nothing here.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.model.AppRaiseModel;
import com.alnevex.xxtuincom.data.resultData.GetBusLifeDriverResult;
import com.alnevex.xxtuincom.ui.buslife.AppraiseActivity;

/**
 * 获取线路及司机信息回调
 */
final class BusLifeDriverCallback extends HttpBaseCallBack {

    final BusLifeDriverDelegate delegate;

    BusLifeDriverCallback(BusLifeDriverDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Object data) {
        // The cast relies on the request having been made with GetBusLifeDriverResult as its
        // result class. A null result opens nothing.
        GetBusLifeDriverResult result = (GetBusLifeDriverResult) data;
        if (result != null) {
            // 跳转评价
            AppRaiseModel model = new AppRaiseModel(null,
                    result.routeName,
                    result.routeId,
                    null,
                    result.driver,
                    result.company,
                    null,
                    result.id+"");
            AppraiseActivity.startAppraise(delegate.context, model);
        }
    }

    @Override
    public void onFailure(Exception ex) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public boolean handleNoNetwork() {
        return true;
    }
}
