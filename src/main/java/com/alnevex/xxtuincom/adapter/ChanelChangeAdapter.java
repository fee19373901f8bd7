/*
 * Shows an editable module list: an optional "my" title at position 0, module rows, and an "other"
 * title at otherTitlePosition. Rows above that index get a reduce icon and rows below get an add
 * icon, so rebinding after a row crosses the index switches its icon; isDefault rows hide the
 * icon. The caller keeps otherTitlePosition in step with data. Binding happens only in the
 * payloads overload.
 */
package com.alnevex.xxtuincom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;

import java.util.List;

public class ChanelChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row view types; getItemViewType separately compares the first item's type field with the
     * literal 100.
     */
    private final static int TYPE_MY_TITLE = 100;//我的
    private final static int TYPE_NORMAL = 101; //普通的
    private final static int TYPE_OTHER_TITLE = 102; //其他应用


    public Context context;
    public List<GetModuleResult> data;
    /**
     * Starts at 0, and then position 0 counts as the "other" title unless its item has type 100.
     */
    public int otherTitlePosition;

    public ChanelChangeAdapter(Context context, List<GetModuleResult> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated without a parent; any type other than the two titles becomes a
        // module row.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_MY_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chanel_my_title, null, false);
            holder = new MyTitleViewHolder(view);
        } else if (viewType == TYPE_OTHER_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chanel_other_title, null, false);
            holder = new OtherTitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chanel_edit, null, false);
            holder = new NormalViewHolder(view);
        }
        return holder;
    }

    /**
     * RecyclerView calls the payloads overload below, which does all the binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //绑定全部在带 payloads 的重载方法中处理
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The super call lands in the empty two-argument overload, so it changes nothing.
        super.onBindViewHolder(holder, position, payloads);
        // Empty payloads mean a full bind that also sets the title; a partial update such as
        // notifyItemChanged(pos, payload) refreshes only the add/reduce and module icons, and
        // title rows get nothing in either case.
        if (payloads.isEmpty()) {
            if (holder instanceof NormalViewHolder) {
                TextView titleView = (TextView) holder.itemView.findViewById(R.id.tv_ch);
                titleView.setText(data.get(position).description);
                ImageView addReduceView = (ImageView) holder.itemView.findViewById(R.id.tv_add_deduce);
                // With otherTitlePosition 5, position 3 shows reduce and position 7 shows add;
                // position 5 itself is the title row.
                if (position > otherTitlePosition) {
                    addReduceView.setImageResource(R.drawable.ic_chanel_add);
                } else {
                    addReduceView.setImageResource(R.drawable.ic_chanel_reduce);
                }
                addReduceView.setVisibility(data.get(position).isDefault ? View.GONE : View.VISIBLE);
                Glide.with(context).load(data.get(position).pic).into(((NormalViewHolder) holder).iconView);
            }
        } else {
            if (holder instanceof NormalViewHolder) {
                ImageView addReduceView = (ImageView) holder.itemView.findViewById(R.id.tv_add_deduce);
                if (position > otherTitlePosition) {
                    addReduceView.setImageResource(R.drawable.ic_chanel_add);
                } else {
                    addReduceView.setImageResource(R.drawable.ic_chanel_reduce);
                }
                addReduceView.setVisibility(data.get(position).isDefault ? View.GONE : View.VISIBLE);
                Glide.with(context).load(data.get(position).pic).into(((NormalViewHolder) holder).iconView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position check runs first, so data.get(0) is read only for position 0, and the "my"
        // title takes precedence over otherTitlePosition there.
        if (position == 0 && data.get(0).type == 100) {
            return TYPE_MY_TITLE;
        } else if (position == otherTitlePosition) {
            return TYPE_OTHER_TITLE;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Finds the title, add/reduce frame and icon once per row; binding here uses only iconView
     * from it.
     */
    public static class NormalViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout addReduceLayout;
        private TextView titleView;
        private ImageView iconView;

        public NormalViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_ch);
            addReduceLayout = (FrameLayout) itemView.findViewById(R.id.fl_add_reduce);
            iconView = (ImageView) itemView.findViewById(R.id.iv_ch);
        }
    }

    /**
     * Plain holder for the static "other" title layout.
     */
    public static class OtherTitleViewHolder extends RecyclerView.ViewHolder {

        public OtherTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Plain holder for the static "my" title layout.
     */
    public static class MyTitleViewHolder extends RecyclerView.ViewHolder {

        public MyTitleViewHolder(View itemView) {
            super(itemView);
        }
    }


}
