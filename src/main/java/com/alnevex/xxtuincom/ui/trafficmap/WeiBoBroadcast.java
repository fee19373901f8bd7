/*
 * Holds the microblog broadcast panel of the traffic map screen. It finds the panel and its list
 * in the activity's layout, keeps an adapter field and a list of row maps, and can hide the panel.
 * Showing the panel and loading its data happen in the activity's switchMode.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.alnevex.xxtuincom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 微博播报类
 */
public class WeiBoBroadcast {
    RelativeLayout weiboLayout;
    Activity activity;
    ListView listView;

    public WeiBoBroadcast(Activity activity) {
        this.activity = activity;
        weiboLayout = (RelativeLayout) activity.findViewById(R.id.weibo);
        listView = (ListView) activity.findViewById(R.id.dataListViewWeibo);
        // Uses the same selector and transparent cache hint as the ranking list.
        listView.setSelector(R.color.color_99ffff);
        listView.setCacheColorHint(0);
    }

    SimpleAdapter adapter;
    /**
     * Each row is a key/value map, the shape SimpleAdapter binds to row views by key.
     */
    List<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();

    public final void hide() {
        weiboLayout.setVisibility(View.GONE);
    }
}
