/*
 * Click handler bound to one position of a list. On click it reads the entry at that position,
 * casts it to ComplexSearchModel and passes it with the fragment to MainFragment.openHistoryItem.
 */
package com.alnevex.xxtuincom.ui.main;

import android.view.View;

import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

import java.util.List;

final class ComplexSearchClickListener implements View.OnClickListener {
   final List items;
   final int position;
   final MainFragment fragment;

   ComplexSearchClickListener(MainFragment fragment, List items, int position) {
      this.fragment = fragment;
      this.items = items;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      MainFragment.openHistoryItem(fragment, (ComplexSearchModel)items.get(position));
   }
}
