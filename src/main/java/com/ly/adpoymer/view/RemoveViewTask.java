/*
 * Detaches a finished falling view from its container; it runs through the animator's main-thread
 * handler.
 */
package com.ly.adpoymer.view;

class RemoveViewTask implements Runnable {
	final FallingAnimationListener owner;
	RemoveViewTask (FallingAnimationListener owner){
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.container.removeView(owner.view);
	}
}
