/*
 * Shows the start and end title once the end name arrives, but only when both that name and the
 * view model's current start name are non-empty.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class EndNameObserver extends ViewModelObserver<String> {
    final RouteDetailActivity activity;

    EndNameObserver(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onSuccess(String response) {
        String endName = response;
        // The start name is read from the view model at this moment, so if it is still "" when the
        // end name arrives, nothing is shown.
        if (!"".equals(activity.viewModel.getStartName())
                && !"".equals(endName)) {
            RouteDetailActivity.showStartEndTitle(activity,
                    activity.viewModel.getStartName(), endName);
            RouteDetailActivity.showStartEndTitle(activity,
                    activity.viewModel.getStartName(), endName);
        }
    }

    @Override
    public final void onError(Throwable e) {
    }
}
