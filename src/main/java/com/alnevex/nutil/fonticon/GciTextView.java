/*
 * A TextView whose instances all draw with one font loaded from the app assets, at the path held
 * in the font_path string resource. The Typeface is built once and kept in a static field.
 */
package com.alnevex.nutil.fonticon;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alnevex.until.R;

public class GciTextView extends TextView {

	public GciTextView(Context context) {
		this(context, null);
	}

	public GciTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GciTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (typeface != null) {//字体库只加载一次，之后复用静态缓存
			setTypeface(typeface);
		} else {
			typeface = Typeface.createFromAsset(context.getAssets(),context.getResources().getString(R.string.font_path));
			setTypeface(typeface);
		}
	}
	
	/**
	 * Shared by every instance in the process; it stays null until the first constructor runs.
	 */
	private static Typeface typeface = null;

}
