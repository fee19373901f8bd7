/*
 * Binds trip rows from BusLifeTravelModel under view type 1. The holder keeps the data binding.
 * bindItem writes the time and the boarding name, and writes the alighting name and distance when
 * an alighting name exists; otherwise it shows a prompt. bindList is empty.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.model.BusLifeTravelModel;
import com.alnevex.xxtuincom.databinding.ItemBuslifeTimesBinding;

import java.util.List;

public class BusLifeTravelDelegate extends BaseAdapterDelegate<BusLifeTravelModel, BusLifeTravelDelegate.BusLifeLeaveViewHolder>
{

    public BusLifeTravelDelegate(Context context)
    {
        super(context, 1);
    }

    @NonNull
    @Override
    protected final Class<BusLifeTravelModel> getModelClass()
    {
        return BusLifeTravelModel.class;
    }

    @Override
    public final void bindList(List<BusLifeTravelModel> items, int position, @NonNull BusLifeLeaveViewHolder holder)
    {

    }

    @Override
    public final void bindItem(BusLifeTravelModel item, int position, @NonNull BusLifeLeaveViewHolder holder)
    {
        holder.binding.tvDate.setText(item.time);


        // TextUtils.isEmpty is true for null or "". For example, ename "X" with distance 3.2 shows
        // "X" and "3.2 Km", while an empty ename clears the name and shows 完善下车点 in the distance
        // field.
        if(!TextUtils.isEmpty(item.ename))
        {
            holder.binding.tvDown.setText(item.ename);
            holder.binding.tvDistance.setText(item.distance + " Km");
        }else {
            // Cleared explicitly because a recycled holder may still show a name from an earlier
            // row.
            holder.binding.tvDown.setText("");
            holder.binding.tvDistance.setText("完善下车点");
        }

        holder.binding.tvUp.setText(item.sname);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        // Inflated against parent without attaching, so the parent's layout params apply.
        ItemBuslifeTimesBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_buslife_times, parent, false);
        return new BusLifeLeaveViewHolder(binding);
    }

    protected static final class BusLifeLeaveViewHolder extends RecyclerView.ViewHolder
    {
        private ItemBuslifeTimesBinding binding;

        public BusLifeLeaveViewHolder(ItemBuslifeTimesBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
