/*
 * Activity group that hosts embedded child activities through a LocalActivityManager and forwards
 * each of its own lifecycle callbacks to it after calling the superclass. Child state is saved
 * under the "android:states" bundle key and read back from that key on creation.
 */
package com.alnevex.nutil.base;

import android.app.LocalActivityManager;
import android.os.Bundle;

/**
 * 用于管理多个activity的activitygroup
 * 主窗口的布局放置在此窗口，子窗口可通过
 * getParent方法获取并操作布局
 * 
 * 该类已废弃，慎用
 */
@Deprecated
public class BaseGciActivtiyGroup extends BaseActivity
{
	protected LocalActivityManager localActivityManager = new LocalActivityManager(this, true);
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Bundle bundle = (savedInstanceState == null) ? null : savedInstanceState.getBundle("android:states");
		localActivityManager.dispatchCreate(bundle);
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		localActivityManager.dispatchResume();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
		Bundle bundle = localActivityManager.saveInstanceState();
		if(bundle != null)
			outState.putBundle("android:states", bundle);
	}
	
	@Override
	public void onPause() 
	{
		super.onPause();
		// Passing isFinishing tells the manager whether the children are going away along with the
		// group.
		localActivityManager.dispatchPause(isFinishing());
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
		localActivityManager.dispatchStop();
	}

	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		localActivityManager.dispatchDestroy(isFinishing());
	}
}
