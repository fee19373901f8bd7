/*
 * Gson TypeToken subclass that captures List<BroadcastResult>, so the HTTP layer can parse the
 * broadcast list as that generic type. The stored Ranking plays no part in the type.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import com.alnevex.xxtuincom.data.resultData.BroadcastResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class BroadcastResultListType extends TypeToken<List<BroadcastResult>> {
    final Ranking ranking;

    BroadcastResultListType(Ranking ranking) {
        super();
        this.ranking = ranking;
    }
}
