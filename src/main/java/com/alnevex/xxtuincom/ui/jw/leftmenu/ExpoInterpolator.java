/*
 * Maps animation progress from 0 to 1 onto an exponential curve. The curve can ease in, ease out
 * or ease in and out, depending on the Type given at construction.
 */
package com.alnevex.xxtuincom.ui.jw.leftmenu;

import android.view.animation.Interpolator;

public class ExpoInterpolator implements Interpolator {

	public enum Type{
		IN,
		OUT,
		INOUT
	}

	private Type type;
	
	public ExpoInterpolator(Type type){
		this.type = type;
	}
	
	@Override
	public float getInterpolation(float time) {
		// IN gives 2^(10(t-1)), e.g. t=0.5 gives 2^-5 = 0.03125. At t=0 it returns exactly 0,
		// because the formula alone would give 2^-10.
		if(type == Type.IN)
			return (time == 0) ? 0 : (float) Math.pow(2, 10 * (time - 1));
			
		else if(type == Type.OUT)
			 return (time >= 1) ? 1 : (float) (-Math.pow( 2, -10 * time ) + 1);
		
		else if(type == Type.INOUT){
			// INOUT runs the IN curve on the first half and the mirrored OUT curve on the second
			// half. For example, t=0.25 gives 0.5*2^-5 = 0.015625.
			if (time == 0) return 0;
			if(time >= 1) return 1;
			if(time * 2 < 1){
				return  (float) (0.5 * Math.pow( 2, 10 * (time * 2 - 1) ));
			}
			return (float) (0.5 * (-Math.pow( 2, -10 * ((time * 2)-1) ) + 2));
			
		}	
		// A null type falls through to 0, so the animation stays at its start.
		return 0;
	}

}
