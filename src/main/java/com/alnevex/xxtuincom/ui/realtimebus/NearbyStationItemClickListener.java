/*
 * Forwards a click on a nearby-station row to the fragment's handleSearchModelClick, which
 * dispatches on the model's type.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

final class NearbyStationItemClickListener implements BaseAdapterDelegate.OnClickListener {
    private final RealTimeBusFragment fragment;

    NearbyStationItemClickListener(RealTimeBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        // The adapter must hand in a ComplexSearchModel; other item types throw
        // ClassCastException.
        ComplexSearchModel searchModel = (ComplexSearchModel) item;
        fragment.handleSearchModelClick(searchModel);
    }
}
