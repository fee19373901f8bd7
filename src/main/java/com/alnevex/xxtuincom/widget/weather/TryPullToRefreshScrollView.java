/*
 * ScrollView subclass with the three standard constructors passed straight through and no added
 * behavior, so it acts exactly like a ScrollView.
 */
package com.alnevex.xxtuincom.widget.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TryPullToRefreshScrollView extends ScrollView {
	public TryPullToRefreshScrollView(Context context) {
		super(context);
	}
	public TryPullToRefreshScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public TryPullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
