/*
 * Gson type token for a List of MapSearchModel, used by HistoryPreference.getMapLocations to parse
 * stored map locations.
 */
package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.xxtuincom.ui.search.model.MapSearchModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MapHistoryListToken extends TypeToken<List<MapSearchModel>> {
    final HistoryPreference historyPreference;

    MapHistoryListToken(HistoryPreference preference) {
        this.historyPreference = preference;
    }
}
