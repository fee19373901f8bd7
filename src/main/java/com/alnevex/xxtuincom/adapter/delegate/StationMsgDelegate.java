/*
 * Binds one real-time arrival row for a station: route name, end station, minutes left and stops
 * left. remain_station picks the layout. A positive value shows the count with the number in red,
 * -1 and 0 show fixed texts, and any other value hides the time and count views.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemStationMsgBinding;
import com.alnevex.xxtuincom.ui.station.model.StationMsgModel;

public class StationMsgDelegate extends ViewHolderAdapterDelegate<StationMsgModel,ItemStationMsgBinding> {

    private Activity activity;
    public StationMsgDelegate(Activity activity) {
        super(activity, 1);
        this.activity = activity;
    }

    @NonNull
    @Override
    protected Class<StationMsgModel> getModelClass() {
        return StationMsgModel.class;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent) {
        // The row is inflated with no parent and is not attached; the parent argument is not used.
        return DataBindingUtil.inflate(mLayoutInflater, R.layout.item_station_msg, null, false);
    }

    @Override
    public void bindItem(StationMsgModel item, int position, @NonNull BaseViewHolder<ItemStationMsgBinding> holder) {
        holder.binding.busName.setText(item.route_name);
        holder.binding.endStation.setText(item.end_station);
        // A remaining time of zero or less is shown as 0.
        holder.binding.time.setText(item.remain_time > 0 ? String.valueOf(item.remain_time) : "0");
        if (item.remain_station > 0){
            String remainText = "距离本站"+item.remain_station+"站";
            SpannableString spannableString = new SpannableString(remainText);
            // The span starts after the four-character prefix and stops before the final 站, so
            // only the number is red. For example, 3 gives "距离本站3站" of length 6, and the span 4 to
            // 5 colours "3".
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 4, remainText.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.remainStation.setText(spannableString);
            holder.binding.separator.setText("分");
            // Visibility is set in every branch because a recycled row may still carry INVISIBLE
            // from an earlier item.
            holder.binding.time.setVisibility(View.VISIBLE);
            holder.binding.remainStation.setVisibility(View.VISIBLE);
        }
        else if (item.remain_station == -1){ //尚未发车
            holder.binding.time.setText("--");
            holder.binding.separator.setText("");
            holder.binding.remainStation.setText("尚未发车");
            holder.binding.time.setVisibility(View.VISIBLE);
            holder.binding.remainStation.setVisibility(View.VISIBLE);
        }
        else if (item.remain_station == 0){ //已进站
            holder.binding.time.setText("0");
            holder.binding.remainStation.setText("已进站");
            holder.binding.separator.setText("分");
            holder.binding.time.setVisibility(View.VISIBLE);
            holder.binding.remainStation.setVisibility(View.VISIBLE);
        }
        else{
            // Here the time keeps the text set above but is hidden along with the stop count, for
            // example when remain_station is -2.
            holder.binding.separator.setText("");
            holder.binding.time.setVisibility(View.INVISIBLE);
            holder.binding.remainStation.setVisibility(View.INVISIBLE);
        }
    }
}
