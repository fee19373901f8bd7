/*
 * Handles the app-config request made during launch. A successful reply stores the config list in
 * AppPreference, and a failure is shown by the activity. onFinish reports launch step 4 so that
 * startup can move on.
 */
package com.alnevex.xxtuincom.ui;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.AppConfigResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;

import java.util.List;

final class LaunchConfigCallback extends HttpBaseCallBack {
    final LaunchActivity activity;

    LaunchConfigCallback(LaunchActivity launchActivity) {
        activity = launchActivity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object result) {
        List<AppConfigResult> configList;
        configList = (List) result;
        AppPreference.getInstance().saveAppConfigs(configList);
    }

    @Override
    public final void onFailure(Exception e) {
        activity.showError(e);
    }

    @Override
    public final void onFinish() {
        // The step is added here rather than in onSuccess, so it does not depend on the config
        // having been saved.
        activity.addStep(4);
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }
}
