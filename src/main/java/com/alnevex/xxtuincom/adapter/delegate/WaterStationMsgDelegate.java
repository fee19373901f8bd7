/*
 * Binds one route row for a water station: a fixed ship icon, the route name, a destination taken
 * from dn, and the rt text in the time view.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.waterbus.model.StationRouteModel;
import com.alnevex.xxtuincom.databinding.ItemWaterStationMsgBinding;

public class WaterStationMsgDelegate extends ViewHolderAdapterDelegate<StationRouteModel, ItemWaterStationMsgBinding> {

    private Activity activity;
    public WaterStationMsgDelegate(Activity activity) {
        super(activity, 1);
        this.activity = activity;
    }

    @NonNull
    @Override
    protected Class<StationRouteModel> getModelClass() {
        return StationRouteModel.class;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater, R.layout.item_water_station_msg, null, false);
    }

    @Override
    public void bindItem(StationRouteModel item, int position, @NonNull BaseViewHolder<ItemWaterStationMsgBinding> holder) {

        holder.binding.ivTypeIco.setImageResource(R.drawable.ship);
        holder.binding.tvBusName.setText(item.route_name);
        // dn must contain a dash, and the part between the first and second dash is shown. For
        // example, "A-B" shows "B" and "A-B-C" also shows "B". With no dash, index 1 is out of
        // bounds.
        holder.binding.tvEndStation.setText(item.dn.split("-")[1]);
        holder.binding.tvTime.setText(item.rt);

    }
}
