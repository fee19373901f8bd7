/*
 * Callback for the collection transfer request in which every hook is empty and handleNoNetwork
 * returns false, so the response never changes the set-password screen.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

final class EmptyCallback extends HttpBaseCallBack<Object> {
    final SetAccountPasswordActivity setPasswordActivity;

    EmptyCallback(SetAccountPasswordActivity activity) {
        setPasswordActivity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public boolean handleNoNetwork() {
        return false;
    }
}
