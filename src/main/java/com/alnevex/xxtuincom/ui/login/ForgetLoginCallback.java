/*
 * Handles a response carrying AuthSimpleInfoResult: success stores the simple info in
 * AuthPreference, start shows the button's loading state, and both failure and finish restore the
 * button and open MainActivity.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.auth.response.AuthSimpleInfoResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.ui.MainActivity;

final class ForgetLoginCallback extends HttpBaseCallBack<AuthSimpleInfoResult> {
    final RegisterOrFrogetActivity registerActivity;

    ForgetLoginCallback(RegisterOrFrogetActivity activity) {
        registerActivity = activity;
    }

    @Override
    public void onSuccess(AuthSimpleInfoResult result) {
        AuthPreference.getInstance().saveSimpleInfo(result).apply();
    }

    @Override
    public void onStart() {
        registerActivity.loadingDrawableUtil.show();
    }

    /**
     * Failure shows the error but still restores the button and opens MainActivity, so a failed
     * info request does not keep the user on this screen.
     */
    @Override
    public void onFailure(Exception e) {
        registerActivity.showError(e);
        registerActivity.loadingDrawableUtil.restore();
        MainActivity.start(this.registerActivity);
    }

    @Override
    public void onFinish() {
        registerActivity.loadingDrawableUtil.restore();
        MainActivity.start(this.registerActivity);
    }

    @Override
    public boolean handleNoNetwork() {
        return false;
    }
}
