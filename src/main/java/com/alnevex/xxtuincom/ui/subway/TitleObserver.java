/*
 * Builds the tab strip from the posted titles, one TextView per title, each tagged with its
 * SubWayTitleModel so ItemsObserver can read the gid. The first tab gets the select_tab background
 * and becomes selectedTab, and the rest get select_tab_2. selectTab is then called with that same
 * tab, which applies the selected colour; with an empty list, no tab is added.
 */
package com.alnevex.xxtuincom.ui.subway;

import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.ui.subway.model.SubWayTitleModel;

import java.util.List;

final class TitleObserver extends ViewModelObserver {
    final SubWayActivity activity;

    TitleObserver(SubWayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        List titles = (List) result;

        for(int i = 0; i < titles.size(); ++i) {
            TextView tab = SubWayActivity.createTabView(this.activity, ((SubWayTitleModel) titles.get(i)).title, i);
            tab.setTag(titles.get(i));
            if(i == 0) {
                tab.setBackgroundResource(R.drawable.select_tab);
                tab.setSelected(true);
                this.activity.selectedTab = tab;
            } else {
                tab.setBackgroundResource(R.drawable.select_tab_2);
            }

            // Tabs are added in title order, so tab i carries position i and matches page i.
            this.activity.binding.linerTab.addView(tab);
        }

        SubWayActivity.selectTab(this.activity, this.activity.selectedTab);
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onError(Throwable e) {
        this.activity.showError(e);
    }
}
