/*
 * Binds the activity_bus_times layout and exposes three text views and a condition recycler view,
 * which the constructor pulls from the inflated tree by index. The static block maps the four ids
 * to slots 1 to 4 and the root takes slot 0, so the constructor's casts depend on that numbering.
 * The dirty flag serves only the pending-binding bookkeeping, since executeBindings sets no view
 * values.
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
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;

public class ActivityBusTimesBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConditionRecyclerView recycler;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvGoal;
    @NonNull
    public final TextView tvTravelTimes;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    private ActivityBusTimesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four id entries. For example, R.id.tv_goal maps to 3
        // and so lands in tvGoal.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler = (ConditionRecyclerView) bindings[4];
        this.tvDistance = (TextView) bindings[2];
        this.tvGoal = (TextView) bindings[3];
        // The travel-times view sits in slot 1 even though it is assigned last; only the index
        // matters, not the order of these assignments.
        this.tvTravelTimes = (TextView) bindings[1];
        setRootTag(root);
        // Called last, so the rebind is requested only after every field is set.
        invalidateAll();
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still pending.
    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use to write them.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields in this layout.
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    // Clears the dirty flags; there is nothing to bind.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    static {
        viewsWithIds = new SparseIntArray();
        // Each put pairs a layout id with the array slot that the constructor casts; changing one
        // side without the other would cast the wrong view.
        viewsWithIds.put(R.id.tv_travel_times, 1);
        viewsWithIds.put(R.id.tv_distance, 2);
        viewsWithIds.put(R.id.tv_goal, 3);
        viewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    public static ActivityBusTimesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        Object tag = view.getTag();
        // Any other tag, null included, throws instead of building a binding on an unexpected
        // layout.
        if (!"layout/activity_bus_times_0".equals(tag)) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityBusTimesBinding(component, view);
    }
}
