/*
 * When the route name arrives, searches the map for the route by start name and route name,
 * skipping the search if either is empty; loading and errors are ignored.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class RouteNameObserver extends ViewModelObserver {
    final RealBusActivity activity;

    RouteNameObserver(RealBusActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(Object o) {
        String routeName = (String) o;
        if (!"".equals(activity.viewModel.getStartName()) && !"".equals(routeName)) {
            activity.searchRouteByName(activity.viewModel.getStartName(), routeName);
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
