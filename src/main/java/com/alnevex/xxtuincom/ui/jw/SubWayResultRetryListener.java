/*
 * Receives the subway data result the same way as SubWayResultListener: it opens SubWayActivity
 * only for a matching, non-empty set of titles and map entries, and it ignores failure and finish.
 */
package com.alnevex.xxtuincom.ui.jw;

import com.alnevex.xxtuincom.tool.SubWayUtil;
import com.alnevex.xxtuincom.ui.subway.SubWayActivity;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SubWayResultRetryListener implements SubWayUtil.SubWayHttpListener {
    final HomeActivity activity;

    SubWayResultRetryListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished() {

    }

    @Override
    public final void onFailure(Throwable e) {

    }

    @Override
    public final void onSuccess(SubWayModel subWayModel) {
        // The screen opens only when the map size equals the title count and that count is above
        // zero; any other result is dropped without notice.
        if (subWayModel.subwayMap.size() == subWayModel
                .subwayTitleList.size() && subWayModel
                .subwayTitleList.size() > 0) {
            SubWayActivity.start(activity.getContext(), subWayModel);
        }

    }
}
