/*
 * Ties the feedback request's lifecycle to the appraise screen. The submit button's loading
 * animation shows on start and is restored on finish, on failure or when there is no network. A
 * successful result shows a thank-you toast and closes the screen.
 */
package com.alnevex.xxtuincom.ui.buslife;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

final class AppraiseSubmitCallback extends HttpBaseCallBack {
    final AppraiseActivity appraiseActivity;
    AppraiseSubmitCallback(AppraiseActivity activity) {
        appraiseActivity = activity;
    }

    @Override
    public void onStart() {
        appraiseActivity.loadingDrawable.show();
    }

    @Override
    public void onFinish() {
        appraiseActivity.hideLoading();
    }

    @Override
    public void onResult(Object data) {
        appraiseActivity.showToast("感谢您的宝贵建议");
        appraiseActivity.finish();
    }

    @Override
    public void onFailure(Exception error) {
        appraiseActivity.showError(error);
        appraiseActivity.hideLoading();
    }

    @Override
    public boolean handleNoNetwork() {
        appraiseActivity.hideLoading();
        // Restores the button before returning true, so the loading state never stays on without a
        // network.
        return true;
    }
}
