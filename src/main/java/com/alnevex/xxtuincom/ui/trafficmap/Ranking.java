/*
 * Wraps the ranking panel of the traffic map screen. The constructor finds the panel and its list
 * in the activity's layout. updateLcRoadData requests the broadcast list from the server, parsed
 * as List<BroadcastResult> and handed to BroadcastListCallBack. hide collapses the panel.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;

/**
 * 排名类
 */
public class Ranking {
    RelativeLayout rankingLayout;
    Activity activity;
    ListView listView;
    ArrayAdapter<String> adapter;

    /**
     * Must be built after the activity's content view is set; otherwise findViewById returns null
     * and setSelector throws.
     */
    public Ranking(Activity activity) {
        this.activity = activity;
        rankingLayout = (RelativeLayout) activity.findViewById(R.id.ranking);
        listView = (ListView) activity.findViewById(R.id.dataListViewLcRoad);
        listView.setSelector(R.color.color_99ffff);
        // A cache color hint of 0 is transparent, so the list does not paint an opaque background
        // while it scrolls.
        listView.setCacheColorHint(0);
    }

    public void updateLcRoadData() {
        BaseRequest<Void> request = new BaseRequest<Void>(null);
        // The request carries a null Void payload. A new request goes out on every call, with no
        // check for one already in flight.
        HttpDataController.getInstance().requestWithTypeToken("system/traffic/broadcast", request, new BroadcastResultListType(this), new BroadcastListCallBack(this));
    }

    public final void hide() {
        rankingLayout.setVisibility(View.GONE);

    }
}
