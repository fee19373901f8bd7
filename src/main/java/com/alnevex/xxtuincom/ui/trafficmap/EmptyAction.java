package com.alnevex.xxtuincom.ui.trafficmap;

import rx.functions.Action1;

/**
 * Completion action for screenCrop that ignores its argument.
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

    }
}
