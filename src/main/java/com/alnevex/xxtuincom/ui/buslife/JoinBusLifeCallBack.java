/*
 * HTTP callback for the join-bus-life request sent from ImproveInformationActivity. It shows a
 * progress dialog when the request starts and dismisses it on no network, failure and finish. On
 * success it opens BusLifeActivity and finishes the current activity, so the form does not stay on
 * the back stack.
 */
package com.alnevex.xxtuincom.ui.buslife;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

final class JoinBusLifeCallBack extends HttpBaseCallBack {

    final ImproveInformationActivity activity;

    JoinBusLifeCallBack(ImproveInformationActivity activity){

        this.activity = activity;
    }
    @Override
    public boolean handleNoNetwork() {
        ImproveInformationActivity.dismissProgressDialog(activity);
        return true;
    }

    @Override
    public void onStart() {
        ImproveInformationActivity.showProgressDialog(activity);
    }

    @Override
    public void onSuccess(Object response) {

        BusLifeActivity.startBusLife(activity.getContext());
        activity.finish();
    }

    @Override
    public void onFailure(Exception exception) {
        activity.showError(exception);
        ImproveInformationActivity.dismissProgressDialog(activity);
    }

    @Override
    public void onFinish() {
        ImproveInformationActivity.dismissProgressDialog(activity);
    }
}
