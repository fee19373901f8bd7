/*
 * Handles the locate button in MapChooseActivity. When the location permissions and app-op checks
 * are already granted, it locates and moves the map at once. Otherwise it requests the permissions
 * with a rationale text under request code 33 and does not locate on this click.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.View;

import com.alnevex.nutil.PermissionDispatcher.PermissionDispatcher;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;

final class MapChooseLocateClickListener implements View.OnClickListener {
    final MapChooseActivity activity;

    MapChooseLocateClickListener(MapChooseActivity mapChooseActivity) {
        this.activity = mapChooseActivity;
    }

    @Override
    public final void onClick(View view) {
        if (PermissionDispatcher.hasPermissions(this.activity.getContext(), MyOnceLocationManager.needPermissions, MyOnceLocationManager.appOpsLocationPermissions)) {
            MapChooseActivity.locateAndMove(this.activity);
            return;
        }
        PermissionDispatcher.requestPermissionsWithRationale(this.activity.getContext(), this.activity.getContext().getString(R.string.tip_amap_permission), 33, MyOnceLocationManager.needPermissions);
    }
}
