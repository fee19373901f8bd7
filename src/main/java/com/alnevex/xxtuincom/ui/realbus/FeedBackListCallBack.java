/*
 * Receives the feedback type list from an HTTP request and shows it in the activity's adapter.
 * Start and finish do nothing, and failures are only printed.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.model.FeedBackModel;

import java.util.List;

final class FeedBackListCallBack extends HttpBaseCallBack {

    final SendCorrectionActivity activity;

    FeedBackListCallBack(SendCorrectionActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onStart() {

        // 开始
    }

    @Override
    public final void onSuccess(Object result) {

        // 成功
        List resultList = (List) result;
        // The result must be a List, or the cast throws ClassCastException. Its items become
        // FeedBackModel objects that replace the adapter's whole list before the redraw.
        activity.adapter.mList = (List<Object>) FeedBackModel.buildFeedBackModel(resultList);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailure(Exception exception) {

        // 失败
        exception.printStackTrace();
    }

    @Override
    public final void onFinish() {

        // 结束
    }

    @Override
    public final boolean handleNoNetwork() {

        // Returns true to the base class's no-network check.
        return true;
    }
}
