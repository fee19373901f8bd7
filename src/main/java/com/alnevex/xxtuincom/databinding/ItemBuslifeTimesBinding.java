/*
 * Exposes the date, up, down and distance text views of the item_buslife_times layout under a
 * LinearLayout root. bindItemBuslifeTimes accepts only a root tagged for this layout. The
 * constructor locates the four text views by id into a five-slot array and queues one rebind.
 * Since no expressions are bound, executeBindings just resets the flags, and whoever holds the
 * binding writes the texts.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ItemBuslifeTimesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Private, so the root is reached through getRoot() instead of a field.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDown;

    @NonNull
    public final TextView tvUp;

    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 4 hold the text views by resource id; slot 0 is the root.
        viewIdMap.put(R.id.tv_date, 1);
        viewIdMap.put(R.id.tv_up, 2);
        viewIdMap.put(R.id.tv_down, 3);
        viewIdMap.put(R.id.tv_distance, 4);
    }

    private ItemBuslifeTimesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 must exceed the largest slot value in viewIdMap, which is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDistance = (TextView) bindings[4];
        this.tvDown = (TextView) bindings[3];
        this.tvUp = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }

    }

    /**
     * Clearing the flags is the whole rebind; after it, hasPendingBindings returns false until the
     * next invalidateAll.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBuslifeTimesBinding bindItemBuslifeTimes(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag, for example from a view of another item layout, ends in the
        // RuntimeException below.
        if ("layout/item_buslife_times_0".equals(root.getTag())) {
            return new ItemBuslifeTimesBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
