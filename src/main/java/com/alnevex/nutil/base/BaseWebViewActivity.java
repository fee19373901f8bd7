/*
 * Abstract web-page activity that requests a custom title feature on creation and holds a WebView
 * with its page and chrome clients.
 */
package com.alnevex.nutil.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 创建一个带webview样式的activity抽象基类
 */
public abstract class BaseWebViewActivity extends BaseActivity 
{
	protected WebView webView;
	boolean stopOnBack = true;
	protected WebViewClient webViewClient = new WebViewPageClient(this);//构建webview窗口
	protected WebChromeClient webChromeClient = new WebChromeProgressClient(this);//构建webchrome窗口
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Only the first back press is consumed: it dismisses loading, stops the page load and
		// clears stopOnBack, and later presses fall through to default handling. webView must be
		// assigned before then.
		if (keyCode == KeyEvent.KEYCODE_BACK && stopOnBack) 
		{
			// 如果加载提示窗打开，则先关闭提示窗
			this.canelLoading();
			this.stopOnBack=false;
			webView.stopLoading();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
