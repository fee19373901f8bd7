/*
 * Posted via runOnUiThread by WeiboListCallBack; puts the adapter it stored on WeiBoBroadcast into
 * that object's list view.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

final class SetWeiboAdapterRunnable implements Runnable
{

    final WeiboListCallBack callback;

    SetWeiboAdapterRunnable( WeiboListCallBack callback )
    {
        this.callback = callback;
    }


    @Override
    public void run()
    {
        callback.broadcast.listView.setAdapter( callback.broadcast.adapter );
    }
}
