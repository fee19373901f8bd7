/*
 * Renders GetModuleResult rows as an icon with a caption loaded through Glide, and turns the last
 * row of the list into an entry that opens channel editing. Binding runs in bindList because it
 * needs the list size to recognise the final row, and bindItem does nothing. Ordinary rows send
 * clicks to a ChanelItemClickListener built with this delegate, the list and the position. The
 * final row sends them to a ChanelEditClickListener built with this delegate.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;

import java.util.List;

public class ChanelDelegate extends BaseAdapterDelegate{
    Context context;
    public ChanelDelegate(Context context) {
        super(context,1);
        this.context = context;
    }

    @NonNull
    @Override
    protected final Class<GetModuleResult> getModelClass() {
        return GetModuleResult.class;
    }

    /**
     * Binding happens here from the list and position, because bindItem is left empty.
     */
    @Override
    public final void bindList(List list, final int position, @NonNull RecyclerView.ViewHolder holder) {
        ChanelViewHolder chanelViewHolder = (ChanelViewHolder) holder;
        chanelViewHolder.textView.setText(((GetModuleResult)list.get(position)).description);
        // The colour is reset on every bind because a reused holder may come from the last row,
        // which had the grey colour applied below.
        chanelViewHolder.textView.setTextColor(chanelViewHolder.defaultTextColors);
        // For a list of five, the row at position 4 also gets this listener first. The text view
        // and the icon view share one root, so the edit listener set further down replaces it on
        // that row.
        chanelViewHolder.textView.getRootView().setOnClickListener(new ChanelItemClickListener(this,list,position));
        // The module picture is requested for every row. On the last row it is then replaced by
        // the add icon.
        Glide.with(context).load(((GetModuleResult)list.get(position)).pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(chanelViewHolder.iconView);
        // 最后一项为“添加频道”入口
        if (position==list.size()-1){
            chanelViewHolder.textView.setText("添加频道");
            chanelViewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
            RequestManager manager = Glide.with(context);
            // Loading by resource id with an app version signature keys the cached add icon to the
            // installed build, so a new build does not reuse an older cached image.
            manager.from(Integer.class)
                    .signature(ApplicationVersionSignature.obtain(context))
                    .load(R.drawable.ic_main_chanel_add)
                    .into(chanelViewHolder.iconView);
            chanelViewHolder.iconView.getRootView().setOnClickListener(new ChanelEditClickListener(this));

        }
    }

    @Override
    public final void bindItem(Object item, int position, @NonNull RecyclerView.ViewHolder holder) {

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chanel, null, false);
        return new ChanelViewHolder(view);
    }

    public class ChanelViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView textView;
        private ColorStateList defaultTextColors;
        public ChanelViewHolder(final View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_ch);
            textView = (TextView) itemView.findViewById(R.id.tv_ch);
            // Captured once at creation, before any bind changes the colour, so it keeps the
            // layout's original colours for the reset in bindList.
            defaultTextColors = textView.getTextColors();
        }
    }
}
