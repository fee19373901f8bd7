/*
 * Opens the subway screen when the view model's subway data arrives complete. Errors and loading
 * are ignored.
 */
package com.alnevex.xxtuincom.ui.search;

import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.ui.subway.SubWayActivity;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SubWayResultObserver extends ViewModelObserver {
    final SearchActivity activity;

    SubWayResultObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        SubWayModel data = (SubWayModel) result;
        // The screen opens only when there is at least one title and the map holds as many entries
        // as the title list. For example, 3 titles with 2 map entries open nothing.
        if (data.subwayMap.size() == data.subwayTitleList.size() && data.subwayTitleList.size() > 0) {
            SubWayActivity.start(activity.getContext(), data);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onLoading() {

    }
}
