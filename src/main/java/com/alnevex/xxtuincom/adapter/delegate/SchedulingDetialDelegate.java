/*
 * Lists the stops of one scheduled trip from SchedulingDetailModel, each with its name and a
 * status line. Position 0 shows the expected departure text with status appended unparsed, in
 * color_fb7b3a. Later positions switch to color_888888 and parse status as an integer to choose
 * passed, arrived, or minutes-away text. Both branches set the text color on every bind, so a
 * recycled row drops the first row's color.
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
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemSchedulingdetailBinding;
import com.alnevex.xxtuincom.ui.realbus.model.SchedulingDetailModel;

public class SchedulingDetialDelegate extends ViewHolderAdapterDelegate {
    protected final LayoutInflater mLayoutInflater;
    private Activity activity;

    public SchedulingDetialDelegate(Activity activity) {
        super(activity,1);
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    protected final Class<SchedulingDetailModel> getModelClass() {
        return SchedulingDetailModel.class;
    }

    @Override
    public final void bindItem(Object o, int position, @NonNull BaseViewHolder holder) {
        SchedulingDetailModel item = (SchedulingDetailModel) o;
        //车次名
        ((ItemSchedulingdetailBinding) holder.binding).name.setText(item.name);
        if (position == 0) {
            ((ItemSchedulingdetailBinding) holder.binding).status.setText("预计发车" + item.status);
            ((ItemSchedulingdetailBinding) holder.binding).status.setTextColor(activity.getResources().getColor(R.color.color_fb7b3a));

        } else {
            ((ItemSchedulingdetailBinding) holder.binding).status.setTextColor(activity.getResources().getColor(R.color.color_888888));
            // Integer.valueOf is applied to status separately in each check; only the row at
            // position 0 skips this parsing.
            if (Integer.valueOf(item.status) < 0) {
                ((ItemSchedulingdetailBinding) holder.binding).status.setText("已过站");
            } else if (Integer.valueOf(item.status) == 0) {
                ((ItemSchedulingdetailBinding) holder.binding).status.setText("已进站");
            } else {

                String text = item.status + "分钟后到达此站";
                SpannableString ss = new SpannableString(text);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.argb(255, 246, 111, 64));
                // Color the minutes together with their unit
                if (Integer.valueOf(item.status) >= 10) {
                    // The span starts at the digits and ends after the two-character unit. Status
                    // 12 gives "12分钟后到达此站", and 0 to 4 colors "12分钟"; status 5 uses 0 to 3 to
                    // color "5分钟".
                    ss.setSpan(colorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ss.setSpan(colorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


                ((ItemSchedulingdetailBinding) holder.binding).status.setText(ss);
            }
        }
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater, R.layout.item_schedulingdetail, null, false);
    }
}
