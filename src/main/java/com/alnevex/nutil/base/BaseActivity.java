/*
 * Base activity that registers each instance with GciActivityManager for its lifetime and tracks
 * whether it is in the foreground. It holds the loading dialog, loading view and message view that
 * the cancel methods remove. Background code runs UI work through sendBindMessageCallBack, which
 * posts to a CallbackHandler owned by this activity. onActivityResult is routed to listeners
 * registered per request code in an ActivityResultList, and ExitSystem asks for confirmation
 * before ExitConfirmListener shuts everything down.
 */
package com.alnevex.nutil.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alnevex.nutil.ViewUtil;
import com.alnevex.nutil.activity.GciActivityManager;
import com.alnevex.nutil.base.callbackinterface.OnActivityResultListener;
import com.alnevex.nutil.dialog.GciDialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础activity类
 */
public abstract class BaseActivity extends FragmentActivity 
{
	private List<Dialog> _lstMessageDialog = new ArrayList<Dialog>();//消息窗口形式的提示窗口
	private List<View> _lstMessageView = new ArrayList<View>();//消息窗口形式的提示窗口
	/**
	 * Holds at most one listener per request code, as addResultMessageLinstener enforces; a
	 * listener stays registered after its result arrives.
	 */
	private BaseMyList<OnActivityResultListener,Integer> _lstResult = new ActivityResultList(this);//可接收返回的通知
	Dialog _loadDialog = null;
	View _loadView = null;
	private View _loadMessageView = null;
	private boolean _isShow = true;//当前窗口是否显示在前台
	/**
	 * Created during construction with the no-argument Handler constructor, so it is bound to the
	 * constructing thread's Looper, which is the main thread for activities.
	 */
	private Handler handler = new CallbackHandler(this);//处理回调通知
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		//将当前的activity交由管理器管理
		GciActivityManager activityManager = GciActivityManager.getInstance();
		// Locks the same list that GciActivityManager scans, so registration cannot interleave
		// with getTopActivity or finishAll.
		synchronized (activityManager.activityStack) 
		{
			if(activityManager.mAppContext == null)
			{
				// Only the first activity created sets the application context; later ones leave
				// it as it is.
				activityManager.mAppContext = getApplicationContext();
			}
			activityManager.activityStack.add(BaseActivity.this);
		}
	}
	
	@Override
	public void onDestroy() 
	{
		GciActivityManager activityManager = GciActivityManager.getInstance();
		synchronized (activityManager.activityStack) 
		{
			if(activityManager.activityStack.size() > 0)
			{
				activityManager.activityStack.remove(BaseActivity.this);
			}
		}
		
		super.onDestroy();
	}
	
	@Override
	protected void onStop() 
	{		
		super.onStop();
	}
	
	@Override
	public void onResume() 
	{
		super.onResume();
		
		//修改为当前显示的activity
		GciActivityManager.getInstance().currentActivity = BaseActivity.this;
		_isShow = true;
	}
	
	@Override
	public void onPause() 
	{
		super.onPause();
		
		//清空显示的activity全局变量
		GciActivityManager.getInstance().currentActivity = null;
		_isShow = false;
	}
	
	/**
	 * 窗口是否显示在前台
	 */
	public boolean isShow(){
		return _isShow;
	}
	
	/**
	 * 通过callback回调接口 在activity中处理
	 * @param b
	 */
	public void sendBindMessageCallBack(BindHandlerCallBack b){
		// CallbackHandler ignores the what code and reads only obj, so onBind runs later on the
		// handler's thread.
		Message msg = this.handler.obtainMessage(0, b);
		msg.sendToTarget();
	}
	
	/**
	 * 获取消息对话框列表
	 */
	public List<Dialog> getMessageDialog()
	{
		return _lstMessageDialog;
	}

	/**
	 * 获取消息对话框列表
	 */
	public List<View> getMessageView()
	{
		return _lstMessageView;
	}
	
	/**
	 * 获取加载对话框
	 */
	public Dialog getLoadDialog()
	{
		return _loadDialog;
	}
	
	/**
	 * 获取加载
	 */
	public View getLoadView()
	{
		return _loadView;
	}
	
	
	/**
	 * 设置加载对话框
	 * @return 原加载对话框
	 */
	public Dialog setLoadDialog(Dialog dialog)
	{
		Dialog dialogTemp = _loadDialog;
		_loadDialog = dialog;
		return dialogTemp;
	}
	
	/**
	 * 设置加载
	 * @return 原加载视图
	 */
	public View setLoadDialog(View view)
	{
		View viewTemp = _loadView;
		_loadView = view;
		return viewTemp;
	}
	/**
	 * Stores the view that canelMessageLoading removes, separate from the loading view set by
	 * setLoadDialog(View); it returns the previous one.
	 */
	public View setLoadViewDialog(View view)
	{
		View viewTmp = _loadMessageView;
		_loadMessageView = view;
		return viewTmp;
	}
	
	
	/**
	 * 结束加载
	 */
	@SuppressLint("NewApi")
	public void canelLoading()
	{
		// Posting to the UI thread lets this be called from any thread.
		this.runOnUiThread((new DismissLoadingRunnable(this)));
	}
	
	/**
	 * 结束消息加载
	 */
	public void canelMessageLoading()
	{
		// Unlike canelLoading, this runs on the caller's thread, so it must be called on the UI
		// thread; an exception from removeView for a view that was never added is swallowed.
		if(!isFinishing())
		{
			if(_loadMessageView !=null)
			{
				_loadMessageView.setVisibility(View.GONE);
				try
				{
					this.getWindow().getWindowManager().removeView(this._loadMessageView);
				}catch (Exception e) {
				}
			}
		}
	}
	
	/**
	 * 增加结果请求监听
	 * @param lin 返回的监听对象
	 * @return 是否添加成功
	 */
	public boolean addResultMessageLinstener(OnActivityResultListener lin){
		boolean toReturn =false;
		// Rejects duplicate request codes: if a listener for code 5 already exists, a second one
		// for 5 is not added and false is returned.
		OnActivityResultListener temp = _lstResult.findFirst(lin.requestCode);//根据请求的类型查询
		if(temp==null)
		{
			_lstResult.add(lin);//若未查找到，则加入返回接收列表
			toReturn = true;
		}
		return toReturn;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A result whose request code has no registered listener is ignored after the superclass
		// call.
		OnActivityResultListener lin = _lstResult.findFirst(requestCode);//查询响应码
		if(lin!=null)
		{
			lin.onActivityResult(resultCode, data);//调用回调函数
		}
	}
	
	/**
	 * 获取控件
	 * @param id 控件id
	 */
	@SuppressWarnings("unchecked")
	public <T> T GetControl(int id)
	{
		T control = null;
		try
		{
			// The cast is unchecked because of erasure, so a wrong T fails where the caller uses
			// the result, not inside this try.
			control = (T)this.findViewById(id);
		}catch (Exception e) {
		}
		return control;
	}
	
	/**
	 * 初始化控件
	 */
	public void initControlByAnnotation()
	{
		ViewUtil.injectViews(this, this);
	}
	
	/**
	 * 退出系统
	 */
	public void ExitSystem()
	{
		GciDialogManager.getInstance().showConfirmDialog("提示", "确定要退出系统吗？", null, new ExitConfirmListener(this), BaseActivity.this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
	}
}
