/*
 * Binds GetJWModuleResult items into GridView cells through BaseGciAdapter's bindView, reusing
 * cell views with a ViewHolder kept as the view's tag. Each bind sets the badge from isNew, the
 * name from description, and the icon from pic, clearing the icon when pic is empty. isMatch
 * reports no match for any input, and onItemClicked does nothing.
 */
package com.alnevex.xxtuincom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alnevex.nutil.base.BaseGciAdapter;
import com.alnevex.nutil.control.image.ImageLoadingView;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.GetJWModuleResult;

public class GridViewAdapter extends BaseGciAdapter {

    private LayoutInflater inflater = null;
    private Context context2;

    public class ViewHolder {
        public ImageLoadingView iconView;
        public TextView nameView;
        public ImageView newBadgeView;
    }

    public GridViewAdapter(GridView gridView, Context context) {
        super(gridView, context);
        this.inflater = LayoutInflater.from(context);
        this.context2 = context;
    }

    @Override
    public final View bindView(View view, ViewGroup viewGroup, Context context, Object item) {
        ViewHolder holder;
        GetJWModuleResult moduleResult = (GetJWModuleResult) item;
        // A view without a tag has no holder, so it is inflated fresh, like a missing view.
        if (view == null || view.getTag() == null) {
            view = this.inflater.inflate(R.layout.item_gridview, viewGroup, false);
            holder = new ViewHolder();
            holder.iconView = ((ImageLoadingView) view.findViewById(R.id.ap_grid_iv_item));
            holder.nameView = ((TextView) view.findViewById(R.id.ap_grid_tv_item));
            holder.newBadgeView = ((ImageView) view.findViewById(R.id.ap_grid_iv_red));

            // Loads the icon for the item the cell is first built for; asBitmap decodes it as a
            // still bitmap.
            if (!TextUtils.isEmpty(moduleResult.pic)) {
                Glide.with(context)
                        .load(moduleResult.pic)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.iconView);
            }
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Set on every bind because a reused cell keeps the previous item's badge; any value other
        // than 1 hides it.
        if (moduleResult.isNew == 1) {
            holder.newBadgeView.setVisibility(View.VISIBLE);
        } else {
            holder.newBadgeView.setVisibility(View.GONE);
        }
        // An empty pic skips loading, and the icon a reused view showed before is cleared.
        if (!TextUtils.isEmpty(moduleResult.pic)) {
            Glide.with(context)
                    .load(moduleResult.pic)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iconView);
        } else {
            // Glide.clear cancels a pending load for the previous item so it cannot land in this
            // reused cell.
            Glide.clear(holder.iconView);
            holder.iconView.setImageDrawable(null);
        }

        holder.nameView.setText(moduleResult.description);
        return view;
    }

    @Override
    public final boolean isMatch(Object itemData, Object search) {
        // Always false, whatever item and search are passed.
        return false;
    }

    /**
     * Taps on cells are not handled here.
     */
    @Override
    public final void onItemClicked(int position) {
    }
}
