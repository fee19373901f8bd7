/*
 * Gson type token for List<GetModuleResult>, used to parse the module list reply for
 * ChanelFragment; the fragment field is only stored.
 */
package com.alnevex.xxtuincom.ui.main;

import com.alnevex.xxtuincom.data.resultData.GetModuleResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ChanelModuleListToken extends TypeToken<List<GetModuleResult>> {
  final ChanelFragment fragment;

  ChanelModuleListToken(ChanelFragment fragment) {
    this.fragment = fragment;
  }
}
