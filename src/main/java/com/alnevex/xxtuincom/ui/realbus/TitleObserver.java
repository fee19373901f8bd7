/*
 * When the company name arrives, stores it on the activity and builds a custom toolbar title
 * showing the route name and company; loading and errors are ignored.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.databinding.DataBindingUtil;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ViewRealbusTitleBinding;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class TitleObserver extends ViewModelObserver {
    final RealBusActivity activity;

    TitleObserver(RealBusActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLoading() {

    }

    @Override
    public final void onSuccess(Object result) {
        String company = (String) result;
        activity.company = company;
        // Inflated with no parent and attachToRoot false, so the view is attached only by
        // addToolbarView below.
        ViewRealbusTitleBinding titleBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.view_realbus_title, null, false);
        titleBinding.tvTitle.setText(activity.viewModel.getRouteName());
        titleBinding.tvCompany.setText(activity.company);
        activity.addToolbarView(titleBinding.getRoot());
    }

    @Override
    public final void onError(Throwable e) {

    }
}
