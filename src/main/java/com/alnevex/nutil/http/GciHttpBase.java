/*
 * Holds one transport server, picked by the model constant, and starts requests on it with a fixed
 * timeout. The async sendMessage may show a loading indicator first, then wraps the callback in
 * RetryCallBack so that a failure can offer a retry. The plain overload and the sync call skip
 * both steps.
 */
package com.alnevex.nutil.http;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.dialog.LoadingViewTask;
import com.alnevex.nutil.dialog.GciDialogManager;
import com.alnevex.nutil.dialog.GciDialogManager2;
import com.alnevex.nutil.http.net.HttpBaseServer;
import com.alnevex.nutil.http.net.HttpWebApiJsonServer;
import com.alnevex.nutil.http.net.IGciHttpServer;

public abstract class GciHttpBase {

	/**
	 * Values for the model argument. Any value other than 2 falls back to HttpBaseServer.
	 */
	public static final int MODEL_HTTP_POS = 1;
	public static final int MODEL_HTTP_POST_WEB_API = 2;

	 private IGciHttpServer server;
	 private int _timeout;
	 private int api_model = 0;
	 private  boolean isMsg = false;

	public GciHttpBase(int timeout, int model,boolean isMsg) {
		_timeout = timeout;
		this.api_model = model;
		this.isMsg = isMsg;
		switch (api_model) {
			case 1 :
				server = new HttpBaseServer();
				break;
			case 2 :
				server = new HttpWebApiJsonServer();
				break;
			default :
				server = new HttpBaseServer();
				break;
		}
	}
	public GciHttpBase(int timeout, int model) {
		this(timeout, model,false);
	}

	/**
	 * Sets responseOverride on the server for test runs.
	 */
	public void setTest(String test){
	    this.server.responseOverride = test;
    }


    public void sendMessage(String url, Object request, BaseActivity activity, HttpBaseServer.OnHttpResposeCallBack callBack,String cueWord){
    	  // With isMsg, a dialog is shown only when both activity and cueWord are non-null. An
    	  // empty cueWord still shows the default text. Without isMsg, a LoadingViewTask is posted
    	  // only to an activity that is not finishing.
    	  if(isMsg){
  		      String text = "数据提交中..";
  			  if(cueWord!=null && !"".equals(cueWord))
  			      text = cueWord;
  			  if(activity!=null && cueWord !=null)
  	              GciDialogManager.getInstance().showLoading(text,activity);
    	  }
    	  else{
    		  if(cueWord!=null){
    			  GciDialogManager2 gdm = GciDialogManager2.getInstance();
    			  if(activity!=null && !activity.isFinishing()){
    				   activity.sendBindMessageCallBack(new LoadingViewTask(gdm,cueWord));
    			  }
    		  }
    	  }
		  // The original arguments are kept so RetryListener can replay the request exactly.
		  server.startAsync(url, request, new RetryCallBack(this, callBack, activity, url, request, cueWord), _timeout);
	}

	/**
	 * No loading view and no retry wrapper: the callback gets server events directly.
	 */
	public void sendMessage(String url, Object request, HttpBaseServer.OnHttpResposeCallBack callBack){

		   server.startAsync(url, request, callBack, _timeout);
	}

	/**
	 * Blocks until the server returns its result string, which GciController then splits on "=>".
	 */
	public String sendMessageSnyc(String url, Object request){
		return server.postSync(url, request, _timeout);
	}

}
