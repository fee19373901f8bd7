/*
 * Lifecycle callbacks that keep AppActivityManager pointing at the activity most recently created
 * or started. The other callbacks build a label from the event name and the activity's simple
 * class name. onActivitySaveInstanceState does nothing.
 */
package com.alnevex.nutil.base.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    final AppApplication application;

    ActivityLifecycleLogger(AppApplication application) {
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creation callbacks are dispatched from within the activity's own super.onCreate, so the
        // manager already returns this activity for the rest of its onCreate.
        AppActivityManager.getInstance().setCurrentActivity(activity);
        new StringBuilder("ActivityCreate:").append(activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        //设置当前Activity
        AppActivityManager.getInstance().setCurrentActivity(activity);
        // Start also fires when an activity comes back to the front after the one above it
        // finishes. Going back therefore makes it current again.
        new StringBuilder("onActivityStart:").append(activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        new StringBuilder("onActivityResumed:").append(activity.getClass().getSimpleName());

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        new StringBuilder("onActivityPaused:").append(activity.getClass().getSimpleName());

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        new StringBuilder("onActivityStopp:").append(activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        new StringBuilder("ActivityDestroy:").append(activity.getClass().getSimpleName());
    }
}
