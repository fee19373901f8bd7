/*
 * Draws the search history list from the view model's history LiveData. A non-empty history
 * becomes the list rows plus a trailing clear-history footer, under a "历史搜索" header. An empty
 * history clears the list and hides the header and empty view. Errors and loading switch the
 * list's empty and progress states.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.View;

import com.alnevex.xxtuincom.ui.FooterModel;
import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;

import java.util.ArrayList;
import java.util.List;

final class SearchHistoryObserver extends ViewModelObserver {
    final SearchActivity activity;

    SearchHistoryObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        List list = (List) data;
        // With no history, the list is cleared and the empty view hidden, so nothing at all is
        // shown rather than an empty placeholder.
        if (list.size() == 0) {
            activity.adapter.mList = new ArrayList<>();
            activity.adapter.notifyDataSetChanged();

            ConditionRecyclerView recyclerView = activity.binding.cLocationList;
            if (recyclerView.mEmptyView != null) {
                recyclerView.mEmptyView.setVisibility(View.GONE);
            }
            activity.binding.searchDisText.setVisibility(View.GONE);
        } else {
            // The rows are copied into a new list, so appending the footer leaves the view model's
            // historyList untouched.
            List<Object> temp = new ArrayList<>();
            temp.addAll(list);
            FooterModel footerModel = new FooterModel();
            footerModel.title = "清空搜索历史";
            temp.add(footerModel);

            activity.adapter.mList = temp;
            activity.adapter.notifyDataSetChanged();

            activity.binding.searchDisText.setVisibility(View.VISIBLE);
            activity.binding.searchDisText.setText("历史搜索");
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // The error goes to the activity's error display, and the list then shows its empty state.
        activity.showSearchError(throwable);
        activity.binding.cLocationList.showEmpty();
    }

    @Override
    public final void onLoading() {
        activity.binding.cLocationList.showProgress();
    }
}
