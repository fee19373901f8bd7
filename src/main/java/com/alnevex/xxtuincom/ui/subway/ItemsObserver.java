/*
 * Builds one station list page per tab once the station lists arrive, installs the pages in the
 * view pager and then marks the closest station on the first page. It depends on TitleObserver
 * having already added the tabs to linerTab, each tagged with its SubWayTitleModel; with no tabs,
 * no pages are built.
 */
package com.alnevex.xxtuincom.ui.subway;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.SubWayAdapter;
import com.alnevex.xxtuincom.databinding.ViewSubwayRecyclerviewBinding;
import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.subway.model.SubWayTitleModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ItemsObserver extends ViewModelObserver {
    final SubWayActivity activity;

    ItemsObserver(SubWayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        Map itemsByGid = (Map) result;
        List<View> pages = new ArrayList<>();

        // The tab count, not the map size, decides how many pages exist, so page i always lines up
        // with tab i, which PageChangeListener relies on.
        for(int i = 0; i < this.activity.binding.linerTab.getChildCount(); ++i) {
            ViewSubwayRecyclerviewBinding pageBinding = (ViewSubwayRecyclerviewBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity.getContext()), R.layout.view_subway_recyclerview, null, false);
            SubWayAdapter adapter = new SubWayAdapter(this.activity, this.activity.itemClickListener);
            SubWayTitleModel tag = (SubWayTitleModel) this.activity.binding.linerTab.getChildAt(i).getTag();
            // Each page's rows are the map entry stored under its tab's gid.
            adapter.mList = (List) itemsByGid.get(tag.gid);
            SubWayViewModel viewModel = this.activity.viewModel;
            String gid = tag.gid;
            // Each setValue redraws the overlay at once, so only the first tab's line is posted,
            // matching page 0 which is shown after the loop.
            if (i == 0) {
                viewModel.getBusLineLiveData().setValue(ViewModelResponse.success(viewModel.busLineMap.get(gid)));
            }
            pageBinding.recyclerView.setAdapter(adapter);
            pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getContext()));
            adapter.notifyDataSetChanged();
            pages.add(pageBinding.getRoot());
        }

        // The pager adapter has to be set before locateClosestItem, because that method reads the
        // page views back from it.
        this.activity.binding.viewPager.setAdapter(this.activity.new SubWayPagerAdapter(pages));
        SubWayActivity.locateClosestItem(this.activity, 0);
        // The page listener is attached last, so the first page's setup is done directly here
        // rather than through onPageSelected.
        this.activity.binding.viewPager.addOnPageChangeListener(this.activity.pageChangeListener);
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onError(Throwable e) {
        this.activity.showError(e);
    }
}
