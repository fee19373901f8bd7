/*
 * Gson type token for a List of GetJWModuleResult, used by JwDataPreference.getModels to parse the
 * cached JSON.
 */
package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.xxtuincom.data.resultData.GetJWModuleResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class JwModelListToken extends TypeToken<List<GetJWModuleResult>> {
    final JwDataPreference jwDataPreference;

    JwModelListToken(JwDataPreference preference) {
        this.jwDataPreference = preference;
    }
}
