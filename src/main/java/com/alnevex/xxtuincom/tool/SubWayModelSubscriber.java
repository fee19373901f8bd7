/*
 * Delivers a finished SubWayModel to SubWayDetailCallback's listener after asserting it is on the
 * main thread. Errors reach listener.onFailure, and completion unsubscribes the subWaySubscription
 * held by SubWayUtil.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.xxtuincom.data.api.BaseRxSubscriber;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SubWayModelSubscriber extends BaseRxSubscriber { // 地铁线路观察者
        final SubWayDetailCallback subWayCallback;

        SubWayModelSubscriber(SubWayDetailCallback subWayDetailCallback) {
            subWayCallback = subWayDetailCallback;
        }

        @Override
        public final boolean shouldShowErrorToast() {
            return true;
        }

    @Override
        public final void onCompleted() {
            RxJavaUtil.unsubscribe(subWayCallback.subWayUtil.subWaySubscription);
        }

    @Override
        public final void onError(Throwable th) {
            if (subWayCallback.listener != null) {
                subWayCallback.listener.onFailure(th);
            }
        }

        @Override
        public final void onSuccess(Object result) {
            SubWayModel subWayModel = (SubWayModel) result;
            AppTool.assertMainThread();
            if (subWayCallback.listener != null) {
                // A null listener silently drops the result.
                subWayCallback.listener.onSuccess(subWayModel);
            }
        }
    }
