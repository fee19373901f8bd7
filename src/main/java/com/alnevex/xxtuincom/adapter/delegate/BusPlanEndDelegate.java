/*
 * Binds the end row of a transfer plan under view type 3. onCreateViewHolder inflates the
 * data-bound layout with the parent's context, the holder keeps the binding, and bindItem writes
 * the name after a 终点 prefix. bindList is empty.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemBusPlanEndBinding;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanEndModel;

import java.util.List;

public class BusPlanEndDelegate extends BaseAdapterDelegate<BusPlanEndModel, BusPlanEndDelegate.BusPlanEndViewHolder>
{
    public BusPlanEndDelegate(Context context)
    {
        super(context, 3);
    }

    @NonNull
    @Override
    protected final Class<BusPlanEndModel> getModelClass()
    {
        return BusPlanEndModel.class;
    }

    @Override
    public final void bindList(List<BusPlanEndModel> items, int position, @NonNull BusPlanEndViewHolder holder)
    {

    }

    @Override
    public final void bindItem(BusPlanEndModel item, int position, @NonNull BusPlanEndViewHolder holder)
    {
        // Name "X" shows "终点: X"; by string concatenation, a null name shows "终点: null".
        holder.binding.endName.setText("终点: " + item.name);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        // Inflated against parent without attaching, so the parent's layout params apply while
        // RecyclerView attaches the row.
        ItemBusPlanEndBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bus_plan_end, parent, false);
        return new BusPlanEndViewHolder(binding);
    }

    /**
     * This is an inner (non-static) class, so each holder keeps a reference to the delegate that
     * created it.
     */
    public class BusPlanEndViewHolder extends RecyclerView.ViewHolder
    {
        public ItemBusPlanEndBinding binding;

        public BusPlanEndViewHolder(ItemBusPlanEndBinding itemView)
        {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
