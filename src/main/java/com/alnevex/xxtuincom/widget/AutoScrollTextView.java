/*
 * Text view that claims to be focused at all times, so TextView behaviour that waits for focus,
 * such as a marquee, keeps running while another view holds real focus.
 */
package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AutoScrollTextView extends AppCompatTextView {
    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 重写这个方法，而且要让它永远返回true，这样就能获得焦点。
    @Override
    public boolean isFocused() {
        return true;
    }
}
