/*
 * Subclassing TypeToken keeps the List<GetFeedBackResult> type argument available at runtime, so
 * Gson can parse a JSON array into that list.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.data.resultData.GetFeedBackResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FeedBackResultListTypeToken extends TypeToken<List<GetFeedBackResult>> {

    final SendCorrectionActivity activity;

    FeedBackResultListTypeToken(SendCorrectionActivity activity) {

        this.activity = activity;
    }
}
