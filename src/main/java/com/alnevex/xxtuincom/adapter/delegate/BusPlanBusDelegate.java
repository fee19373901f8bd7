/*
 * Binds one bus or subway leg of a transfer plan under view type 1; the start, end and walk
 * delegates use 2, 3 and 4. bindItem fills the line name, the boarding and alighting stations with
 * optional entrance and exit names, the stop count and a type icon. It rebuilds a collapsed list
 * of passed stations and wires three click listeners that carry this delegate, the item or the
 * holder. toggleStations flips that list and its arrow. bindList does nothing.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.busline.BusStationItem;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemBusPlanBusBinding;
import com.alnevex.xxtuincom.databinding.ItemBusPlanPassStationBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.transferplan.BusLineSelectFragment;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanBusModel;

import java.util.List;

public class BusPlanBusDelegate extends BaseAdapterDelegate<BusPlanBusModel, BusPlanBusDelegate.BusPlanBusViewHolder>
{
    /**
     * Left null until the host assigns it; nothing in this class calls it.
     */
    public NotifyItemChangeListener notifyItemChangeListener;
    /**
     * Left null until the host assigns it; nothing in this class calls it.
     */
    public IntentToRealBusListener intentToRealBusListener;

    AppActivity activity;
    BusLineSelectFragment busLineSelectFragment;

    public BusPlanBusDelegate(AppActivity activity)
    {
        super(activity, 1);
        this.activity = activity;
        // Created once in the constructor, not once per row, and not used by this class's own
        // methods.
        this.busLineSelectFragment = BusLineSelectFragment.newInstance();
    }

    @NonNull
    @Override
    protected final Class<BusPlanBusModel> getModelClass()
    {
        return BusPlanBusModel.class;
    }

    @Override
    public final void bindList(List<BusPlanBusModel> items, int position, @NonNull BusPlanBusViewHolder holder)
    {

    }

    @Override
    public final void bindItem(BusPlanBusModel item, int position, @NonNull BusPlanBusViewHolder holder)
    {
        // 公交名称
        holder.binding.name.setText(item.busLineName);
        // 判断是否有其他备用路线
        if (item.busLines.size() > 1)
        {
            // The other-routes entry shows only when busLines holds two or more lines, and
            // busLines must be non-null here.
            holder.binding.othersLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.binding.othersLayout.setVisibility(View.GONE);
        }
        // 上下车站点名称 + 出入口名称
        String entranceName = TextUtils.isEmpty(item.entranceName)
                ? ""
                : "(" + item.entranceName + ")";
        // Same rule as entranceName: null or empty gives nothing, else the name is wrapped in
        // parentheses. For example, station "A" with exit "B" shows "A(B)".
        String exitName = TextUtils.isEmpty(item.exitName)
                ? ""
                : "(" + item.exitName + ")";
        // departureStation and arrivalStation must be non-null, or getBusStationName throws.
        holder.binding.startText.setText(item.departureStation.getBusStationName() + entranceName);
        holder.binding.endText.setText(item.arrivalStation.getBusStationName() + exitName);
        // passStationNum 3 shows "途经3站".
        holder.binding.passNum.setText("途经" + item.passStationNum + "站");
        // 换乘路线的类型图标
        holder.binding.typeIcon.setImageResource(item.busLineType.contains("地铁")
                ? R.drawable.ic_bus_plan_subway
                : R.drawable.ic_bus_plan_bus
        );

        // 途径车站列表
        holder.binding.passStationsLayout.removeAllViews();
        // The container was just emptied because a recycled holder still carries the previous
        // item's station views. A null or empty passStations leaves it empty.
        if (item.passStations != null && item.passStations.size() > 0)
        {
            for (BusStationItem stationItem : item.passStations)
            {
                ViewGroup parentView = holder.binding.passStationsLayout;
                // Each station row is inflated against the container without attaching and then
                // added, so each bind adds exactly one view per station.
                ItemBusPlanPassStationBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parentView.getContext()),
                        R.layout.item_bus_plan_pass_station, parentView, false
                );
                binding.station.setText(stationItem.getBusStationName());
                holder.binding.passStationsLayout.addView(binding.getRoot());
            }
        }
        // Every bind starts collapsed with the down arrow, so an expanded list does not survive
        // scrolling or a rebind.
        holder.binding.passStationsLayout.setVisibility(View.GONE);
        holder.binding.showIcon.setImageResource(R.drawable.ic_arrow_down_gray);

        // 点击图标显示途经车站
        holder.binding.showStationsLayout.setOnClickListener(new BusPlanBusViewHolderClickListener(holder));

        // 点击"其他路线"
        holder.binding.othersLayout.setOnClickListener(new BusPlanBusLineClickListener(this, item, holder));

        //点击"标题item"
        holder.binding.planTitleLayout.setOnClickListener(new BusPlanBusItemClickListener(this, item));
    }

    /**
     * Reads the current visibility instead of stored state: VISIBLE becomes GONE with the down
     * arrow, and GONE or INVISIBLE becomes VISIBLE with the up arrow.
     */
    static final void toggleStations(@NonNull BusPlanBusViewHolder itemHolder)
    {
        boolean isShow = itemHolder.binding.passStationsLayout.getVisibility() == View.VISIBLE;
        itemHolder.binding.passStationsLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        itemHolder.binding.showIcon.setImageResource(
                isShow ? R.drawable.ic_arrow_down_gray : R.drawable.ic_arrow_up_gray
        );
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        // Inflated with the parent's context against parent without attaching, so the parent's
        // layout params apply.
        ItemBusPlanBusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bus_plan_bus, parent, false);
        return new BusPlanBusViewHolder(binding);
    }

    /**
     * 公交换乘方案中的公交段Item
     */
    public class BusPlanBusViewHolder extends RecyclerView.ViewHolder
    {
         /**
          * BusPlanBusViewHolder is an inner (non-static) class, so each holder keeps a reference
          * to the delegate that created it.
          */
         public ItemBusPlanBusBinding binding;

        public BusPlanBusViewHolder(ItemBusPlanBusBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Item发生变化时的回调
     */
    public interface NotifyItemChangeListener
    {
        void onItemChanged(int position);
    }

    /**
     * 选中公交线路时的回调
     */
    public interface IntentToRealBusListener
    {
        void onRealBusSelected(BusPlanBusModel item);
    }
}
