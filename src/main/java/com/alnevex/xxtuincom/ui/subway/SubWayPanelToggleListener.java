/*
 * Toggles the station list panel by sliding it by the height of linerList: down when panelExpanded
 * is false, and back up by the same amount when it is true. This class only reads panelExpanded.
 */
package com.alnevex.xxtuincom.ui.subway;

import android.view.View;

final class SubWayPanelToggleListener implements View.OnClickListener {
    private final SubWayActivity activity;

    @Override
    public final void onClick(View view) {
        SubWayActivity subWayActivity = this.activity;
        if(subWayActivity.panelExpanded) {
            subWayActivity.slidePanel(subWayActivity.binding.busmapRelaList, -subWayActivity.binding.linerList.getHeight());
        } else {
            subWayActivity.slidePanel(subWayActivity.binding.busmapRelaList, subWayActivity.binding.linerList.getHeight());
        }

    }

    SubWayPanelToggleListener(SubWayActivity activity) {
        this.activity = activity;
    }
}
