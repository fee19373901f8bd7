/*
 * Serves as the panel's content container: a LinearLayout that never intercepts touches from its
 * children.
 */
package com.alnevex.xxtuincom.ui.jw.leftmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ContentView extends LinearLayout {

	public ContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false lets child views get each touch first. The content's touch listener in
		// LeftMenu only sees events that the children do not consume.
		return false;
	}
}
