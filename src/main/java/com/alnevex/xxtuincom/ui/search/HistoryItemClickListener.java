/*
 * Handles a click on a saved history entry. It moves the entry to the end of the history with a
 * fresh timestamp and persists the whole list. It then returns the entry's name and coordinates to
 * the caller as the activity result, hides the keyboard and closes the screen.
 */
package com.alnevex.xxtuincom.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.ui.search.model.MapSearchModel;

final class HistoryItemClickListener implements ViewHolderAdapterDelegate.OnClickListener {
    final MapSearchActivity activity;

    HistoryItemClickListener(MapSearchActivity mapSearchActivity) {
        this.activity = mapSearchActivity;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        MapSearchModel mapSearchModel = (MapSearchModel) item;
        mapSearchModel.time = System.currentTimeMillis();
        MapSearchViewModel mapSearchViewModel = this.activity.viewModel;
        // Removing and then re-adding keeps a single copy of the entry and places it last. For
        // example, history [A, B, C] with B clicked becomes [A, C, B].
        if (mapSearchViewModel.historyList.contains(mapSearchModel)) {
            mapSearchViewModel.historyList.remove(mapSearchModel);
        }
        mapSearchViewModel.historyList.add(mapSearchModel);
        HistoryPreference.getInstance().saveMapLocations(mapSearchViewModel.historyList).apply();
        Intent intent = new Intent();
        intent.putExtra("location_name", mapSearchModel.name);
        intent.putExtra("location_latlng", new LatLng(mapSearchModel.lat, mapSearchModel.lon));
        // LocationResultObserver sets the same result code 4 with the same location_name and
        // location_latlng extras, so the caller reads both paths alike.
        this.activity.setResult(4, intent);
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard is hidden only when the manager
        // exists.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.activity.getWindow().getDecorView().getWindowToken(), 0);
        }
        this.activity.finish();
    }
}
