/*
 * Dialog button handler that, whichever button was pressed, asks the map-choosing activity to zoom
 * back to its default view.
 */
package com.alnevex.xxtuincom.ui.search;

import android.content.DialogInterface;

final class ChooseMapDialogClickListener implements DialogInterface.OnClickListener {
    private final MapChooseActivity chooseActivity;

    ChooseMapDialogClickListener(MapChooseActivity chooseActivity) {
        this.chooseActivity = chooseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        chooseActivity.zoomToDefault();
    }
}
