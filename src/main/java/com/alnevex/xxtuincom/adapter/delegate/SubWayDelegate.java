/*
 * Binds one subway list row from a SubWayItemModel: selection state, number, name, two time texts
 * and a close marker. It also wires the row's search button.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemSubwayBinding;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;

/**
 * 地铁代理类
 */
public class SubWayDelegate extends ViewHolderAdapterDelegate<SubWayItemModel,ItemSubwayBinding> {

    Context context;
    public SubWayDelegate(Context context) {
        super(context, 1);
        this.context = context;
    }

    @NonNull
    @Override
    protected Class<SubWayItemModel> getModelClass() {
        return SubWayItemModel.class;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater, R.layout.item_subway, null, false);
    }

    @Override
    public void bindItem(SubWayItemModel item, int position, @NonNull BaseViewHolder<ItemSubwayBinding> holder) {
        // The select flag drives both the row's selected state and whether the search panel is
        // shown. GONE removes the panel from layout when the row is unselected.
        holder.itemView.setSelected(item.select);
        holder.binding.searchLayout.setVisibility(item.select ? View.VISIBLE : View.GONE);
        holder.binding.nameText.setText(item.name);
        // The number is followed by a dot, so 5 becomes "5.".
        holder.binding.numberText.setText(item.number + ".");
        holder.binding.closerText.setVisibility(item.isclose ? View.VISIBLE : View.GONE);
        holder.binding.time1Text.setText(item.txt1);
        holder.binding.time2Text.setText(item.txt2);
        // A new listener is made on each bind so that a recycled row acts on its current item, not
        // the one it showed before.
        holder.binding.searchIntentLayout.setOnClickListener(new SubWayClickListener(this, item));
    }
}
