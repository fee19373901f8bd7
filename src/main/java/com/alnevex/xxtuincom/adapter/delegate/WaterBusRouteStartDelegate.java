/*
 * Binds the first stop row of a water bus route. Its layout uses tv and iv view names, but the
 * fields and the count and index visibility rules match the mid and end rows.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemWaterBusRouteStartBinding;
import com.alnevex.xxtuincom.ui.water.routedetail.model.RouteStartItemModel;

/**
 * 起点站
 */
public class WaterBusRouteStartDelegate extends ViewHolderAdapterDelegate<RouteStartItemModel, ItemWaterBusRouteStartBinding> {

    public WaterBusRouteStartDelegate(Context context) {
        // Uses item type 1, the same value StationMsgDelegate and SubWayDelegate pass, and
        // distinct from the mid (2) and end (3) water route delegates.
        super(context, 1);
    }

    @NonNull
    @Override
    protected Class<RouteStartItemModel> getModelClass() {
        return RouteStartItemModel.class;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater, R.layout.item_water_bus_route_start, null, false);
    }

    @Override
    public void bindItem(RouteStartItemModel item, int position, @NonNull BaseViewHolder<ItemWaterBusRouteStartBinding> holder) {
        holder.binding.tvName.setText(item.station_name);
        holder.binding.tvNumber.setText(item.number);
        holder.binding.tvTime.setText(item.time);


        // Zero shows neither icon nor text, one shows the icon only, and two or more also show the
        // count, so count 2 reads "2艘".
        holder.binding.ivStationIco.setVisibility(item.count > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.ivStationPass.setVisibility(item.index > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.tvStationIco.setVisibility(item.count > 1 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.tvStationPass.setVisibility(item.index > 1 ? View.VISIBLE : View.INVISIBLE);

        holder.binding.tvStationIco.setText(item.count+"艘");
        holder.binding.tvStationPass.setText(item.index+"艘");

    }
}
