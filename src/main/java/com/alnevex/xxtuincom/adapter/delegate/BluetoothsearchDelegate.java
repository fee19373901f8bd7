/*
 * Shows one Bluetooth search result per row from BluetoothsearchModel. onCreateViewHolder inflates
 * the data-bound layout, and the holder keeps its three text views. bindList reads the model at
 * the position and fills type, detail and name, choosing the detail text and the type label by
 * item.type. bindItem is empty, so all binding happens in bindList.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.model.jw.BluetoothsearchModel;
import com.alnevex.xxtuincom.databinding.ItemBluetoothsearchBinding;

import java.util.List;

/**
 * <p>
 * 蓝牙搜索结果的Item
 * </p>
 *
 */
public class BluetoothsearchDelegate extends BaseAdapterDelegate<BluetoothsearchModel, BluetoothsearchDelegate.BluetoothsearchViewHolder>
{

    /**
     * Used during binding to look up the two type labels from string resources.
     */
    private Context mContext;

    /**
     * View type 0, the same type the title delegate uses.
     */
    public BluetoothsearchDelegate(Context context)
    {
        super(context, 0);
        mContext = context;
    }

    @NonNull
    @Override
    protected final Class<BluetoothsearchModel> getModelClass()
    {
        return BluetoothsearchModel.class;
    }

    @Override
    public final void bindList(List<BluetoothsearchModel> items, int position, @NonNull BluetoothsearchViewHolder holder)
    {
        BluetoothsearchModel item = items.get(position);
        new StringBuilder("BluetoothSearch刷新:").append(position).append(item.name);
        // Only type 2 takes the first branch. For example, type 2 with end_station "X" shows
        // "开往:X" with the luxian label, and any other type with pass_route "12" shows
        // "途径:12路公交车路线" with the zhandian label.
        if (item.type == 2)
        {
            holder.detailView.setText("开往:" + item.end_station);
            holder.typeView.setText(mContext.getResources().getString(R.string.luxian));
        }
        else
        {
            holder.detailView.setText("途径:" + item.pass_route + "路公交车路线");
            holder.typeView.setText(mContext.getResources().getString(R.string.zhandian));
        }

        // Set on every bind in both branches, so a recycled holder never keeps the previous name.
        holder.nameView.setText(item.name);
    }

    @Override
    public final void bindItem(BluetoothsearchModel item, int position, @NonNull BluetoothsearchViewHolder holder)
    {

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        // Inflated with a null parent and not attached; the parent argument is not used.
        ItemBluetoothsearchBinding bluetoothsearchBinding = (ItemBluetoothsearchBinding) DataBindingUtil.inflate(mLayoutInflater, R.layout.item_bluetoothsearch, null, false);
        BluetoothsearchViewHolder viewHolder = new BluetoothsearchViewHolder(bluetoothsearchBinding);
        return viewHolder;
    }

    protected static final class BluetoothsearchViewHolder extends RecyclerView.ViewHolder
    {

        private final TextView typeView;

        private final TextView detailView;

        private final TextView nameView;

        public BluetoothsearchViewHolder(ItemBluetoothsearchBinding binding)
        {
            // The binding's root view is the row; the three text views are cached so bindList needs
            // no lookups.
            super(binding.getRoot());
            this.typeView = binding.secondaryText;
            this.detailView = binding.description;
            this.nameView = binding.itemName;
        }
    }
}
