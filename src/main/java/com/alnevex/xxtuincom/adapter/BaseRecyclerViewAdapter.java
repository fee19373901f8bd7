/*
 * Sends RecyclerView callbacks to AdapterDelegates kept in delegatesManager.delegates, keyed by
 * each delegate's view type. getItemViewType asks the registered delegates in index order whether
 * they take a position in mList, falls back to fallbackDelegate, and returns the chosen delegate's
 * type. onCreateViewHolder and onBindViewHolder then look the delegate up by that type, so every
 * delegate must report its own distinct type. Subclasses call addDelegate in their constructors
 * and fill mList, which all delegates read.
 */
package com.alnevex.xxtuincom.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.adapter.delegate.AdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter {
    protected Context context;
    /**
     * Public and shared by every delegate; setting it to null makes getItemViewType throw.
     */
    public List<Object> mList;

    private final AdapterDelegatesManager<List<Object>> delegatesManager;

    protected BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        this.mList = new ArrayList<>();
        delegatesManager = new AdapterDelegatesManager<>();
    }

    /**
     * This constructor leaves context null, so subclasses using it give their delegates a context
     * directly.
     */
    protected BaseRecyclerViewAdapter() {
        this.mList = new ArrayList<>();
        delegatesManager = new AdapterDelegatesManager<>();
    }


    @Override
    @CallSuper
    public int getItemViewType(int position) {
        if (mList == null) {
            throw new NullPointerException("Items datasource is null!");
        }
        // The first delegate by index that accepts the position wins, so overlapping delegates
        // resolve in that order.
        int size = delegatesManager.delegates.size();
        for (int index = 0; index < size; index++) {
            AdapterDelegate<List<Object>> delegate = delegatesManager.delegates.valueAt(index);
            if (delegate.isForViewType(mList, position)) {
                return delegate.getItemViewType();
            }
        }
        // No delegate accepted the position and no fallback exists, so the row cannot be shown.
        if (delegatesManager.fallbackDelegate == null) {
            throw new IllegalArgumentException("No AdapterDelegate added that matches position=" + position
                    + " in retData source");
        }
        return delegatesManager.fallbackDelegate.getItemViewType();
    }

    @Override
    @CallSuper
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type with no registered delegate uses the fallback, or throws when there is none.
        AdapterDelegate<List<Object>> delegate = delegatesManager.delegates.get(viewType);
        if (delegate == null) {
            if (delegatesManager.fallbackDelegate == null) {
                throw new NullPointerException("No AdapterDelegate added for ViewType " + viewType);
            }
            delegate = delegatesManager.fallbackDelegate;
        }
        return delegate.onCreateViewHolder(parent);
    }

    @Override
    @CallSuper
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type is used, so the delegate that created the holder is the one
        // that binds it.
        AdapterDelegate<List<Object>> delegate = delegatesManager.delegates.get(holder.getItemViewType());
        if (delegate == null) {
            if (delegatesManager.fallbackDelegate == null) {
                throw new NullPointerException("No AdapterDelegate added for ViewType " + holder.getItemViewType());
            }
            delegate = delegatesManager.fallbackDelegate;
        }
        // The whole list is passed with the position; each delegate reads its own item from it.
        delegate.onBindViewHolder(mList, position, holder);
    }

    @Override
    @CallSuper
    public int getItemCount() {
        return mList.size();
    }

    final Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    @CallSuper
    public long getItemId(int position) {
        // Ids equal positions, so with setHasStableIds(true) an item moved from position 3 to 1
        // takes id 1; ids follow slots, not items.
        return position;
    }

    /**
     * Rejects null, a type equal to the fallback's, and a second delegate for a registered type,
     * e.g. two delegates both reporting type 5 make the second call throw.
     */
    public final void addDelegate(AdapterDelegate<List<Object>> delegate) {
        if (delegate == null) {
            throw new NullPointerException("AdapterDelegate is null!");
        }
        int viewType = delegate.getItemViewType();
        if (delegatesManager.fallbackDelegate != null && delegatesManager.fallbackDelegate.getItemViewType() == viewType) {
            throw new IllegalArgumentException("Conflict: the passed AdapterDelegate has the same ViewType integer (value = "
                    + viewType + ") as the fallback AdapterDelegate");
        }
        if (delegatesManager.delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An AdapterDelegate is already registered for the viewType = "
                    + viewType + ". Already registered AdapterDelegate is " + delegatesManager.delegates.get(viewType));
        }
        delegatesManager.delegates.put(viewType, delegate);
    }

}
