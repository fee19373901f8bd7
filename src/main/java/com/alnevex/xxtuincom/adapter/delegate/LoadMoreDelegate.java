/*
 * Renders the "load more" row from item_load_more for String items. Each bindItem sets a fresh
 * LoadMoreClickListener, built with this delegate, on the row's root view, so a recycled row gets
 * a new listener on every bind. bindList does nothing, and the LoadMore interface declares no
 * methods.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemLoadMoreBinding;

import java.util.List;

public class LoadMoreDelegate extends BaseAdapterDelegate {

    private Context context;
    public LoadMoreDelegate(Context context) {
        super(context,2);
        this.context = context;
    }

    /**
     * The holder is cast to BusLifeDriverHolder, so only holders produced by onCreateViewHolder
     * below may be passed in.
     */
    @Override
    public final void bindItem(Object item, int position, @NonNull RecyclerView.ViewHolder holder) {
        ((BusLifeDriverHolder) holder).binding.getRoot().setOnClickListener(new LoadMoreClickListener(this));
    }
    @NonNull
    @Override
    protected final Class<String> getModelClass() {
        return String.class;
    }

    @Override
    public final void bindList(List o, int position, @NonNull RecyclerView.ViewHolder holder) {
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BusLifeDriverHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_load_more, null, false));
    }
    public interface LoadMore{

    }
    /**
     * Keeps the whole binding rather than single views, since bindItem needs only its root.
     */
    protected static final class BusLifeDriverHolder extends RecyclerView.ViewHolder{
        ItemLoadMoreBinding binding;
        public BusLifeDriverHolder(ItemLoadMoreBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

}
