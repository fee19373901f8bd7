/*
 * Binds a list of RouteModel stops into a RecyclerView, one item_realbus row each. Each model's
 * position field picks the view type, which sets up the row's RealBusView and decides whether the
 * footer shows. A full bind hands the model to data binding and attaches click listeners. A
 * payload bind only refreshes icons, counts, bus data and alert colour from the model already
 * bound to the holder.
 */
package com.alnevex.xxtuincom.widget.realBus;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.bus.model.StationBusModel;
import com.alnevex.xxtuincom.databinding.ItemRealbusBinding;

import java.util.ArrayList;
import java.util.List;

public class RealBusAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    /**
     * Must be set before the adapter is attached, since getItemCount reads its size directly.
     */
    public List<RouteModel> mList;
    /**
     * Last route whose isSelected() was true during a full bind; binding only ever sets it.
     */
    RouteModel selectedRoute;
    public RealBusItemListener realBusItemListener;
    public LeftBusIconListener leftBusIconListener;
    public RealBusAlertListener realBusAlertListener;

    public RealBusAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        setHasStableIds(false);
    }

    /**
     * Ids are plain positions, which matches stable ids being turned off in the constructor.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Model position 1 maps to type 1, -1 to type 2, and any other value, including 0, to type
        // 3; onCreateViewHolder handles exactly these three.
        switch (getRoute(position).position) {
            case 1:
                viewType = 1;
                break;
            case -1:
                viewType = 2;
                break;
            default:
                viewType = 3;
                break;
        }
        return viewType;
    }

    final RouteModel getRoute(int position) {
        return mList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRealbusBinding binding;
        if (viewType == 1) {
            binding = (ItemRealbusBinding) DataBindingUtil.inflate(mLayoutInflater, R.layout.item_realbus, parent, false);
            binding.realBusView.setPosition(1);
        } else if (viewType == 2) {
            binding = (ItemRealbusBinding) DataBindingUtil.inflate(mLayoutInflater, R.layout.item_realbus, parent, false);
            binding.realBusView.setPosition(-1);
            // Only this type makes the footer visible; the others keep the layout's own footer
            // visibility.
            binding.footerView.setVisibility(View.VISIBLE);
        } else {
            binding = (ItemRealbusBinding) DataBindingUtil.inflate(mLayoutInflater, R.layout.item_realbus, parent, false);
            binding.realBusView.setPosition(0);
        }
        RecyclerView.ViewHolder holder = new RealBusViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        RealBusViewHolder realBusViewHolder = (RealBusViewHolder) holder;
        // An empty payload list means a full rebind. Any payload takes the partial path, which
        // reads routeModel from the binding, so the holder must have been fully bound once.
        if (payloads.isEmpty()) {
            bindItem(realBusViewHolder);
        } else {
            RouteModel routeModel = realBusViewHolder.binding.routeModel;
            realBusViewHolder.binding.realBusView.setSelectState(routeModel.selectState);
            realBusViewHolder.binding.realBusView.setUpIconRes(RouteModel.getBusIcon(routeModel.busType, routeModel.isSelected()));
            realBusViewHolder.binding.realBusView.setDownIconRes(RouteModel.getBusIcon(routeModel.betweenBusType, false));
            realBusViewHolder.binding.realBusView.setThreeBusData(routeModel.descriptionList, routeModel.busNumberList, routeModel.countList, routeModel.crowdLevelList);
            realBusViewHolder.binding.realBusView.setUpBusCount(routeModel.stationBusCount);
            realBusViewHolder.binding.realBusView.setDownBusCount(routeModel.betweenStationBusCount);
            realBusViewHolder.binding.realBusView.setShangcheColor(routeModel.alert);
            new StringBuilder("特定刷新").append(payloads.size() > 0 ? payloads.get(0) : "");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RealBusViewHolder) holder);
    }

    private void bindItem(RealBusViewHolder realBusViewHolder) {
        // The index is one-based, so the first row gets "1".
        RouteModel routeModel = getRoute(realBusViewHolder.getAdapterPosition());
        routeModel.stationIndex = String.valueOf(realBusViewHolder.getAdapterPosition() + 1);
        realBusViewHolder.binding.setRouteModel(routeModel);
        // Applies the bound model now rather than on the next frame, so the row's views are
        // current before the listeners are attached.
        realBusViewHolder.binding.executePendingBindings();
        if (routeModel.isSelected())
            selectedRoute = routeModel;
        // Each full bind attaches fresh listeners that hold this adapter and the holder.
        realBusViewHolder.binding.realBusView.upIconView.setOnClickListener(new StationBusClickListener(this, realBusViewHolder));
        realBusViewHolder.binding.realBusView.shangcheView.setOnClickListener(new ItemClickListener(this, realBusViewHolder));
        realBusViewHolder.binding.realBusView.shangcheView.setVisibility(View.GONE);
        realBusViewHolder.binding.realBusView.downIconView.setOnClickListener(new BetweenStationClickListener(this, realBusViewHolder));
        realBusViewHolder.binding.getRoot().setOnClickListener(new RouteSelectClickListener(this, realBusViewHolder));
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        RealBusViewHolder viewHolder = (RealBusViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        // As the row leaves the window, the RealBusView's position is reset from the bound model:
        // 0 and 1 stay as they are, and any other value becomes -1 with the footer shown.
        if (viewHolder.binding.routeModel.position == 0) {
            viewHolder.binding.realBusView.setPosition(0);
        } else if (viewHolder.binding.routeModel.position == 1) {
            viewHolder.binding.realBusView.setPosition(1);
        } else {
            viewHolder.binding.realBusView.setPosition(-1);
            viewHolder.binding.footerView.setVisibility(View.VISIBLE);
        }
    }

    public interface RealBusItemListener {
        void onItemClick(RouteModel routeModel, int position);
    }

    public interface LeftBusIconListener {
        void onStationsShown(ArrayList<StationBusModel> stationBusModels);

        void onStationsHidden(ArrayList<StationBusModel> stationBusModels);
    }

    public interface RealBusAlertListener {
    }

    /**
     * Keeps the generated binding so the bind methods can reach the row's views and its current
     * routeModel.
     */
    protected static final class RealBusViewHolder extends RecyclerView.ViewHolder {
        private ItemRealbusBinding binding;

        public RealBusViewHolder(ItemRealbusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
