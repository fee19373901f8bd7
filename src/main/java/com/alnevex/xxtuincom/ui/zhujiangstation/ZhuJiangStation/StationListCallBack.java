/*
 * Turns the next-bus reply into view updates: a non-empty list goes to showNextBuses, and a null
 * or empty list, or any request failure, shows the no-bus hint.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangNextBusModel;

import java.util.List;

final class StationListCallBack extends HttpBaseCallBack {
    final ZhuJiangStationPresenter presenter;

    StationListCallBack(ZhuJiangStationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        List<ZhuJiangNextBusModel> models = (List) result;
        if (models == null || models.size() <= 0) {
            this.presenter.view.showNoBusHint();
        } else {
            this.presenter.view.showNextBuses(models);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }

    @Override
    public final void onFailure(Exception e) {
        // Failure is treated the same as an empty reply, so the rows still leave any loading
        // state.
        this.presenter.view.showNoBusHint();
    }

    @Override
    public final void onFinish() {
    }
}
