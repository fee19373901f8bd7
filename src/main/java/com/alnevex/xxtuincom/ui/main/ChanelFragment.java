/*
 * Shows every channel module in a three-column grid. When the activity is created, it first reads
 * the module list cached under the key all_mode_local. Only when that cache is null or empty does
 * it ask the server for the list; ChanelModuleListCallback then calls showChannels and saves the
 * reply under the same key. onResume refreshes the grid once an adapter exists.
 */
package com.alnevex.xxtuincom.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.AllChanelAdapter;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetModuleQuery;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;
import com.alnevex.xxtuincom.tool.DataHelper;
import com.alnevex.xxtuincom.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChanelFragment extends BaseFragment {

  private RecyclerView recyclerView;
  private AllChanelAdapter adapter;

  public static ChanelFragment newInstance() {
    Bundle args = new Bundle();
    ChanelFragment fragment = new ChanelFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_all_chanel, null);
    recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
    return view;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The cached object is cast without a check, so whatever was saved under this key must be a
    // List of GetModuleResult.
    List<GetModuleResult> moduleResultList = (List<GetModuleResult>)DataHelper.loadObject(getContext(), "all_mode_local");
    if (moduleResultList == null || moduleResultList.isEmpty()) {
      List<GetModuleResult> modules = new ArrayList<>();
      // The empty list goes to the callback, which fills it with the reply before showing it.
      HttpDataController.getInstance()
          .requestWithTypeToken("system/module/listModules", new GetModuleQuery(), new ChanelModuleListToken(this),
              new ChanelModuleListCallback(this, modules));
    } else {
      showChannels(moduleResultList);
    }
  }



  /**
   * Builds a new adapter and layout manager on each call. It needs recyclerView, which
   * onCreateView sets.
   */
  public final void showChannels(List<GetModuleResult> modules) {
    adapter  = new AllChanelAdapter(getContext(), modules);
    GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
    recyclerView.setLayoutManager(manager);
    recyclerView.setHasFixedSize(true);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setAdapter(adapter);
  }


  @Override
  public void onResume() {
    super.onResume();
    // adapter stays null until showChannels runs, for example while the first server request is
    // still pending.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }
}
