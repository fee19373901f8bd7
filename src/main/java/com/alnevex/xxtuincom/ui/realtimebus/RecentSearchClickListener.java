/*
 * Handles a click on a recently searched station row by handing its ComplexSearchModel to the
 * fragment's handleSearchModel.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

final class RecentSearchClickListener implements BaseAdapterDelegate.OnClickListener {
    final RealTimeBusFragment fragment;

    RecentSearchClickListener(RealTimeBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {

        ComplexSearchModel searchModel = (ComplexSearchModel) item;
        // Calls handleSearchModel directly, the same dispatch that handleSearchModelClick uses for
        // nearby rows.
        fragment.handleSearchModel(searchModel);
    }
}
