/*
 * Records the tapped feedback type: the item is cast to FeedBackModel and its id is stored as the
 * activity's type. The position is not used, so the last tap wins.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.data.model.FeedBackModel;

final class SendCorrectionTypeClickListener implements BaseAdapterDelegate.OnClickListener {

    final SendCorrectionActivity activity;

    SendCorrectionTypeClickListener(SendCorrectionActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object data, int position) {
        // 类型点击
        FeedBackModel model = (FeedBackModel) data;
        activity.type = Integer.valueOf(model.id);
    }
}
