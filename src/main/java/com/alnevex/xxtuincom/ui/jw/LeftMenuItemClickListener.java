/*
 * Opens the module behind a clicked row of the left menu. It reads the module from the clicked
 * adapter rather than from the activity's module list.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.alnevex.xxtuincom.data.resultData.GetJWModuleResult;

final class LeftMenuItemClickListener implements AdapterView.OnItemClickListener {
    final HomeActivity.HomeListeners holder;

    LeftMenuItemClickListener(HomeActivity.HomeListeners holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();
        // The cast assumes the adapter's items are GetJWModuleResult objects. Unlike
        // LeftMenuCallback, this passes the clicked row view along to openModule.
        GetJWModuleResult module = (GetJWModuleResult) adapter.getItem(position);
        HomeActivity.openModule(holder.home, module, view);
    }
}
