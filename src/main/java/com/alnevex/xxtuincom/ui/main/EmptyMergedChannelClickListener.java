/*
 * Shared item click handler for the grid built by ChannelMergeCallBack. It does nothing, so taps
 * on any item, including the blank trailing one, are ignored.
 */
package com.alnevex.xxtuincom.ui.main;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;

final class EmptyMergedChannelClickListener implements BaseAdapterDelegate.OnClickListener {
   static final BaseAdapterDelegate.OnClickListener INSTANCE = new EmptyMergedChannelClickListener();

   private EmptyMergedChannelClickListener() {
   }

   @Override
   public final void onItemClick(View v, Object item, int position) {
   }
}
