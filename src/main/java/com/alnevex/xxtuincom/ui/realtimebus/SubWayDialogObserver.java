/*
 * Shows a loading dialog while subway data loads for RealTimeBusFragment, then opens
 * SubWayActivity with the resulting SubWayModel on success; the dialog is dismissed on both
 * success and error.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.ui.subway.SubWayActivity;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

final class SubWayDialogObserver extends ViewModelObserver {
    final RealTimeBusFragment fragment;

    SubWayDialogObserver(RealTimeBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        SubWayModel model = (SubWayModel) data;
        SubWayActivity.start(fragment.activity, model);
        fragment.dialog.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.dialog.dismiss();
    }

    @Override
    public void onLoading() {
        // The dialog is created once and kept on the fragment for reuse; onSuccess and onError
        // rely on onLoading having run first to set it.
        if (fragment.dialog == null) {
            fragment.dialog = GciDialogManager2.getInstance().showLoadingDialog(fragment.activity, false);
        }
        fragment.dialog.show();
    }

}
