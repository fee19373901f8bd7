/*
 * Reports a subway request to SearchViewModel.subWayLiveData under the same rules as
 * SearchSubWayHttpListener. A success or failure is posted at once and flagged. onFinished adds a
 * loading state only when nothing was posted, then resets the flag for reuse.
 */
package com.alnevex.xxtuincom.ui.search;

import com.alnevex.xxtuincom.tool.SubWayUtil;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SearchSubWayListener implements SubWayUtil.SubWayHttpListener {
    final SearchViewModel viewModel;
    private boolean delivered;

    SearchSubWayListener(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override
    public final void onFinished() {
        // onFinished posts a loading state, not a final one, and only when no result was delivered.
        if (!this.delivered) {
            this.viewModel.subWayLiveData.setValue(ViewModelResponse.loading());
        }
        // For example, onFailure followed by onFinished posts only the failure, while onFinished
        // alone posts loading.
        this.delivered = false;
    }

    @Override
    public final void onSuccess(SubWayModel subWayModel) {
        this.delivered = true;
        this.viewModel.subWayLiveData.setValue(ViewModelResponse.success(subWayModel));
    }

    @Override
    public final void onFailure(Throwable th) {
        this.delivered = true;
        this.viewModel.subWayLiveData.setValue(ViewModelResponse.failure(th));
    }
}
