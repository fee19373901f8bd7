/*
 * Callback contract whose onShake method runs once per detected shake.
 */
package com.alnevex.xxtuincom.widget.shake;

public interface ShakeListener {
	/**
	 * 摇一摇事件
	 */
	public void onShake();
}
