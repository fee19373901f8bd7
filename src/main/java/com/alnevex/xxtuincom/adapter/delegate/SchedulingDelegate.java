/*
 * Lists scheduled vehicles from SchedulingModel: the vehicle number, then a type label and an icon
 * chosen from serviceTypeId. It builds its own LayoutInflater from the activity, and createBinding
 * uses it to inflate item_scheduling without a parent. bindItem casts holder.binding back to
 * ItemSchedulingBinding.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ItemSchedulingBinding;
import com.alnevex.xxtuincom.ui.realbus.model.SchedulingModel;

public class SchedulingDelegate extends ViewHolderAdapterDelegate {
    /**
     * This field has the same name as the inflater that MapSearchDelegate uses from the same base
     * class, so inside this class it hides the inherited one.
     */
    protected final LayoutInflater mLayoutInflater;

    private Activity activity;

    public SchedulingDelegate(Activity activity) {
        super(activity,1);
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    protected final Class<SchedulingModel> getModelClass() {
        return SchedulingModel.class;
    }

    @Override
    public final void bindItem(Object o, int position, @NonNull BaseViewHolder holder) {
        SchedulingModel item = (SchedulingModel) o;
        ((ItemSchedulingBinding) holder.binding).number.setText(item.carnumber);
        int servicetype = Integer.valueOf(item.serviceTypeId);
        TextView carType = ((ItemSchedulingBinding) holder.binding).carType;
        ImageView icon = ((ItemSchedulingBinding) holder.binding).icon;
        // Codes 1 and 8 give the 普通 label with ic_bus, and codes 3, 7 and 9 give 快线 with
        // ic_fastbus. Any other code, for example 5, falls to 短线 with ic_shortbus. Every branch
        // sets both the label and the icon, so a recycled row never keeps the previous vehicle's
        // pair.
        switch (servicetype) {
            case 1:
                carType.setText("普通");
                icon.setImageResource(R.drawable.ic_bus);
                break;
            case 3:
                carType.setText("快线");
                icon.setImageResource(R.drawable.ic_fastbus);
                break;
            case 7:
                carType.setText("快线");
                icon.setImageResource(R.drawable.ic_fastbus);
                break;
            case 8:
                carType.setText("普通");
                icon.setImageResource(R.drawable.ic_bus);
                break;
            case 9:
                carType.setText("快线");
                icon.setImageResource(R.drawable.ic_fastbus);
                break;
            default:
                carType.setText("短线");
                icon.setImageResource(R.drawable.ic_shortbus);
                break;

        }

    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater, R.layout.item_scheduling, null, false);
    }
}
