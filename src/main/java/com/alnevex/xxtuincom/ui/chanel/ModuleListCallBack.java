/*
 * Builds the channel editing grid once the module list arrives. It merges the locally saved
 * channels with the server's modules into one list: a type 100 header, the saved channels, a type
 * 102 header at otherTitlePosition, then the server modules not already saved. It then sets up the
 * adapter, a three-column grid, the drag helper and the tap handler on the activity. Finally it
 * stores the server list under all_mode_local.
 */
package com.alnevex.xxtuincom.ui.chanel;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.adapter.ChanelChangeAdapter;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;
import com.alnevex.xxtuincom.tool.DataHelper;
import com.alnevex.xxtuincom.widget.RecyItemTouchHelperCallback;

import java.util.List;

final class ModuleListCallBack extends HttpBaseCallBack {
    final List<GetModuleResult> modules;
    final ChanelEditActivity activity;

    ModuleListCallBack(final ChanelEditActivity activity,final List<GetModuleResult> modules) {
        this.activity = activity;
        this.modules = modules;
    }

    @Override
    public void onSuccess(final Object object) {
        final List<GetModuleResult> list = (List<GetModuleResult>)object;
        modules.addAll(list);
        final List<GetModuleResult> localModules = DataHelper.loadLocalChannels(activity.getContext());
        // The second header goes right after the saved channels, counting the top header. For
        // example, 4 saved channels occupy indices 1 to 4, so the header lands at 5.
        final int otherTitlePosition = localModules.size() + 1;
        // drop the modules that are already selected locally
        for (int i = 0; i < modules.size(); i++) {
            for (int j = 0; j < localModules.size(); j++) {
                // Ids are matched through their String.valueOf text.
                if (String.valueOf(modules.get(i).id).equals(String.valueOf(localModules.get(j).id))) {
                    // Removing the element at i shifts the next one into index i, and i-- keeps it
                    // from being skipped.
                    modules.remove(modules.get(i));
                    i--;
                    break;
                }
            }
        }
        // Unsaved modules follow the saved ones, so once both headers are inserted they sit below
        // the second header.
        localModules.addAll(modules);
        // header items: one at the top, one before the unselected modules
        localModules.add(0, new GetModuleResult(100));
        localModules.add(otherTitlePosition, new GetModuleResult(102));
        activity.adapter = new ChanelChangeAdapter(activity.getContext(), localModules);
        activity.adapter.otherTitlePosition = otherTitlePosition;
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity.getContext(), 3);
        activity.recycler.setLayoutManager(gridLayoutManager);
        activity.recycler.setHasFixedSize(true);
        activity.recycler.setItemAnimator(new DefaultItemAnimator());
        activity.recycler.setAdapter(activity.adapter);
        // The span lookup reads activity.adapter, which has already been assigned above.
        gridLayoutManager.setSpanSizeLookup(new ChanelSpanSizeLookup(activity));
        final RecyItemTouchHelperCallback callback = new RecyItemTouchHelperCallback(activity.adapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(activity.recycler);
        // The listener keeps localModules, which ChanelAddReduceClickListener later slices to save
        // the selected channels.
        activity.recycler.addOnItemTouchListener(new ChanelItemClickListener(activity, activity.recycler, localModules, itemTouchHelper));
        // list is the unfiltered server response; modules only received its elements through
        // addAll, so the removals above leave list whole.
        DataHelper.saveObject(activity.getContext(), "all_mode_local", list);
    }

    @Override
    public void onFailure(final Exception ex) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public boolean handleNoNetwork() {
        return true;
    }
}
