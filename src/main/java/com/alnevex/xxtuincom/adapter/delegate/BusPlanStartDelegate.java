/*
 * Binds the start row of a transfer plan under view type 2. onCreateViewHolder inflates the
 * data-bound layout with the parent's context, the holder keeps the binding, and bindItem writes
 * the name after a 起点 prefix. bindList is empty.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemBusPlanStartBinding;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanStartModel;

import java.util.List;

public class BusPlanStartDelegate extends BaseAdapterDelegate<BusPlanStartModel, BusPlanStartDelegate.BusPlanStartViewHolder>
{

    public BusPlanStartDelegate(Context context)
    {
        super(context, 2);
    }

    @NonNull
    @Override
    protected final Class<BusPlanStartModel> getModelClass()
    {
        return BusPlanStartModel.class;
    }

    @Override
    public final void bindList(List<BusPlanStartModel> items, int position, @NonNull BusPlanStartViewHolder holder)
    {

    }

    @Override
    public final void bindItem(BusPlanStartModel item, int position, @NonNull BusPlanStartViewHolder holder)
    {
        // Name "X" shows "起点: X"; by string concatenation, a null name shows "起点: null".
        holder.binding.tvStartName.setText("起点: " + item.name);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        // Inflated against parent without attaching, so the parent's layout params apply while
        // RecyclerView attaches the row.
        ItemBusPlanStartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bus_plan_start, parent, false);
        return new BusPlanStartViewHolder(binding);
    }

    /**
     * This is an inner (non-static) class, so each holder keeps a reference to the delegate that
     * created it.
     */
    public class BusPlanStartViewHolder extends RecyclerView.ViewHolder
    {
        public ItemBusPlanStartBinding binding;

        public BusPlanStartViewHolder(ItemBusPlanStartBinding itemView)
        {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
