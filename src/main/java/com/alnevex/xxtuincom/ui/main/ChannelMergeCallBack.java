/*
 * Merges a freshly fetched module list with the channels saved on the device. It keeps only
 * fetched modules whose moduleNo matches a stored one and copies the stored isNew and isDefault
 * flags onto them. That merged list is saved under the given type and shown in a three-column grid
 * with a blank trailing item. The full fetched list is also stored under "all_mode_local".
 */
package com.alnevex.xxtuincom.ui.main;

import android.support.v7.widget.GridLayoutManager;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.adapter.ChanelAdapter;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;
import com.alnevex.xxtuincom.tool.DataHelper;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.ArrayList;
import java.util.List;

final class ChannelMergeCallBack extends HttpBaseCallBack {
   final int type;
   final MainFragment fragment;

   ChannelMergeCallBack(MainFragment fragment, int type) {
      this.fragment = fragment;
      this.type = type;
   }

   @Override
   public void onSuccess(Object result) {
      List list = (List)result;
      if (list != null) {
         List<Object> showList = new ArrayList<>();
         List<GetModuleResult> local_list = DataHelper.loadLocalChannels(fragment.getContext());

         // The result follows the fetched order, not the stored one: fetched A, B, C against
         // stored C, A gives A, C. A fetched module that matches two stored entries with the same
         // moduleNo is added twice.
         for(int i = 0; i < list.size(); ++i) {
            for(int j = 0; j < local_list.size(); ++j) {
               if (local_list.get(j).moduleNo.equals(((GetModuleResult)list.get(i)).moduleNo)) {
                  ((GetModuleResult)list.get(i)).isNew = local_list.get(j).isNew;
                  ((GetModuleResult)list.get(i)).isDefault = local_list.get(j).isDefault;
                  showList.add(list.get(i));
               }
            }
         }

         // The merged list is saved before the blank item is added, so only matched modules are
         // stored.
         DataHelper.saveLocalChannels(fragment.getContext(), type, showList);
         GetModuleResult item = new GetModuleResult();
         showList.add(item);
         fragment.chanelAdapter = new ChanelAdapter(fragment.getActivity(), EmptyMergedChannelClickListener.INSTANCE);
         fragment.chanelAdapter.mList = showList;
         GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getContext(), 3);
         fragment.binding.recycler.setLayoutManager(gridLayoutManager);
         fragment.binding.recycler.setAdapter(fragment.chanelAdapter);
         // The unfiltered fetched list is kept, without the blank item, so modules not shown in
         // the grid are still available.
         DataHelper.saveObject(fragment.getContext(), "all_mode_local", list);
      }
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onFailure(Exception e) {
      ThrowableExtension.printStackTrace(e);
   }

   @Override
   public void onFinish() {
   }

   @Override
   public boolean handleNoNetwork() {
      return true;
   }
}
