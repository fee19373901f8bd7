/*
 * Click handler that, for a logged-in user, queries the collection id of the current route and
 * direction, leaving the result to RouteLoginRetryCallback; anyone else is sent to the login
 * screen.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.CollectionUtil;
import com.alnevex.xxtuincom.ui.login.LoginActivity;

final class FavoriteClickListener implements View.OnClickListener {
    final RealBusActivity activity;

    FavoriteClickListener(RealBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (LoginResultPreference.getInstance().isLoggedIn()) {
            RealBusViewModel model = activity.viewModel;
            CollectionUtil.getInstance().queryCollectionIdOfType1(model.routeId, model.direction, new RouteLoginRetryCallback(model));
        } else {
            LoginActivity.launch(activity);
        }
    }
}
