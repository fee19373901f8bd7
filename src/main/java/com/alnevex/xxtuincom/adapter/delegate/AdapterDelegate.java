package com.alnevex.xxtuincom.adapter.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * <p>
 * 列表Item委托接口。
 * </p>
 *
 */
public interface AdapterDelegate<T>
{
    /**
     * 取得当前Item的类型
     */
    int getItemViewType();

    /**
     * 判断当前位置的数据模型是属于此Item的
     */
    boolean isForViewType(@NonNull T items, int position);

    /**
     * 创建Item的ViewHolder
     */
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * 绑定Item模型和ViewHolder
     */
    void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder viewHolder);
}
