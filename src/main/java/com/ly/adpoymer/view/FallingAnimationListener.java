/*
 * Keeps the animator's shared count of running falling animations and, when an animation ends,
 * posts the removal of its view.
 */
package com.ly.adpoymer.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class FallingAnimationListener implements Animation.AnimationListener {
	final FallingAnimator owner;
	final   ViewGroup container;
	final   View view;
	FallingAnimationListener (FallingAnimator owner,ViewGroup container,View view){
		this.owner = owner;
		this.container = container;
		this.view = view;
	}
	@Override
	public void onAnimationStart(Animation animation) {
		// Each running animation adds 15 to the depth value of later paths, which pushes their
		// midpoint lower.
		owner.activeAnimations.incrementAndGet();
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		// Posting to the main handler delays the removal until after this callback has returned.
		owner.handler.post(new RemoveViewTask(this));
		owner.activeAnimations.decrementAndGet();
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
