package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<ComplexSearchModel> so search history entries come back as typed objects.
 */
final class HistoryListToken extends TypeToken<List<ComplexSearchModel>> {
    final HistoryPreference historyPreference;

    HistoryListToken(HistoryPreference preference) {
        this.historyPreference = preference;
    }
}
