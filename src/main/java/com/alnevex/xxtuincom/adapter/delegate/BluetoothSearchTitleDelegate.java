/*
 * Binds title rows of a Bluetooth search list from TitleModel. onCreateViewHolder inflates the
 * title layout, and the holder caches its text view and progress view. bindList reads the model at
 * the position to fill them, and bindItem does nothing.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

import java.util.List;

public class BluetoothSearchTitleDelegate extends BaseAdapterDelegate<BluetoothSearchTitleDelegate.TitleModel, BluetoothSearchTitleDelegate.TitleViewHolder>
{

    protected BluetoothSearchTitleDelegate(Context context)
    {
        // View type 0; the constructor is protected, so only subclasses or this package create it.
        super(context, 0);
    }

    @Override
    public final void bindList(List<TitleModel> items, int position, @NonNull TitleViewHolder holder)
    {
        TitleModel item = items.get(position);
        holder.titleView.setText(item.title);
        // false gives GONE rather than INVISIBLE, so the progress view takes no space in the row.
        holder.progressView.setVisibility(item.visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void bindItem(TitleModel item, int position, @NonNull TitleViewHolder holder)
    {

    }

    @NonNull
    @Override
    protected final Class<TitleModel> getModelClass()
    {
        return TitleModel.class;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        // Inflated against parent without attaching, so the parent's layout params apply while
        // RecyclerView does the attaching.
        return new TitleViewHolder(mLayoutInflater.inflate(R.layout.item_bluetoolth_title, parent, false));
    }

    /**
     * This is an inner (non-static) class, so each instance needs an enclosing delegate, created
     * as delegate.new TitleModel().
     */
    public class TitleModel
    {
        public boolean visible;

        public String title;
    }

    protected static final class TitleViewHolder extends RecyclerView.ViewHolder
    {

        private final TextView titleView;

        private final View progressView;

        public TitleViewHolder(View itemView)
        {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.item_tv_title);
            progressView = itemView.findViewById(R.id.progress);
        }
    }
}
