/*
 * A TextView that always carries one fixed drawable as its background.
 */
package com.alnevex.xxtuincom.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.alnevex.xxtuincom.R;

/**
 * 站点标签：圆角底色上的一段短文字
 */
public class TagView extends AppCompatTextView {

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any background given in XML.
        setBackgroundResource(R.drawable.background_coner_30);
    }
}
