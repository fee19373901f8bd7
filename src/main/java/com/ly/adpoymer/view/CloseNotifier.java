/*
 * A UI-thread runnable that reaches the banner through the close listener and calls onAdClose.
 */
package com.ly.adpoymer.view;

class CloseNotifier implements Runnable {
	final CloseClickListener owner;
	CloseNotifier (CloseClickListener owner){
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.owner.banner.listener.onAdClose("");
	}
}
