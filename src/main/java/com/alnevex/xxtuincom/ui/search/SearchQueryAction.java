/*
 * Rx action called with the search box's Editable. It trims the text, then does one of four
 * things: loads history, starts an asynchronous POI search through the activity's
 * MapSearchViewModel, posts a network failure, or warns about bad input.
 */
package com.alnevex.xxtuincom.ui.search;

import android.text.Editable;

import com.amap.api.services.poisearch.PoiSearch;
import com.alnevex.nutil.AppUtil;
import com.alnevex.nutil.http.app.NetWorkException;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

import rx.functions.Action1;

final class SearchQueryAction implements Action1 {
    final SearchTextWatcher2 presenter;

    SearchQueryAction(SearchTextWatcher2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        String key = ((Editable) o).toString().trim();
        AppTool.assertMainThread();
        // Empty text skips the isValidName check and goes straight to loading history. Non-empty
        // text must pass that check, or a toast asks the user to enter the keyword correctly.
        if (key.isEmpty() || AppTool.isValidName(key)) {
            if (!key.isEmpty()) {
                MapSearchViewModel viewModel = this.presenter.activity.viewModel;
                // The key is stored on the view model before the network check, so it is kept even
                // when the search cannot be sent.
                viewModel.searchKey = key;
                // Without a network, the results get a failure response wrapping NetWorkException
                // and no query is built.
                if (AppUtil.isNetworkAvailable(viewModel.application)) {
                    // Loading is set before the query goes out. The view model is registered as
                    // the POI listener, so it receives the asynchronous answer, which starts at
                    // page 0 with up to 20 items.
                    viewModel.getResults().setValue(ViewModelResponse.loading());
                    viewModel.poiQuery = new PoiSearch.Query(key, "", "020");
                    viewModel.poiQuery.setPageNum(0);
                    viewModel.poiQuery.setPageSize(20);
                    PoiSearch poiSearch = new PoiSearch(viewModel.application, viewModel.poiQuery);
                    poiSearch.setOnPoiSearchListener(viewModel);
                    poiSearch.searchPOIAsyn();
                    return;
                }
                viewModel.getResults().setValue(ViewModelResponse.failure(new NetWorkException()));
                return;
            }
            this.presenter.activity.viewModel.loadHistory();
        } else {
            this.presenter.activity.showToast("请正确输入关键字");
        }
    }
}
