/*
 * Dialog button handler that resets the MapChooseActivity map zoom through resetZoom, whatever
 * button index is pressed.
 */
package com.alnevex.xxtuincom.ui.search;

import android.content.DialogInterface;

final class MapChooseDialogClickListener implements DialogInterface.OnClickListener {
    private final MapChooseActivity activity;

    MapChooseDialogClickListener(MapChooseActivity mapChooseActivity) {
        this.activity = mapChooseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.resetZoom();
    }
}
