/*
 * Handles the send request started by SendSpeakClickListener by showing a loading state on the
 * send button during the request. It clears the input on success and restores the button on
 * finish, failure or no network.
 */
package com.alnevex.xxtuincom.ui.interactive;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

final class SendSpeakCallBack extends HttpBaseCallBack {
    final InteractiveActivity activity;

    @Override
    public final void onSuccess(Object response) {
        // Only success clears the text, so after a failure the typed message stays for another
        // try.
        activity.binding.cSpeakText.setText("");
    }

    @Override
    public final void onStart() {
        activity.loadingUtil.show();
    }

    @Override
    public final void onFailure(Exception e) {
        activity.showError(e);
        activity.loadingUtil.restore();
    }

    @Override
    public final void onFinish() {
        activity.loadingUtil.restore();
    }

    @Override
    public final boolean handleNoNetwork() {
        activity.loadingUtil.restore();
        return false;
    }

    SendSpeakCallBack(InteractiveActivity activity) {
        this.activity = activity;
    }
}
