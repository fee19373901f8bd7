/*
 * Receives the bitmap produced by Screenshot.screenCrop, inserts it into the device image store,
 * and offers the returned content URI to a share chooser started from the map activity. The
 * activity is reached through the MapScreenShotListener that created this action.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import rx.functions.Action1;

/**
 * Completion action for screenCrop: hands the composed picture to the share chooser.
 */
final class EmptyAction implements Action1
{
    final MapScreenShotListener screenShotListener;

    EmptyAction( MapScreenShotListener listener )
    {
        screenShotListener = listener;
    }


    @Override
    public void call( Object o )
    {
        TrafficMapActivity activity = screenShotListener.activity;
        // 截图存入媒体库，分享目标通过 content uri 读取
        String path = MediaStore.Images.Media.insertImage( activity.getContentResolver(), (Bitmap) o, null, null );
        // insertImage returns null when the insert fails; the share is then dropped without any
        // message to the user.
        if ( path == null )
        {
            return;
        }
        Intent shareIntent = new Intent( Intent.ACTION_SEND );
        shareIntent.putExtra( Intent.EXTRA_STREAM, Uri.parse( path ) );
        shareIntent.setType( "image/*" );
        activity.startActivity( Intent.createChooser( shareIntent, "分享到" ) );
    }
}
