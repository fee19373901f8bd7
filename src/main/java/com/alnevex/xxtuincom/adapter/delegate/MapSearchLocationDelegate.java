/*
 * Binds a MapSearchLocationModel row with the location text, a submit button with a fixed Chinese
 * label, and a click listener. On every bind a new MapSearchLocationClickListener is created
 * holding this delegate and the bound item, so a recycled row never keeps the previous item's
 * listener.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemMapsearchLocationBinding;
import com.alnevex.xxtuincom.ui.search.model.MapSearchLocationModel;

public class MapSearchLocationDelegate extends ViewHolderAdapterDelegate {
    Activity activity;

    public MapSearchLocationDelegate(Activity context) {
        super(context, 1);
        this.activity = context;
    }

    @NonNull
    @Override
    protected final Class<MapSearchLocationModel> getModelClass() {
        return MapSearchLocationModel.class;
    }

    @Override
    public final void bindItem(Object o, int position, @NonNull BaseViewHolder holder) {
        MapSearchLocationModel item = (MapSearchLocationModel) o;
        ((ItemMapsearchLocationBinding) holder.binding).location.setText(item.location);
        ((ItemMapsearchLocationBinding) holder.binding).submitButton.setText("设为目标点");
        ((ItemMapsearchLocationBinding) holder.binding).submitButton.setOnClickListener(new MapSearchLocationClickListener(this, item));
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent) {
        // Unlike MapSearchDelegate, it inflates with the given parent and attachToRoot false. The
        // root's layout parameters are then resolved against the list, while RecyclerView is still
        // left to attach the view itself.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_mapsearch_location, parent, false);
    }
}
