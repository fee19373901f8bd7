/*
 * Receives the full module list that ChanelFragment requests when it has no cached copy. It shows
 * the list and caches it under all_mode_local, so the next start skips the request.
 */
package com.alnevex.xxtuincom.ui.main;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;
import com.alnevex.xxtuincom.tool.DataHelper;

import java.util.List;

final class ChanelModuleListCallback extends HttpBaseCallBack {
  final ChanelFragment fragment;
  final List modules;

  ChanelModuleListCallback(ChanelFragment fragment, List modules) {
    this.fragment = fragment;
    this.modules = modules;
  }

  @Override public void onStart() {

  }

  @Override public void onSuccess(Object object) {
    List<GetModuleResult> list = (List<GetModuleResult>) object;
    // The reply is appended to the list the fragment passed in, so the list shown and the list
    // saved hold the same modules.
    modules.addAll(list);
    fragment.showChannels(modules);
    DataHelper.saveObject(fragment.getContext(), "all_mode_local", list);
  }

  @Override public void onFailure(Exception e) {
    e.printStackTrace();
  }

  @Override public void onFinish() {

  }

  @Override public boolean handleNoNetwork() {
    return true;
  }
}
