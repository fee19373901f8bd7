/*
 * Runs on the UI thread for canelLoading: unless the activity is finishing, it dismisses a showing
 * loading dialog and hides and detaches the loading view.
 */
package com.alnevex.nutil.base;

import android.view.View;

/**
 * 消除提示
 *
 */
final class DismissLoadingRunnable implements Runnable {
	final BaseActivity activity;
    DismissLoadingRunnable(BaseActivity activity){
    	this.activity=activity;
    }
	@Override
    public final void run() {
        if(!activity.isFinishing()&&activity._loadDialog!=null&&activity._loadDialog.isShowing())
            activity._loadDialog.dismiss();
        if(!activity.isFinishing()&&activity._loadView!=null)
        {
        	activity._loadView.setVisibility(View.GONE);
        	// removeView throws when the view was never added to this window manager; that case is
        	// ignored.
        	try{
        		activity.getWindow().getWindowManager().removeView(activity._loadView);
        	}catch (Exception e) {
        		e.getMessage();
			}
        }
    }
}
