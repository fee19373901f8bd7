/*
 * Binds a MapSearchResultModel row with the location text, the result as the name, a fixed Chinese
 * button label, and a click listener. On every bind a MapSearchResultClickListener is built from
 * this delegate and the item. It passes 2 to the base constructor where MapSearchLocationDelegate
 * passes 1, and it inflates item_mapsearch_result against the parent with attachToRoot false.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemMapsearchResultBinding;
import com.alnevex.xxtuincom.ui.search.model.MapSearchResultModel;

public class MapSearchResultDelegate extends ViewHolderAdapterDelegate {
    Activity activity;
    public MapSearchResultDelegate(Activity context) {
        super(context,2);
        this.activity = context;
    }

    @NonNull
    @Override
    protected final Class<MapSearchResultModel> getModelClass() {
        return MapSearchResultModel.class;
    }

    @Override
    public final void bindItem(Object o, int position, @NonNull BaseViewHolder holder) {
        // The casts of the model and of holder.binding are unchecked, so a mismatched item or
        // layout fails with ClassCastException.
        MapSearchResultModel item = (MapSearchResultModel) o;
        ((ItemMapsearchResultBinding) holder.binding).location.setText(item.location);
        ((ItemMapsearchResultBinding) holder.binding).submitButton.setText("设为目标点");
        ((ItemMapsearchResultBinding) holder.binding).name.setText(item.result);
        ((ItemMapsearchResultBinding) holder.binding).submitButton.setOnClickListener(new MapSearchResultClickListener(this, item));
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_mapsearch_result, parent, false);
    }
}
