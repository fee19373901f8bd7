/*
 * LinearLayout subclass that only adds public adapter and click-listener fields for callers to
 * set; its own code never reads them, and its constructors just pass through.
 */
package com.alnevex.xxtuincom.widget.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class LinearLayoutForListView extends LinearLayout {
    public BaseAdapter adapter;
    public View.OnClickListener clickListener = null;
    public LinearLayoutForListView(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public LinearLayoutForListView(Context context){
        super(context);
    }
    
}
