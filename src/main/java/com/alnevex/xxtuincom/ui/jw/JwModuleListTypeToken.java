/*
 * Captures the full generic type List<GetJWModuleResult> as a Gson TypeToken, so a JSON array can
 * be read into that list type.
 */
package com.alnevex.xxtuincom.ui.jw;

import com.alnevex.xxtuincom.data.resultData.GetJWModuleResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class JwModuleListTypeToken extends TypeToken<List<GetJWModuleResult>> {
}
