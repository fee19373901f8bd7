/*
 * Handles a tap on a history or result row. It records the item as the newest history entry and
 * saves the whole history. It then either returns the item to the calling screen or opens its
 * result page.
 */
package com.alnevex.xxtuincom.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

final class SearchHistoryItemClickListener implements ViewHolderAdapterDelegate.OnClickListener {
    final SearchActivity activity;

    SearchHistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object data, int action) {
        ComplexSearchModel item = (ComplexSearchModel) data;
        // A fresh timestamp lets sortSearchListByTime in SearchViewModel place this entry by its
        // latest use.
        item.time = System.currentTimeMillis();

        SearchViewModel viewModel = activity.viewModel;
        // The key is blanked before the lookup and the save, so the entry is compared and stored
        // with an empty key.
        item.key = "";
        // Removing any equal entry and then appending keeps one copy of the item, now at the end
        // of the list.
        if (viewModel.historyList.contains(item)) {
            viewModel.historyList.remove(item);
        }
        viewModel.historyList.add(item);
        HistoryPreference.getInstance().saveHistory(viewModel.historyList).apply();

        // Search type 5 is the picking mode. The item goes back to the caller as the
        // "route_result" extra and this screen closes, instead of the result page opening.
        if (activity.searchType == 5) {
            final Intent intent = new Intent();
            intent.putExtra("route_result", item);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            SearchActivity.openSearchResult(activity, item);
        }
    }
}
