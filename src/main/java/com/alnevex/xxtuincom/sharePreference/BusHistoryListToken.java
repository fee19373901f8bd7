package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<ComplexSearchModel> so bus history entries come back as typed objects.
 */
final class BusHistoryListToken extends TypeToken<List<ComplexSearchModel>> {
    final BusHistoryPreference busHistoryPreference;

    BusHistoryListToken(BusHistoryPreference preference) {
        this.busHistoryPreference = preference;
    }
}
