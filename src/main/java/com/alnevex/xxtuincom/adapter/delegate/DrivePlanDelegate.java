/*
 * Shows driving plans as horizontal cards named 方案1, 方案2 and so on, each with a distance, a
 * duration and a selected state. Card width comes from the adapter's item count and is worked out
 * both when a holder is created and again on every bind. The card whose position equals
 * selectedPosition is marked selected. Each card's click goes to a DrivePlanClickListener built
 * with this delegate, the position and the plan.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.BaseRecyclerViewAdapter;
import com.alnevex.xxtuincom.databinding.ItemDrivePlanBinding;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.transferplan.model.DrivePlanModel;

import java.util.List;

public class DrivePlanDelegate extends BaseAdapterDelegate {

    /**
     * Public callback taking a position and a plan; it is not called anywhere within this class.
     */
    public ItemSelectedListener itemSelectedListener;
    /**
     * Index of the highlighted plan. It starts at 0, so the first plan begins selected. It is read
     * only in bindItem, so a change shows only after rows are rebound.
     */
    public int selectedPosition = 0;
    /**
     * Read only for its item count when sizing cards.
     */
    BaseRecyclerViewAdapter adapter;

    public interface ItemSelectedListener {
        void onItemSelected(int position, DrivePlanModel model);
    }

    public DrivePlanDelegate(Context context, BaseRecyclerViewAdapter adapter) {
        super(context, 1);
        this.adapter = adapter;
    }

    @NonNull
    @Override
    protected final Class<DrivePlanModel> getModelClass() {
        return DrivePlanModel.class;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemDrivePlanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_drive_plan, parent, false);

        // 最多三项平分屏幕宽度
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rootLayout.getLayoutParams();
        // With a 1080 pixel screen, 2 plans give 540 each and 5 plans give 360 each, so from four
        // plans on the cards run past the screen width. A count of 0 leaves -1, which is
        // MATCH_PARENT.
        int count = adapter.getItemCount();
        int width = -1;
        if (count > 0) {
            width = count >= 3 ? AppTool.getScreenWidth(parent.getContext()) / 3
                    : AppTool.getScreenWidth(parent.getContext()) / count;
        }
        layoutParams.width = width;
        binding.rootLayout.setLayoutParams(layoutParams);

        DrivePlanViewHolder holder = new DrivePlanViewHolder(binding);

        return holder;
    }

    @Override
    public final void bindList(List list, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    @Override
    public final void bindItem(Object item, int position, @NonNull RecyclerView.ViewHolder holder) {
        DrivePlanModel model = (DrivePlanModel) item;
        DrivePlanViewHolder planViewHolder = (DrivePlanViewHolder) holder;

        String planName = "方案" + (position + 1);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) planViewHolder.binding.rootLayout.getLayoutParams();
        // The width is worked out again here because the item count may differ from when this
        // holder was created, and a reused holder must match the current count.
        int count = adapter.getItemCount();
        int width = -1;
        if (count > 0) {
            width = count >= 3 ?
                    AppTool.getScreenWidth(holder.itemView.getContext()) / 3
                    : AppTool.getScreenWidth(holder.itemView.getContext()) / count;
        }
        layoutParams.width = width;
        planViewHolder.binding.rootLayout.setLayoutParams(layoutParams);

        planViewHolder.binding.tvName.setText(planName);
        String length;
        float lengthMeter = model.length;
        // Under 1000 metres the float is printed as it is, so 850 gives 850.0米. From 1000 up it is
        // shown in kilometres to two places, so 12345 gives 12.35公里.
        if (((int) (lengthMeter / 1000)) == 0) {
            length = lengthMeter + "米";
        } else {
            length = String.format("%.2f公里", lengthMeter / 1000);
        }
        planViewHolder.binding.tvDistance.setText(length);

        long minute = model.time;
        // The arithmetic treats time as seconds. 3725 gives 1小时2分钟 and 1500 gives 25分钟, and any
        // leftover seconds are dropped.
        long _hour = minute / 3600;
        long _min = minute % 3600 / 60;
        String hourToMinue = _hour == 0 ? _min + "分钟" : _hour + "小时" + _min + "分钟";
        planViewHolder.binding.tvTime.setText(hourToMinue);

        // This is set on every bind, so changing selectedPosition and rebinding clears the old
        // card and marks the new one.
        planViewHolder.binding.rootLayout.setSelected(position == selectedPosition);

        planViewHolder.binding.rootLayout.setOnClickListener(new DrivePlanClickListener(this, position, model));
    }

    final class DrivePlanViewHolder extends RecyclerView.ViewHolder {

        public ItemDrivePlanBinding binding;

        public DrivePlanViewHolder(ItemDrivePlanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
