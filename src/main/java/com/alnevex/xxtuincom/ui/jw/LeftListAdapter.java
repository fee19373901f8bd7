/*
 * Adapter for the left column of module icons, where each item is an image URL loaded into an
 * ImageLoadingView with Glide. Rows are recycled through a ViewHolder kept in the view's tag. Each
 * bind attaches a fresh LeftListClickListener carrying this adapter and the row position, and item
 * ids are simply positions.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alnevex.nutil.control.image.ImageLoadingView;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.jw.leftmenu.LeftMenu;

import java.util.List;

public class LeftListAdapter extends BaseAdapter {

    /**
     * The left-menu callback from HomeListeners, passed in by setupLeftList and kept on the
     * adapter that LeftListClickListener receives.
     */
    LeftMenu.IfaceLeftMenu menuCallback;
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据
     */
    private List<String> items;

    /**
     * 构造器
     *
     * @param context
     */
    public LeftListAdapter(LeftMenu.IfaceLeftMenu callback, Context context, List<String> items) {
        this.menuCallback = callback;
        this.mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; the holder saves the
        // findViewById lookup on later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.old_home_leftlist_item, parent, false);
            holder = new ViewHolder();
            holder.iconView = (ImageLoadingView) convertView.findViewById(R.id.btn_lefticon_function);
            convertView.setTag(holder);
        } else {
            // 获得View映射对象
            holder = (ViewHolder) convertView.getTag();
        }
        // Null or empty URLs load nothing, which clears any image the recycled view already had.
        if (!TextUtils.isEmpty(items.get(position))) {
            // Caches both the source and resized images on disk and turns off the load animation.
            Glide.with(mContext).load(items.get(position)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iconView);
        } else {
            Glide.with(mContext).load((String) null).into(holder.iconView);
        }

        // A new listener on every bind keeps the position right when the view is reused for
        // another row.
        holder.iconView.setOnClickListener(new LeftListClickListener(this, position));

        return convertView;
    }

    // ////////////////////////////////////////////////////////////////
    // ViewHolder
    // ////////////////////////////////////////////////////////////////

    private final class ViewHolder {
        /**
         * The only view a row needs, found once when the row is inflated.
         */
        public ImageLoadingView iconView;
    }
}
