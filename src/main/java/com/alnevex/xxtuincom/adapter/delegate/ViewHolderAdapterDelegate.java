/*
 * Base for list delegates that bind one model type to a data-binding layout. Subclasses supply the
 * model class, the binding and the bind step. This class builds holders from the binding's root
 * view, claims rows by checking each item against the model class, and attaches an item click
 * listener when clickListener is set.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 适配实现
 */
public abstract class ViewHolderAdapterDelegate<T,R extends ViewDataBinding> extends AbsAdapterDelegate {

    protected final LayoutInflater mLayoutInflater;
    public ViewHolderAdapterDelegate(Context context, int itemType) {
        super(context, itemType);
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    protected abstract Class<T> getModelClass();

    public abstract ViewDataBinding createBinding(ViewGroup parent);

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BaseViewHolder<>(createBinding(parent));
    }

    @CallSuper
    @Override
    public final void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // items must be a List whose element at position is a T; the unchecked cast does not
        // verify this.
        List<T> l = (List<T>) items;
        T item = l.get(position);
        // When clickListener is null, no listener is set here. It must be assigned before rows are
        // bound for row clicks to work.
        if (clickListener != null){
            holder.itemView.setOnClickListener(new ViewHolderClickListener(this, item, position));
        }
        bindItem(item, position, (BaseViewHolder<R>) holder);
    }

    /**
     * 将item数据绑定至绑定类中
     * @param item item model
     * @param holder item 绑定的布局
     */
    public abstract void bindItem(T item, int position, @NonNull BaseViewHolder<R> holder);

    @CallSuper
    @Override
    public final boolean isForViewType(@NonNull Object items, int position) {
        List<T> l = (List<T>) items;
        // A row belongs to this delegate when its item is an instance of the model class, which
        // lets several delegates share one mixed list.
        return getModelClass().isInstance(l.get(position));
    }

    public interface OnClickListener<M>{
        void onItemClick(View view, M item, int position);
    }

    public OnClickListener<T> clickListener;

    protected static final class BaseViewHolder<R extends ViewDataBinding> extends RecyclerView.ViewHolder{

        public R binding;
        public BaseViewHolder(R binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }
}
