/*
 * Abstract adapter base that adds a third type parameter V and has a GridView-only constructor
 * delegating to BaseGciAdapter.
 */
package com.alnevex.nutil.base;

import android.content.Context;
import android.widget.GridView;

/**
 * 一个新的基类，用于带VIEWHOLDER样式的
 * BaseGciAdapter
 */
public abstract class BaseGciViewHoderAdapter<T,F,V> extends BaseGciAdapter<T, F>
{
	protected BaseGciViewHoderAdapter(GridView gv, Context con)
	{
		super(gv, con);
	}
	
}
