/*
 * Converts a successful HTTP result, cast to a list of ResponseWeiboResult, into one map row per
 * entry, each holding a fixed logo drawable and the entry's content. It wraps the rows in a
 * SimpleAdapter and hands that adapter to the UI thread through SetWeiboAdapterRunnable. The rows,
 * the adapter and the list view all live on the shared WeiBoBroadcast object. The start, failure
 * and finish hooks do nothing.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.widget.SimpleAdapter;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.ResponseWeiboResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class WeiboListCallBack extends HttpBaseCallBack
{
    final WeiBoBroadcast broadcast;

    WeiboListCallBack( WeiBoBroadcast broadcast )
    {
        super();
        this.broadcast = broadcast;
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess( Object result )
    {
        List< ResponseWeiboResult > broadcastResults = ( List< ResponseWeiboResult > ) result;
        if ( broadcastResults != null )
        {
            // A new list each time, so each success replaces the rows instead of appending, and the
            // list behind the adapter still shown is left as it is. A null result keeps the old items.
            broadcast.items = new ArrayList<>();
            for ( ResponseWeiboResult broadcastResult : broadcastResults )
            {
                HashMap<String, Object> item = new HashMap<>();
                item.put( "logo", R.drawable.old_list_ico_1 );
                item.put( "content", broadcastResult.content );
                broadcast.items.add( item );


            }

            // The key array and the view id array pair up by position: "logo" fills
            // R.id.weibo_logo and "content" fills R.id.weibo_text. Both arrays, and the map keys
            // above, must change together.
            broadcast.adapter = new SimpleAdapter( broadcast.activity, broadcast.items,
                    R.layout.old_gz_weibo_message, new String[]{"logo", "content"},
                    new int[]{R.id.weibo_logo, R.id.weibo_text} );

            // The adapter is assigned before the runnable is posted, because the runnable reads it
            // from broadcast rather than receiving it directly.
            broadcast.activity.runOnUiThread( new SetWeiboAdapterRunnable( this ) );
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
