/*
 * Keeps a process-wide registry of live BaseActivity instances. BaseActivity adds itself to
 * activityStack in onCreate and removes itself in onDestroy, and it sets or clears currentActivity
 * in onResume and onPause, always holding the list's own monitor while changing the stack.
 * getTopActivity scans that stack from newest to oldest, and finishAll finishes each entry; the
 * exit confirmation calls it before killing the process. getInstance creates the single instance
 * on first use.
 */
package com.alnevex.nutil.activity;

import android.app.Activity;
import android.content.Context;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.base.BaseGciActivtiyGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GciActivityManager
{
	private static GciActivityManager instance = null;
	/**
	 * Ordered by creation with the newest last; each shown access locks on this list.
	 */
	public LinkedList<BaseActivity> activityStack = new LinkedList<BaseActivity>();//activity栈 
	public BaseActivity currentActivity = null;//用来标识当前显示在最上面的activity
	private BaseActivity pendingActivity = null;
	private Context mContext = null;//上下文
	public Context mAppContext = null;//application上下文
	
	private GciActivityManager()
	{
		
	}
	
	public static GciActivityManager getInstance()
	{
		if (instance == null)
			instance = new GciActivityManager();
		return instance;
	}
	
    /**
     * 获取当前最顶层的activity
     */
    public final BaseActivity getTopActivity() {
        if (activityStack.size() > 0) {
            synchronized (activityStack) {
                BaseActivity stackTopActivity = null;
                // Walks back from the newest entry and skips null and finishing activities; for
                // example, with [A, B] where B is finishing, A is chosen.
                for (int idxTopActivity = activityStack.size() - 1; idxTopActivity >= 0; idxTopActivity--) {
                    if (activityStack.get(idxTopActivity) != null && !activityStack.get(idxTopActivity).isFinishing()) {
                        stackTopActivity = activityStack.get(idxTopActivity);
                        Activity parent = stackTopActivity.getParent();
                        // A child embedded in a BaseGciActivtiyGroup yields its hosting group
                        // instead of itself.
                        if (parent != null && BaseGciActivtiyGroup.class.isAssignableFrom(parent.getClass()))
                            stackTopActivity = (BaseActivity) parent;
                        break;
                    }
                }
                return stackTopActivity;
            }
        }
        return null;
    }
    
    /**
     * 退出全部的activity，主要用于退出系统
     */
    public final void finishAll()
    {
    	List< String> activities = new ArrayList<String>();
    	// The lock keeps BaseActivity.onCreate and onDestroy from changing the list during the
    	// loop; finish() only requests finishing, so entries remain until their onDestroy runs.
    	synchronized (activityStack)
    	{
	    	for(int i=0;i<activityStack.size();i++)
	    	{
	    		if(!activities.contains(activityStack.get(i).getClass().getName()))
	    		{
	    			activityStack.get(i).finish();
	    		}
	    	}
    	}
    }
}
