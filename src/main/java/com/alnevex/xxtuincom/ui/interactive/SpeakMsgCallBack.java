/*
 * Fills the quick-message panel with the preset messages returned by the speakMessage request. It
 * replaces the adapter's list and notifies it, and caps the panel height when there are many
 * entries.
 */
package com.alnevex.xxtuincom.ui.interactive;

import android.widget.LinearLayout;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.adapter.SpeakMsgAdapter;
import com.alnevex.xxtuincom.data.resultData.SpeakMsgResult;
import com.alnevex.xxtuincom.tool.AppTool;

import java.util.List;

final class SpeakMsgCallBack extends HttpBaseCallBack {
    final InteractiveActivity activity;

    @Override
    public final void onSuccess(Object response) {
        List<SpeakMsgResult> list = (List) response;
        // A null or empty response leaves any earlier suggestions in place.
        if (list != null && list.size() != 0) {
            // With 5 or more entries, the panel is fixed at 192dp tall so it scrolls instead of
            // growing; up to 4 keep the layout's own height.
            if (list.size() > 4) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        AppTool.dpToPx(activity.mContext, 192.0F));
                activity.binding.cMsgLayout.setLayoutParams(params);
            }
            SpeakMsgAdapter adapter = activity.suggestAdapter;
            // Clearing before adding keeps entries from doubling if the list is loaded more than
            // once.
            adapter.mList.clear();
            adapter.mList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure(Exception e) {
        activity.showError(e);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }


    SpeakMsgCallBack(InteractiveActivity activity) {
        this.activity = activity;
    }
}
