/*
 * Gson TypeToken subclass that captures the generic type List<GetModuleResult> so the module list
 * response can be parsed into it.
 */
package com.alnevex.xxtuincom.ui.chanel;

import com.alnevex.xxtuincom.data.resultData.GetModuleResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ModuleListTypeToken extends TypeToken<List<GetModuleResult>> {
    final ChanelEditActivity activity;

    ModuleListTypeToken(final ChanelEditActivity activity) {
        this.activity = activity;
    }
}
