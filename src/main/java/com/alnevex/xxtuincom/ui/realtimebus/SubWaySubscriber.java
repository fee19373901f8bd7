/*
 * Posts the finished SubWayModel into the view model's subway data only when its title list, its
 * map and line_number all agree in size; otherwise, and on any stream error, a ServerException
 * failure is posted instead.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.data.api.BaseRxSubscriber;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SubWaySubscriber extends BaseRxSubscriber {
    final RealTimeBusViewModel model;

    SubWaySubscriber(RealTimeBusViewModel model) {
        this.model = model;
    }

    @Override
    public boolean shouldShowErrorToast() {
        model.getSubwayData().postValue(ViewModelResponse.failure(new ServerException("网络连接失败")));
        return true;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        model.getSubwayData().postValue(ViewModelResponse.failure(new ServerException("地铁站数据解析失败")));
    }

    @Override
    public void onSuccess(Object o) {
        SubWayModel model = (SubWayModel) o;
        // For example, with line_number 3, a title list of size 3 and a map of size 2, the model
        // is rejected as a parse failure.
        if (model.subwayTitleList.size() == model.subwayMap.size() && model.subwayTitleList.size() == model.line_number) {
            this.model.getSubwayData().postValue(ViewModelResponse.success(model));
        } else {
            this.model.getSubwayData().postValue(ViewModelResponse.failure(new ServerException("地铁站数据解析失败")));
        }
    }
}
