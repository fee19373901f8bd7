/*
 * Runs BindHandlerCallBack objects posted by BaseActivity.sendBindMessageCallBack on this
 * handler's thread, passing in the owning activity.
 */
package com.alnevex.nutil.base;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 回调处理（Handler），在activity中执行绑定回调
 *
 */
final class CallbackHandler extends Handler{
    final BaseActivity activity;
    
    CallbackHandler(BaseActivity activity){
    	this.activity=activity;
    }
    @Override
    public final void handleMessage(Message msg) {
        if(msg.obj!=null){
            BindHandlerCallBack callBack=(BindHandlerCallBack)msg.obj;
            // An exception from onBind is logged and goes no further than handleMessage.
            try{
                callBack.onBind(activity);
            }catch (Exception e) {
               Log.e("CallbackHandler", "onBind failed", e);
            }
        }
    }

}
