/*
 * A mutable holder of TickProgressBar colors and ring sizes with defaults. With autoSize, the bar
 * recomputes radius, stroke and offset from the view size, scaled against referenceSize and
 * scaleFactor.
 */
package com.alnevex.nutil.control.progress;

import android.graphics.Color;

public class TickProgressOption {
		public int circleColor=Color.argb(255, 156, 32, 50);
		
		public int ringColor=Color.argb(255, 255, 177, 181);
		
		public int backgroundColor=Color.argb(0, 0, 0, 0);
		
		public float ringRadius=60;
		
		public float mStrokeWidth=8;
		
		public float ringOffset=15;
		
		//参考尺寸
		int referenceSize=120;
		
		public boolean autoSize=true;
		
		public float scaleFactor=15f;
		
	}
