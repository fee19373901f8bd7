/*
 * Holds the name, time and distance text views of the item_drive_plan layout together with its
 * LinearLayout root. The factory accepts only a root with this layout's tag. The constructor maps
 * the three text views by id, clears the root's tag and schedules a rebind, which only resets the
 * dirty flags. Callers set the texts themselves through the public fields.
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

public class ItemDrivePlanBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Resource id to slot for the three text views; the root occupies slot 0.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Guarded by this object's monitor; -1 marks the binding dirty before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_name, 1);
        viewIdMap.put(R.id.tv_time, 2);
        viewIdMap.put(R.id.tv_distance, 3);
    }

    private ItemDrivePlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, one past the highest mapped slot (3).
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDistance = (TextView) bindings[3];
        this.tvName = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[2];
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

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them.
     */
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
     * Resets the flags only; nothing is written to the views.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDrivePlanBinding bindItemDrivePlan(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A root without the "layout/item_drive_plan_0" tag leads to the RuntimeException below.
        if ("layout/item_drive_plan_0".equals(root.getTag())) {
            return new ItemDrivePlanBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
