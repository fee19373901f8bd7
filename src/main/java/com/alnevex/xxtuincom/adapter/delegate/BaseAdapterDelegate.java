/*
 * Base for delegates that each serve one model class in a list of mixed models. isForViewType
 * claims a position when its element is an instance of getModelClass(). onBindViewHolder then
 * takes that element, attaches a row click when a listener is set, and hands the whole list to
 * bindList and the single element to bindItem. Subclasses supply the model class, the holder (cast
 * to R) and the two bind steps.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/**
 * <p>
 * Item委托抽象。
 * </p>
 *
 */
public abstract class BaseAdapterDelegate<T, R extends RecyclerView.ViewHolder> extends AbsAdapterDelegate
{
    protected final LayoutInflater mLayoutInflater;

    /**
     * Left null unless the host assigns it; while it is null, onBindViewHolder attaches no row
     * click.
     */
    public OnClickListener<T> onClickListener;

    public interface OnClickListener<M>
    {
        void onItemClick(View view, M data, int adapterPosition);
    }

    public BaseAdapterDelegate(Context context, int viewType)
    {
        super(context, viewType);
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 取得Item模型的类型
     */
    @NonNull
    protected abstract Class<T> getModelClass();


    /**
     * 判断当前位置的数据模型是否属于此Item
     */
    @Override
    @CallSuper
    public final boolean isForViewType(@NonNull Object items, int position)
    {
        List list = (List) items;
        // A null element fails isInstance, so this delegate does not claim it, and a position past
        // the end throws from List.get.
        return this.getModelClass().isInstance(list.get(position));
    }

    @Override
    @CallSuper
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder)
    {
        List list = (List) items;
        T item = (T) (list.get(position));

        if (onClickListener != null)
        {
            // The listener captures the item and the position at bind time, not when the click
            // happens.
            holder.itemView.setOnClickListener(new DelegateItemClickListener(this, item, position));
        }
        // bindList runs before bindItem, so where both set the same view, the value from bindItem
        // is what shows.
        bindList((List<T>) list, position, (R) holder);
        bindItem(item, position, (R) holder);
    }

    /**
     * 绑定所有数据模型到ViewHolder
     */
    public abstract void bindList(List<T> items, int position, @NonNull R holder);

    /**
     * 绑定当前位置的Item数据
     */
    public abstract void bindItem(T item, int position, @NonNull R holder);
}
