/*
 * Handles the online-data upload. Success empties the local table, and failure keeps the rows for
 * a later attempt. Finish releases the guard so that refreshDaq can start another upload.
 */
package com.alnevex.xxtuincom.service;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

final class DaqTableCallBack extends HttpBaseCallBack {
    final DaqTable table;

    DaqTableCallBack(DaqTable table) {
        this.table = table;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onSuccess(Object result) {
        table.clearTable();
    }

    @Override
    public final void onFailure(Exception error) {
        //上传失败
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }

    @Override
    public final void onFinish() {
        table.onlineSubscription.unsubscribe();
    }
}
