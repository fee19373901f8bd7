/*
 * Shows the first and last departure times from a two-element array, prefixing each with its label
 * unless empty; errors go to the activity's error display.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class FirstLastNameObserver extends ViewModelObserver<String[]> {
    final RealBusActivity activity;

    FirstLastNameObserver(RealBusActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String[] o) {
        // Expects at least two non-null entries; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        activity.binding.realTvStarttime.setText(o[0].isEmpty() ? "" : "首:" + o[0]);
        activity.binding.realTvEndtime.setText(o[1].isEmpty() ? "" : "末:" + o[1]);
    }

    @Override
    public final void onError(Throwable e) {
        activity.showError(e);
    }

    @Override
    public final void onLoading() {

    }
}
