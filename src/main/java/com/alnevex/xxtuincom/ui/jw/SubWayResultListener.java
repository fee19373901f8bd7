/*
 * Receives the subway data result and opens SubWayActivity only when the result holds a matching,
 * non-empty set of titles and map entries. Failure and finish callbacks do nothing.
 */
package com.alnevex.xxtuincom.ui.jw;

import com.alnevex.xxtuincom.tool.SubWayUtil;
import com.alnevex.xxtuincom.ui.subway.SubWayActivity;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SubWayResultListener implements SubWayUtil.SubWayHttpListener {
    final HomeActivity activity;

    SubWayResultListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished() {

    }

    @Override
    public final void onFailure(Throwable t) {

    }

    @Override
    public final void onSuccess(SubWayModel subWayModel) {
        // Example: 3 titles with 3 map entries opens the screen. 3 titles with 2 entries, or 0 of
        // each, does nothing, so nothing is shown for these cases.
        if (subWayModel.subwayMap.size() == subWayModel
                .subwayTitleList.size() && subWayModel
                .subwayTitleList.size() > 0) {
            SubWayActivity.start(activity.getContext(), subWayModel);
        }
    }
}
