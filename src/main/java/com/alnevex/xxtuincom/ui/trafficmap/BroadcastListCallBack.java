/*
 * Turns a successful HTTP result, cast to a list of BroadcastResult, into an ArrayAdapter of each
 * entry's content text, and stores that adapter on the shared Ranking object. The adapter is built
 * on the callback's thread. SetBroadcastAdapterRunnable then attaches it to Ranking's list view on
 * the UI thread. The start, failure and finish hooks do nothing.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.widget.ArrayAdapter;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.BroadcastResult;

import java.util.ArrayList;
import java.util.List;

final class BroadcastListCallBack extends HttpBaseCallBack
{
    final Ranking ranking;

    BroadcastListCallBack( Ranking ranking )
    {
        super();
        this.ranking = ranking;
    }


    @SuppressWarnings( "unchecked" )
    @Override
    public void onSuccess( Object result )
    {
        List< BroadcastResult > broadcastResults = ( List< BroadcastResult > ) result;
        // A null result leaves the previous adapter and list view untouched.
        if ( broadcastResults != null )
        {
            List< String > items = new ArrayList<>();
            for ( BroadcastResult broadcastResult : broadcastResults )
            {
                items.add( broadcastResult.content );

            }

            // The adapter is stored on ranking before the runnable is posted, because the runnable
            // reads it back from that field.
            ranking.adapter = new ArrayAdapter<>( ranking.activity, R.layout.old_list_item_view, items );
            ranking.activity.runOnUiThread( new SetBroadcastAdapterRunnable( this ) );

        }

    }


    @Override
    public void onStart()
    {


    }


    @Override
    public void onFailure( Exception error )
    {

    }


    @Override
    public void onFinish()
    {

    }


    @Override
    public boolean handleNoNetwork()
    {
        return false;
    }
}
