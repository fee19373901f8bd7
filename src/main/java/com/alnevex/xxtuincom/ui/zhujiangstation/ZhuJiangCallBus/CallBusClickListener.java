/*
 * Handles taps on the call button. Without a login it shows a prompt whose positive button opens
 * the login screen. With a login it sends the user id and the activity's station id to the call
 * endpoint, and CallBusCallback handles the answer.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangCallBus;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.CallBusQuery;
import com.alnevex.xxtuincom.data.resultData.CallBusResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;

final class CallBusClickListener implements View.OnClickListener {
    private final ZhuJiangCallBusActivity activity;

    @Override
    public final void onClick(View it) {
        if (!LoginResultPreference.getInstance().isLoggedIn()) {
            // The prompt is built once and kept in the activity's dialog field, so later taps
            // reuse the same dialog.
            if (activity.dialog == null) {
                activity.dialog = new AlertDialog.Builder(activity.getContext()).setTitle("温馨提示")
                        .setMessage("需要登录")
                        .setPositiveButton("现在登录", new LoginDialogClickListener(activity))
                        .setNegativeButton("知道了", null).create();
            }
            // A prompt that is still on screen is cancelled before show is called again.
            if (activity.dialog.isShowing()) {
                activity.dialog.cancel();
            }
            activity.dialog.show();
        } else {
            CallBusQuery query = new CallBusQuery();
            query.uuid = LoginResultPreference.getInstance().getUserId();
            // Integer.valueOf throws NumberFormatException if the station id given to the activity
            // is null or is not a whole number.
            query.stationId = Integer.valueOf(activity.stationId);
            BaseRequest request = new BaseRequest<>(query);
            HttpDataController.getInstance().httpWebDataAsyn("bus/tourbus/call", request, CallBusResult.class,
                    new CallBusCallback(activity));
        }
    }

    CallBusClickListener(ZhuJiangCallBusActivity activity) {
        this.activity = activity;
    }
}
