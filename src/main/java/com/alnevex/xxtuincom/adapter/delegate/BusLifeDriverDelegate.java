/*
 * Binds BusLifeDriverModel rows under view type 1. onCreateViewHolder wraps the data binding in
 * the holder. bindItem writes user and route name and the service time, and gives the evaluate
 * view a click listener built from this delegate and the item. bindList does nothing.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.model.BusLifeDriverModel;
import com.alnevex.xxtuincom.databinding.ItemBuslifeDriverBinding;

import java.util.List;

/**
 * 公交生活司机评价辅助类
 */
public class BusLifeDriverDelegate extends BaseAdapterDelegate<BusLifeDriverModel, BusLifeDriverDelegate.BusLifeDriverHolder>
{
    /**
     * Hides the inherited protected context field; both hold the same Context passed to the
     * constructor.
     */
    Context context;

    public BusLifeDriverDelegate(Context context)
    {
        super(context, 1);
        this.context = context;
    }

    @NonNull
    @Override
    protected final Class<BusLifeDriverModel> getModelClass()
    {
        return BusLifeDriverModel.class;
    }

    @Override
    public final void bindList(List<BusLifeDriverModel> items, int position, @NonNull BusLifeDriverHolder holder)
    {
    }

    @Override
    public final void bindItem(BusLifeDriverModel item, int position, @NonNull BusLifeDriverHolder holder)
    {
        // Username "A" and routeName "B" show "A（B)": a full-width opening bracket and an ASCII
        // closing one.
        holder.binding.tvNameAndRoute.setText(item.username + "（" + item.routeName + ")");
        holder.binding.tvDate.setText(item.serviceTime);
        // A new listener is set on each bind, so a recycled row acts on the item last bound to it.
        holder.binding.lvEvaluate.setOnClickListener(new BusLifeDriverClickListener(this, item));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        // Inflated with a null parent and not attached; the parent argument is not used.
        ItemBuslifeDriverBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_buslife_driver, null, false);
        return new BusLifeDriverHolder(binding);
    }

    protected static final class BusLifeDriverHolder extends RecyclerView.ViewHolder
    {
        ItemBuslifeDriverBinding binding;

        public BusLifeDriverHolder(ItemBuslifeDriverBinding buslifeDriverBinding)
        {
            super(buslifeDriverBinding.getRoot());
            this.binding = buslifeDriverBinding;
        }
    }
}
