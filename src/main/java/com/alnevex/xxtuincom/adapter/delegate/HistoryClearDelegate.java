/*
 * Supplies a fixed row inflated from item_clear for HistoryClearModel entries. Neither bind method
 * writes anything, so the row shows only what the layout itself holds.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.model.HistoryClearModel;
import com.alnevex.xxtuincom.databinding.ItemClearBinding;

import java.util.List;

public class HistoryClearDelegate extends BaseAdapterDelegate {

    public HistoryClearDelegate(Context context) {
        super(context,2);
    }

    @NonNull
    @Override
    protected final Class<HistoryClearModel> getModelClass() {
        return HistoryClearModel.class;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemClearBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_clear, parent, false);
        HistoryClearViewHolder holder = new HistoryClearViewHolder(binding);

        return holder;
    }

    @Override
    public final void bindList(List list, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    public final void bindItem(Object item, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    final class HistoryClearViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept on the holder, although neither bind method reads it.
         */
        public ItemClearBinding binding;

        public HistoryClearViewHolder(ItemClearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
