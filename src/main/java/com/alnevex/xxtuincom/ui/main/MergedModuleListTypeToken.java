/*
 * Gson TypeToken subclass that keeps the List<GetModuleResult> type at runtime for deserializing
 * module lists. The fragment is only stored.
 */
package com.alnevex.xxtuincom.ui.main;

import com.alnevex.xxtuincom.data.resultData.GetModuleResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MergedModuleListTypeToken extends TypeToken<List<GetModuleResult>> {
   final MainFragment fragment;

   MergedModuleListTypeToken(MainFragment fragment) {
      this.fragment = fragment;
   }
}
