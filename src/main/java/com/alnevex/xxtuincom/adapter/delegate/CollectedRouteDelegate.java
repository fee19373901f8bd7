/*
 * Fills a data-bound route row from a GetRouteCollectionResult: icon, title, stops remaining,
 * minutes and destination. All the work is in bindItem, and bindList is empty. A type_id of 4
 * selects the water icon and the boat wording. For that type the time and distance fields are
 * blanked at the end of bindItem, after the earlier steps have filled them.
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

public class CollectedRouteDelegate extends BaseAdapterDelegate {

    public CollectedRouteDelegate(Context context) {
        super(context, 1);
    }

    @NonNull
    @Override
    protected final Class<GetRouteCollectionResult> getModelClass() {
        return GetRouteCollectionResult.class;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CollectedStationViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_route, parent, false));
    }

    @Override
    public final void bindList(List list, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    /**
     * All binding happens here because bindList is empty.
     */
    @Override
    public final void bindItem(Object item, int position, @NonNull RecyclerView.ViewHolder holder) {
        GetRouteCollectionResult result = (GetRouteCollectionResult) item;
        CollectedStationViewHolder vh = (CollectedStationViewHolder) holder;

        vh.binding.icon.setImageResource(result.type_id == 4 ?
                R.drawable.ic_route_water : R.drawable.ic_route_bus);
        vh.binding.routeName.setText(result.title);

        // count drives the distance text. A negative value shows a not-yet-departed message,
        // worded for boat or bus by type_id, and 0 shows that the vehicle has reached the stop.
        // Any positive value is wrapped in a coloured font tag, so 3 gives 距您 3 站 with the 3 in
        // F85858.
        if (result.count < 0) {
            vh.binding.routeDistance.setText(result.type_id == 4 ? "尚未发船" : "尚未发车");
        } else if (result.count == 0) {
            vh.binding.routeDistance.setText("已进站");
        } else {
            vh.binding.routeDistance.setText(Html.fromHtml(String.format("距您 <font color=\"#F85858\">%s</font> 站", result.count)));
        }

        // A time of 0 or below shows "--" and hides the unit. A positive time such as 7 shows 7
        // with the 分 unit made visible again, because a reused holder may have hidden it.
        if (result.time<=0){
            vh.binding.routeTime.setText("--");
            vh.binding.timeUnit.setVisibility(View.GONE);
        } else {
            vh.binding.routeTime.setText(String.format("%d",result.time));
            vh.binding.timeUnit.setText("分");
            vh.binding.timeUnit.setVisibility(View.VISIBLE);
        }

        // dName wins. If it is empty, the last "-" segment of content is used, so "A-B-C" gives
        // "C". If both are empty, routeDesc is cleared.
        if (!TextUtils.isEmpty(result.dName)) {
            vh.binding.routeDesc.setText("开往: " + result.dName);
        } else if (!TextUtils.isEmpty(result.content)) {
            String[] contentSplit = result.content.split("-");
            vh.binding.routeDesc.setText("开往: " + contentSplit[contentSplit.length-1]);
        } else {
            vh.binding.routeDesc.setText("");
        }

        // 水巴不显示时间和距离
        if (result.type_id == 4){
            // This runs last, so it overrides the distance and time set above. It also hides the
            // unit that the positive-time branch had shown.
            vh.binding.routeTime.setText("");
            vh.binding.timeUnit.setText("");
            vh.binding.timeUnit.setVisibility(View.GONE);
            vh.binding.routeDistance.setText("");
        }
    }

    public class CollectedStationViewHolder extends RecyclerView.ViewHolder {

        public ItemRouteBinding binding;

        public CollectedStationViewHolder(ItemRouteBinding binding) {
            super(binding.getRoot());
            // The binding is kept so that bindItem reaches the row's views without looking them up
            // by id.
            this.binding = binding;
        }
    }
}
