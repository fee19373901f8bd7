/*
 * Gives callers typed references to the six views of the item_bus_plan_walk layout. The static
 * factory checks the root's layout tag first. The constructor then collects the views by id
 * through mapBindings, stores them in final fields and schedules a first rebind. With no variables
 * in the layout, a rebind only resets the dirty flags, so the icon, detail and time views are
 * filled by the code holding this binding.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ItemBusPlanWalkBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout lineLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTime;

    /**
     * Pending-rebind bits guarded by synchronized (this). The value -1 makes the binding count as
     * dirty from the moment it exists.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.lny_line, 1);
        viewIdMap.put(R.id.iv_type, 2);
        viewIdMap.put(R.id.tv_detail, 3);
        viewIdMap.put(R.id.tv_time, 4);
        viewIdMap.put(R.id.iv_guide, 5);
    }

    private ItemBusPlanWalkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, because the highest slot used in viewIdMap is 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.ivGuide = (ImageView) bindings[5];
        this.ivType = (ImageView) bindings[2];
        this.lineLayout = (LinearLayout) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDetail = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flags to 1 and asks requestRebind to schedule executeBindings, so the new
        // binding is processed once after construction.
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

    /**
     * The super call registers zero observable fields, so there is nothing to react to and every
     * change notification returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }

    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBusPlanWalkBinding bindItemBusPlanWalk(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException rather than returning null when the root's tag does not match
        // "layout/item_bus_plan_walk_0". Callers therefore always get a fully mapped binding.
        if ("layout/item_bus_plan_walk_0".equals(root.getTag())) {
            return new ItemBusPlanWalkBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
