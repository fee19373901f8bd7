/*
 * Binds a walking leg of a transfer plan from BusPlanWalkModel under view type 4.
 * onCreateViewHolder inflates the data-bound layout, and the holder keeps the binding. bindItem
 * writes distance, instruction and time, and gives the guide icon a click listener built from this
 * delegate and the item. bindList is empty.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemBusPlanWalkBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanWalkModel;

import java.util.List;

public class BusPlanWalkDelegate extends BaseAdapterDelegate<BusPlanWalkModel, BusPlanWalkDelegate.BusPlanWalkViewHolder>
{
    /**
     * The same activity is also passed to super as the Context.
     */
    AppActivity activity;

    public BusPlanWalkDelegate(AppActivity activity)
    {
        super(activity, 4);
        this.activity = activity;
    }

    @NonNull
    @Override
    protected final Class<BusPlanWalkModel> getModelClass()
    {
        return BusPlanWalkModel.class;
    }

    @Override
    public final void bindList(List<BusPlanWalkModel> items, int position, @NonNull BusPlanWalkViewHolder holder)
    {

    }

    @Override
    public final void bindItem(BusPlanWalkModel item, int position, @NonNull BusPlanWalkViewHolder holder)
    {
        // Distance 120 with instruction "go left" shows "步行120米, go left", and time 90 shows
        // "约90秒" on the next line.
        holder.binding.tvDetail.setText("步行" + item.distance + "米, " + item.instruction);
        holder.binding.tvTime.setText("约" + item.time + "秒");
        // A new listener is set on each bind, so a recycled row acts on the item last bound to it.
        holder.binding.ivGuide.setOnClickListener(new BusPlanWalkClickListener(this, item));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        // Inflated against parent without attaching, so the parent's layout params apply.
        ItemBusPlanWalkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bus_plan_walk, parent, false);

        return new BusPlanWalkViewHolder(binding);
    }

    public class BusPlanWalkViewHolder extends RecyclerView.ViewHolder
    {
        public ItemBusPlanWalkBinding binding;

        public BusPlanWalkViewHolder(ItemBusPlanWalkBinding view)
        {
            super(view.getRoot());
            this.binding = view;
        }
    }

}
