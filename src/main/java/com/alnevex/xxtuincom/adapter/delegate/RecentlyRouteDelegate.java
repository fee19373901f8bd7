/*
 * Binds a collected or recent route row from GetRouteCollectionResult: an icon by type_id, the
 * title, a stops-away text from count, minutes from time, and a destination line. The checks run
 * in order and each one writes its own views. The final type_id 4 block clears texts that earlier
 * blocks set, so it must stay last.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;
import com.alnevex.xxtuincom.databinding.ItemRouteBinding;

import java.util.List;

public class RecentlyRouteDelegate extends BaseAdapterDelegate {


    public RecentlyRouteDelegate(Context mContext) {
        super(mContext,1);
    }

    @Override
    public final void bindItem(Object o, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        GetRouteCollectionResult item = (GetRouteCollectionResult) o;
        CollectedStationViewHolder holder = (CollectedStationViewHolder) viewHolder;

        holder.binding.icon.setImageResource(item.type_id == 4 ? R.drawable.ic_route_water : R.drawable.ic_route_bus);
        holder.binding.routeName.setText(item.title);

        // count below 0 shows nothing, and 0 shows the arrived text. Above 0 it builds HTML with
        // the number in #F85858, so count 3 gives "距您 3 站" with the 3 colored.
        if (item.count < 0) {
            holder.binding.routeDistance.setText("");
        } else if (item.count == 0) {
            holder.binding.routeDistance.setText("已进站");
        } else {
            holder.binding.routeDistance.setText(Html.fromHtml(String.format("距您 <font color=\"#F85858\">%s</font> 站", item.count)));
        }
        // A time of 0 or below blanks the minutes and hides the unit with GONE. A time of 7 shows
        // "7" and makes the unit visible again, which matters because a recycled row may have
        // hidden it.
        if (item.time <= 0) {
            holder.binding.routeTime.setText("");
            holder.binding.timeUnit.setVisibility(View.GONE);
        } else {
            holder.binding.routeTime.setText(String.format("%d", item.time));
            holder.binding.timeUnit.setText("分");
            holder.binding.timeUnit.setVisibility(View.VISIBLE);
        }
        // dName wins. Otherwise the last "-" segment of content is used, so "A-B-C" gives "C".
        // When both are empty, routeDesc is cleared.
        if (!TextUtils.isEmpty(item.dName)) {
            holder.binding.routeDesc.setText("开往: " + item.dName);
        } else if (!TextUtils.isEmpty(item.content)) {
            // split drops trailing empty pieces, so content "A-" gives "A" as the last segment.
            String[] dn = item.content.split("-");
            holder.binding.routeDesc.setText("开往: " + dn[dn.length - 1]);
        } else {
            holder.binding.routeDesc.setText("");
        }

        // Routes with type_id 4, which also got the water icon above, end up showing only the
        // icon, the name and the destination.
        if (item.type_id == 4) {
            holder.binding.routeTime.setText("");
            holder.binding.timeUnit.setText("");
            holder.binding.timeUnit.setVisibility(View.GONE);
            holder.binding.routeDistance.setText("");
        }
    }

    @NonNull
    @Override
    protected final Class<GetRouteCollectionResult> getModelClass() {
        return GetRouteCollectionResult.class;
    }

    @Override
    public final void bindList(List o, int position, @NonNull RecyclerView.ViewHolder holder) {
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CollectedStationViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_route, parent, false));
    }

    public class CollectedStationViewHolder extends RecyclerView.ViewHolder {
        public ItemRouteBinding binding;

        public CollectedStationViewHolder(ItemRouteBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
