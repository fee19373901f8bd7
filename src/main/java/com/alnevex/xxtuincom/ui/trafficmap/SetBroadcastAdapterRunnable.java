/*
 * Posted via runOnUiThread by BroadcastListCallBack; attaches the adapter it stored on Ranking to
 * Ranking's list view.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

final class SetBroadcastAdapterRunnable implements Runnable
{

    final BroadcastListCallBack callback;

    SetBroadcastAdapterRunnable( BroadcastListCallBack callback )
    {
        this.callback = callback;
    }


    @Override
    public void run()
    {
        callback.ranking.listView.setAdapter( callback.ranking.adapter );
    }
}
