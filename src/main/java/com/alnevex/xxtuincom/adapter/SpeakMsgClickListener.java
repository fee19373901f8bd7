/*
 * Forwards a tap on a message row to the adapter's itemClickListener with the result captured when
 * the row was bound.
 */
package com.alnevex.xxtuincom.adapter;

import android.view.View;

import com.alnevex.xxtuincom.data.resultData.SpeakMsgResult;

final class SpeakMsgClickListener implements View.OnClickListener {
    private final SpeakMsgAdapter adapter;
    private final SpeakMsgResult result;

    SpeakMsgClickListener(SpeakMsgAdapter adapter, SpeakMsgResult result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one assigned after binding still receives taps;
        // when it is null the tap is ignored.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(result);
        }
    }

}
