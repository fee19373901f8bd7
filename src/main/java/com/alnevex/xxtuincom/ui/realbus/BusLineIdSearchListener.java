/*
 * Handles the reply to a bus line search by id and publishes it through the view model's bus line
 * LiveData. A valid reply publishes its first returned line as success; anything else publishes a
 * failure that carries a ServerException.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.core.AMapException;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

/**
 * 按地图线路id查询的结果：取第一条线路交给地图绘制。
 */
final class BusLineIdSearchListener implements BusLineSearch.OnBusLineSearchListener {
    final RealBusViewModel viewModel;

    BusLineIdSearchListener(RealBusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBusLineSearched(BusLineResult result, int rCode) {
        // 只接受本次查询的结果
        if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getQuery() != null && result.getQuery().equals(viewModel.busLineQuery)
                && result.getBusLines() != null && !result.getBusLines().isEmpty()) {
            viewModel.getBusLineData().setValue(ViewModelResponse.success(result.getBusLines().get(0)));
        } else {
            // A failed, empty or mismatched reply, or one answering an older query, ends here, so
            // observers get a value on every reply.
            viewModel.getBusLineData().setValue(ViewModelResponse.failure(new ServerException("暂无法匹配地图线路")));
        }
    }
}
