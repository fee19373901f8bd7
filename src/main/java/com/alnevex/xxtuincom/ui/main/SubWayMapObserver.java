/*
 * Observes the subway station query started from a type 5 history entry. It opens SubWayActivity
 * only when the result has as many map entries as titles and at least one title; loading and
 * errors are ignored.
 */
package com.alnevex.xxtuincom.ui.main;

import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.ui.subway.SubWayActivity;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SubWayMapObserver extends ViewModelObserver {
    final MainFragment fragment;

    SubWayMapObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onLoading() {

    }

    @Override public void onSuccess(Object object) {
        SubWayModel data = (SubWayModel) object;
        if (data.subwayMap.size() == data.subwayTitleList.size() && data.subwayTitleList.size() > 0) {
            SubWayActivity.start(fragment.getContext(), data);
        }
    }

    @Override public void onError(Throwable ex) {

    }
}
