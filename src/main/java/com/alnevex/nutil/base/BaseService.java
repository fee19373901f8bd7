/*
 * Abstract service base that holds a wake lock for the service's lifetime: onCreate acquires one
 * if none is held, and onDestroy releases it, with finalize as a fallback. onStartCommand ignores
 * its arguments and returns a fixed value.
 */
package com.alnevex.nutil.base;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.PowerManager;

/**
 * 服务基类
 */
public abstract class BaseService extends Service
{
	private PowerManager.WakeLock wakeLock;

	public class LocalBinder extends Binder 
	{
        
    }
	 
	public void onCreate()
	{
		// Takes one wake lock per instance on create. This class releases it in onDestroy.
		if(wakeLock == null)
		{
			PowerManager pm = (PowerManager)getSystemService(POWER_SERVICE);
			wakeLock =pm.newWakeLock(0x20000001, "");
			if(wakeLock != null)
				wakeLock.acquire();
		}
		super.onCreate();
	}
	
	@Override
	public void onDestroy()
	{		
		if(wakeLock != null)
		{
			wakeLock.release();
			// Nulling the field after release stops finalize from releasing the same lock again.
			wakeLock = null;
		}
		super.onDestroy();
	}
	
	@Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        return 1;
    }
	
	protected void finalize()	throws Throwable
	{
		if(wakeLock != null)
		{
			wakeLock.release();
			wakeLock = null;
		}
		super.finalize();
	}
}
