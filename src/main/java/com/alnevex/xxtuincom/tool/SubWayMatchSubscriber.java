/*
 * Collects the per-line emissions from SubWayLinesCallback and reports one outcome to the
 * listener. It reports success when every line was matched and a ServerException otherwise. Stream
 * errors go to listener.onFailure, and completion unsubscribes the stored matchSubscription.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.data.api.BaseRxSubscriber;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SubWayMatchSubscriber extends BaseRxSubscriber {//检测匹配结果，接口实现
        final SubWayLinesCallback callback;
        /**
         * Counts the emissions received so far; all of them carry the same model.
         */
        private int received;

        SubWayMatchSubscriber(SubWayLinesCallback subWayLinesCallback) {
            super();
            callback = subWayLinesCallback;
        }

    @Override
    public final boolean shouldShowErrorToast() {
        return true;
    }

    @Override
    public final void onCompleted() {
            RxJavaUtil.unsubscribe(callback.util.matchSubscription);
        }

    @Override
    public final void onError(Throwable th) {
            if (callback.listener != null) {
                callback.listener.onFailure(th);
            }
        }

        @Override
        public final void onSuccess(Object result) {
            SubWayModel subWayModel = (SubWayModel) result;
            // One emission per line: only the last, with every line matched, is checked.
            if (++received < subWayModel.line_number) {
                return;
            }
            // Both the title list and subwayMap must hold line_number entries. With 3 lines where
            // two share one bus line id, the map ends with only 2 keys, so the check fails.
            if (subWayModel.subwayTitleList.size() == subWayModel.subwayMap.size() && subWayModel.subwayTitleList.size() == subWayModel.line_number) {
                if (callback.listener != null) {
                    callback.listener.onSuccess(subWayModel);
                    return;
                }
                return;
            } else if (callback.listener != null) {
                callback.listener.onFailure(new ServerException("匹配失败"));
                return;
            } else {
                return;
            }
        }
    }
