/*
 * Binds an intermediate stop row of a water bus route on its own layout. It uses the same fields
 * and the same icon rules as the end row.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemWaterBusRouteMidBinding;
import com.alnevex.xxtuincom.ui.water.routedetail.model.RouteMidItemModel;

public class WaterBusRouteMidDelegate extends ViewHolderAdapterDelegate<RouteMidItemModel, ItemWaterBusRouteMidBinding> {

    public WaterBusRouteMidDelegate(Context context) {
        // Uses item type 2, between the start (1) and end (3) water route delegates.
        super(context, 2);
    }

    @NonNull
    @Override
    protected Class<RouteMidItemModel> getModelClass() {
        return RouteMidItemModel.class;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater, R.layout.item_water_bus_route_mid, null, false);
    }

    @Override
    public void bindItem(RouteMidItemModel item, int position, @NonNull BaseViewHolder<ItemWaterBusRouteMidBinding> holder) {
        holder.binding.nameText.setText(item.station_name);
        holder.binding.numberText.setText(item.number);
        holder.binding.timeText.setText(item.time);


        // A zero or negative index hides the pass icon and its text. Index 1 shows the icon only,
        // and index 2 adds "2艘".
        holder.binding.stationIcon.setVisibility(item.count > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.passIcon.setVisibility(item.index > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.stationIconText.setVisibility(item.count > 1 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.passText.setVisibility(item.index > 1 ? View.VISIBLE : View.INVISIBLE);

        // count and index become text by concatenation, so 4 gives "4艘".
        holder.binding.stationIconText.setText(item.count+"艘");
        holder.binding.passText.setText(item.index+"艘");

    }
}
