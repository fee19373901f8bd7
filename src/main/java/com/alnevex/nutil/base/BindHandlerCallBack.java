/*
 * Abstract callback whose onBind receives the activity whose CallbackHandler runs it.
 */
package com.alnevex.nutil.base;

/**
 * 绑定UI组件用的回调接口基类
 *
 */
public abstract class BindHandlerCallBack
{
	public abstract void onBind(BaseActivity baseActivity);
}
