/*
 * Observes the subway line query started from a type 6 history entry. It uses the same check as
 * the station observer: SubWayActivity opens only when the map and the title list have equal,
 * non-zero sizes, and loading and errors are ignored.
 */
package com.alnevex.xxtuincom.ui.main;

import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.ui.subway.SubWayActivity;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SubWayTitleObserver extends ViewModelObserver {
    final MainFragment fragment;

    SubWayTitleObserver(MainFragment fragment) {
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
