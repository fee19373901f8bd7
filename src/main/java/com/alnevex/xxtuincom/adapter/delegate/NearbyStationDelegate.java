/*
 * Binds nearby station rows from ComplexSearchModel: an icon chosen by type, then the name n, the
 * description and the distance km. Unlike the other delegates here, the number passed to the base
 * constructor comes from the caller's dataViewType instead of a constant. onCreateViewHolder
 * inflates item_station with the parent's context, and bindItem fills the ItemStationBinding that
 * the holder exposes.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemStationBinding;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

import java.util.List;

public class NearbyStationDelegate extends BaseAdapterDelegate {

    public NearbyStationDelegate(Activity activity, int dataViewType) {
        super(activity, dataViewType);
    }

    @Override
    public final void bindItem(Object o, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        ComplexSearchModel item = (ComplexSearchModel) o;
        NearbyStationViewHolder holder = (NearbyStationViewHolder) viewHolder;
        // type 1 picks the bus icon and 6 the subway icon; every other value, 0 or 2 included,
        // falls to the wharf icon.
        holder.binding.icon.setImageResource(item.type == 1 ? R.drawable.ic_station_bus : item.type == 6 ? R.drawable.ic_station_subway : R.drawable.ic_station_wharf);
        holder.binding.stationName.setText(item.n);
        holder.binding.stationDesc.setText(item.description);
        holder.binding.stationDistance.setText(item.km);
    }

    @NonNull
    @Override
    protected final Class<ComplexSearchModel> getModelClass() {
        return ComplexSearchModel.class;
    }

    @Override
    public final void bindList(List o, int position, @NonNull RecyclerView.ViewHolder holder) {
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new NearbyStationViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_station, parent, false));
    }

    /**
     * Declared as an inner class, not static, so each holder keeps a reference to the enclosing
     * delegate.
     */
    public class NearbyStationViewHolder extends RecyclerView.ViewHolder {
        public ItemStationBinding binding;

        public NearbyStationViewHolder(ItemStationBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
