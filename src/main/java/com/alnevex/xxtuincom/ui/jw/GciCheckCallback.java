/*
 * Reacts to the stages of the check begun for module 10033 in HomeActivity.openModule. While
 * initialising, a loading dialog is shown on the activity; success dismisses it, and init or
 * general errors show their message as a toast before dismissing it. A successful check opens the
 * returned URL in Html5Activity with an empty title.
 */
package com.alnevex.xxtuincom.ui.jw;

import com.alnevex.nutil.check.OnGciCheckCallBack;
import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.xxtuincom.ui.Html5Activity;

final class GciCheckCallback implements OnGciCheckCallBack {

    final HomeActivity activity;

    GciCheckCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnInitSuccess() {
        activity.dismissDialog();
    }

    @Override
    public final void OnInitIng() {
        GciDialogManager2.getInstance();
        GciDialogManager2.showLoadingDialog(activity, true);
    }

    @Override
    public final void OnInitError(int code, String info) {
        activity.showToast(info);
        activity.dismissDialog();
    }

    @Override
    public final void OnError(int code, String info) {
        activity.showToast(info);
        activity.dismissDialog();
    }

    @Override
    public final void OnCheckSuccess(String openUrl) {
        Html5Activity.startWithTitle(activity, openUrl, "");
    }
}
