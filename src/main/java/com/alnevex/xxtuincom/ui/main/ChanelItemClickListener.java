/*
 * Shared listener for the home page channel grid that holds no state; a tap on any item only calls
 * MainFragment.noOp, so nothing happens.
 */
package com.alnevex.xxtuincom.ui.main;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;

final class ChanelItemClickListener implements BaseAdapterDelegate.OnClickListener {
  static final BaseAdapterDelegate.OnClickListener INSTANCE = new ChanelItemClickListener();

  private ChanelItemClickListener() {
  }

  @Override public final void onItemClick(View view, Object object, int position) {
    MainFragment.noOp();
  }
}
