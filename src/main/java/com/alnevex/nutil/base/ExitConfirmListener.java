/*
 * Handles the exit dialog shown by BaseActivity.ExitSystem; cancelling does nothing.
 */
package com.alnevex.nutil.base;

import com.alnevex.nutil.activity.GciActivityManager;
import com.alnevex.nutil.base.callbackinterface.OnComfireListener;

/**
 *退出确认事件
 *
 */
final class ExitConfirmListener implements OnComfireListener{    
    final BaseActivity activity;
    
    ExitConfirmListener(BaseActivity activity){
    	this.activity=activity;
    }
    @Override
    public final void onConfirm() 
    {
       // Every tracked activity is asked to finish, then the process is killed without waiting for
       // their onDestroy calls.
       GciActivityManager.getInstance().finishAll();
       android.os.Process.killProcess(android.os.Process.myPid());
    }
    @Override
    public final void onCancel(){
        
    }
}
