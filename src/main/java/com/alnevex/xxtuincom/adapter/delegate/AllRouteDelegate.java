/*
 * Binds rows built from AllRouteItemModel under view type 1. createBinding inflates the
 * item_water_route layout, and bindItem writes the line name and a start-to-end label into that
 * binding.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemWaterRouteBinding;
import com.alnevex.xxtuincom.ui.water.AllRouteItemModel;

/**
 * <p>
 * 所有路线item。
 * </p>
 *
 */
public class AllRouteDelegate extends ViewHolderAdapterDelegate<AllRouteItemModel, ItemWaterRouteBinding>
{

    public AllRouteDelegate(Context context)
    {
        super(context, 1);
    }

    @NonNull
    @Override
    protected final Class<AllRouteItemModel> getModelClass()
    {
        return AllRouteItemModel.class;
    }

    /**
     * Returns a plain ViewDataBinding, but bindItem reads holder.binding as ItemWaterRouteBinding,
     * so this layout must stay the one that generates that class.
     */
    @Override
    public final ViewDataBinding createBinding(ViewGroup parent)
    {
        // The parent argument is not used; the row is inflated with no parent and is not attached.
        return DataBindingUtil.inflate(mLayoutInflater, R.layout.item_water_route, null, false);
    }

    @Override
    public final void bindItem(AllRouteItemModel item, int position, @NonNull BaseViewHolder<ItemWaterRouteBinding> holder)
    {
        // Start and end names are joined by a double dash, so start "A" and end "B" show "A——B".
        holder.binding.tvEndName.setText(item.start_name + "——" + item.end_name);
        holder.binding.tvName.setText(item.name);
    }
}
