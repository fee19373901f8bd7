/*
 * Turns one name-search HTTP call into loading, success and failure states on
 * SearchViewModel.resultLiveData. A successful SearchNameResult is combined with the searched name
 * into a ComplexSearchModel before it is posted.
 */
package com.alnevex.xxtuincom.ui.search;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.SearchNameResult;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

final class SearchNameCallBack extends HttpBaseCallBack {
    final SearchViewModel viewModel;
    final String name;

    SearchNameCallBack(SearchViewModel searchViewModel, String name) {
        this.viewModel = searchViewModel;
        this.name = name;
    }

    @Override
    public final void onStart() {
        this.viewModel.resultLiveData.setValue(ViewModelResponse.loading());
    }

    @Override
    public final void onSuccess(Object o) {
        SearchNameResult searchNameResult = (SearchNameResult) o;
        // The name saved at construction is passed along, so each callback instance builds its
        // result for exactly one search text.
        this.viewModel.resultLiveData.setValue(ViewModelResponse.success(ComplexSearchModel.buildSearchModel(searchNameResult, this.name)));
    }

    @Override
    public final boolean handleNoNetwork() {
        return true;
    }

    @Override
    public final void onFailure(Exception e) {
        this.viewModel.resultLiveData.setValue(ViewModelResponse.failure(e));
    }

    @Override
    public final void onFinish() {
    }
}
