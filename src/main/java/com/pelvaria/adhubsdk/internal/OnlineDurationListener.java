/*
 * Receives online-time spans and stores their start and stop values through SPUtils under the keys
 * startTime and endTime, using the context given at construction.
 */
package com.pelvaria.adhubsdk.internal;

import android.content.Context;

import com.pelvaria.adhubsdk.internal.utilities.SPUtils;
import com.pelvaria.adhubsdk.lance.TimeSpanListener;

public final class OnlineDurationListener implements TimeSpanListener {

    final DrabeNixManager outer;
    final Context context;

    public OnlineDurationListener(DrabeNixManager outer, Context context) {
        this.outer = outer;
        this.context = context;
    }

    @Override
    public final void onTimeSpan(long start, long stop) {
        new StringBuilder().append("在线时长:").append(stop - start).toString();
        SPUtils.putLong(context,"startTime",start);
        SPUtils.putLong(context,"endTime",stop);

    }
}
