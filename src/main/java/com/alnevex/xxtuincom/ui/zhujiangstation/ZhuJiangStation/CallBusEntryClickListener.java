/*
 * Opens the call screen for the selected station marker, and sends logged-out users to the login
 * screen instead.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import android.view.View;

import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangStationModel;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.login.LoginActivity;
import com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangCallBus.ZhuJiangCallBusActivity;

final class CallBusEntryClickListener implements View.OnClickListener {
    private final ZhuJiangStationActivity activity;

    @Override
    public final void onClick(View it) {
        if (!LoginResultPreference.getInstance().isLoggedIn()) {
            LoginActivity.launch(activity.getContext());
        } else if (activity.selectedMarker != null) {
            ZhuJiangStationModel data = (ZhuJiangStationModel) activity.selectedMarker.getObject();
            // The station id is turned into a string for the intent extra, and the call screen
            // parses it back with Integer.valueOf.
            ZhuJiangCallBusActivity.launch(activity.getContext(), "" + data.station_id, data.station_name);
        }
    }

    CallBusEntryClickListener(ZhuJiangStationActivity activity) {
        this.activity = activity;
    }
}
