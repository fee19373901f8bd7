/*
 * Updates the favorite action in the toolbar from the favorite-state LiveData. A true value shows
 * the shoucan2 text in color_fb7b3a, and false shows the shoucan text in color_333333. Both are
 * set on the action_view TextView inside the menu item's action view.
 */
package com.alnevex.xxtuincom.ui.station;

import android.view.View;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class FavoriteObserver extends ViewModelObserver<Boolean> {
    final StationMsgActivity activity;

    FavoriteObserver(StationMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Boolean data) {
        // Each branch checks menuItem for null first; a state that arrives while menuItem is null
        // changes nothing.
        if (data) {
            if (activity.menuItem != null) {
                View actionView = activity.menuItem.getActionView();
                TextView textView = (TextView) actionView.findViewById(R.id.action_view);
                textView.setText(activity.getResources().getString(R.string.shoucan2));
                textView.setTextColor(activity.getResources().getColor(R.color.color_fb7b3a));
            }
        } else {
            if (activity.menuItem != null) {
                View actionView = activity.menuItem.getActionView();
                TextView textView = (TextView) actionView.findViewById(R.id.action_view);
                textView.setText(activity.getResources().getString(R.string.shoucan));
                textView.setTextColor(activity.getResources().getColor(R.color.color_333333));
            }
        }
    }

    /**
     * An error leaves the menu text and color unchanged.
     */
    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onLoading() {
    }
}
