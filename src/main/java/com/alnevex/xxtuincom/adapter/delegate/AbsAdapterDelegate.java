package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;

/**
 * <p>
 * 列表Item委托的抽象基类。
 * </p>
 *
 */
public abstract class AbsAdapterDelegate<T> implements AdapterDelegate<T>
{
    /**
     * Item的类型
     */
    protected int viewType;

    protected Context context;

    /**
     * 初始化列表Item辅助抽象
     *
     * @param context  上下文
     * @param viewType item的类型
     */
    public AbsAdapterDelegate(Context context, int viewType)
    {
        // The context is kept for subclasses; the view type is fixed for the life of the delegate.
        this.context = context;
        this.viewType = viewType;
    }

    /**
     * 取得当前的Item类型
     */
    @Override
    public final int getItemViewType()
    {
        // Final, so the type reported is always the one given to the constructor.
        return viewType;
    }
}
