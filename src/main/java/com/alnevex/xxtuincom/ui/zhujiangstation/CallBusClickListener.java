/*
 * Handles the call-bus button. A user who is not logged in is sent to the login screen; otherwise
 * the selected station marker supplies the station id and name for the call-bus screen.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation;

import android.view.View;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.login.LoginActivity;
import com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangCallBus.ZhuJiangCallBusActivity;

final class CallBusClickListener
        implements View.OnClickListener {
    final ScaleImageActivity activity;

    CallBusClickListener(ScaleImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ScaleImageActivity self = activity;
        if (!LoginResultPreference.getInstance().isLoggedIn()) {
            LoginActivity.launch(self);
        } else {
            // closestStationIndex is negative while no marker is selected; nothing to open then.
            if (self.closestStationIndex < 0) return;
            View selectedMarker = self.stationMarkers.get(self.closestStationIndex);
            TextView tvTitle = (TextView) selectedMarker.findViewById(R.id.marker_tv_title);
            // The title view's tag holds the station id as an Integer, and unboxing fails if no
            // tag was set. The id is passed on as a decimal string, so 12 becomes "12".
            int sationId = (Integer) tvTitle.getTag();
            String title = tvTitle.getText().toString();
            ZhuJiangCallBusActivity.launch(self, String.valueOf(sationId), title);
        }
    }
}
