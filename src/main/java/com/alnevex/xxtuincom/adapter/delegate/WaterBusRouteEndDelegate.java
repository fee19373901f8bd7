/*
 * Binds the last stop row of a water bus route: name, number and time, plus two icon-and-count
 * pairs driven by count and index.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemWaterBusRouteEndBinding;
import com.alnevex.xxtuincom.ui.water.routedetail.model.RouteEndItemModel;

public class WaterBusRouteEndDelegate extends ViewHolderAdapterDelegate<RouteEndItemModel, ItemWaterBusRouteEndBinding> {

    public WaterBusRouteEndDelegate(Context context) {
        // Uses item type 3, apart from the 1 and 2 given by the start and mid water route
        // delegates.
        super(context, 3);
    }

    @NonNull
    @Override
    protected Class<RouteEndItemModel> getModelClass() {
        return RouteEndItemModel.class;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater, R.layout.item_water_bus_route_end, null, false);
    }

    @Override
    public void bindItem(RouteEndItemModel item, int position, @NonNull BaseViewHolder<ItemWaterBusRouteEndBinding> holder) {
        holder.binding.nameText.setText(item.station_name);
        holder.binding.numberText.setText(item.number);
        holder.binding.timeText.setText(item.time);


        // Each icon shows at one or more boats, and its count text only at two or more. Count 1
        // shows the icon alone; count 3 shows it together with "3艘".
        holder.binding.stationIcon.setVisibility(item.count > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.passIcon.setVisibility(item.index > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.stationIconText.setVisibility(item.count > 1 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.passText.setVisibility(item.index > 1 ? View.VISIBLE : View.INVISIBLE);

        // The texts are set even when hidden, so the views always hold the current item's numbers.
        holder.binding.stationIconText.setText(item.count+"艘");
        holder.binding.passText.setText(item.index+"艘");

    }
}
