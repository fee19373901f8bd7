/*
 * Receives each SubWayModel emitted by SubwayLinesCallBack on the main thread. When the title
 * count, the bus-line count and line_number agree and are above zero, it opens SubWayActivity.
 * When they disagree it shows a match-failure toast, and errors go to showError. With all three at
 * zero nothing happens.
 */
package com.alnevex.xxtuincom.ui.search;

import com.alnevex.xxtuincom.data.api.BaseRxSubscriber;
import com.alnevex.xxtuincom.ui.subway.SubWayActivity;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SubwayResultSubscriber extends BaseRxSubscriber {
    final SubwayLinesCallBack parent;

    SubwayResultSubscriber(SubwayLinesCallBack subwayLinesCallBack) {
        this.parent = subwayLinesCallBack;
    }

    @Override
    public final void onSuccess(Object o) {
        SubWayModel model = (SubWayModel) o;
        // For example, line_number 2 with 2 titles and 2 bus lines opens the screen, while 2
        // titles with 1 bus line shows the toast.
        if (model.subwayTitleList.size() != model.subwayMap.size() || model.subwayTitleList.size() != model.line_number) {
            parent.activity.showToast("匹配失败");
        } else if (model.subwayTitleList.size() > 0) {
            SubWayActivity.start(parent.activity.getContext(), model);
        }
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable th) {
        parent.activity.showError(th);
    }

    @Override
    public final boolean shouldShowErrorToast() {
        return true;
    }
}
