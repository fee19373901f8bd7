/*
 * Builds the marquee's item views. Subclasses create one view per data item, and setData wraps
 * each in a ViewHolder with its data and position. SimpleMarqueeView then adds the holders' views
 * in order. Each view gets a click listener that forwards its holder to the listener set on the
 * factory.
 */
package com.alnevex.xxtuincom.widget.MarqueenTextView;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯条目工厂：每条数据生成一个条目View，点击条目时把该条目交给监听
 */
public abstract class MarqueeFactory<T extends View, E> {

    public interface OnItemClickListener<V extends View, E> {
        void onItemClick(ViewHolder<V, E> holder);
    }

    public static class ViewHolder<V extends View, E> {
        public V view;
        public E data;
        public int position;

        ViewHolder(V view, E data, int position) {
            this.view = view;
            this.data = data;
            this.position = position;
        }
    }

    protected Context mContext;
    /**
     * Package-visible so SimpleMarqueeView can read the views. The list is cleared and refilled on
     * every setData call.
     */
    List<ViewHolder<T, E>> holders = new ArrayList<>();
    private OnItemClickListener<T, E> onItemClickListener;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    /**
     * A marquee already built keeps its old views, because setMarqueeFactory copies them at call
     * time. It must be called again to show the new ones.
     */
    public void setData(List<E> data) {
        holders.clear();
        for (int i = 0; i < data.size(); i++) {
            final ViewHolder<T, E> holder = new ViewHolder<>(generateMarqueeItemView(data.get(i)), data.get(i), i);
            // The listener is looked up at click time, so a listener set after setData still
            // receives clicks.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder);
                    }
                }
            });
            holders.add(holder);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
