/*
 * Collects typed references to a layout tagged "layout/item_bus_plan_0": a ConstraintLayout root
 * and five TextViews exposed as lines, tip, spendTime, fare and walkDistance. mapBindings fills
 * them in the constructor from the static id table. The dirty-flag methods follow the base rebind
 * cycle; no values are bound, so a rebind only clears the flag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemBusPlanBinding extends android.databinding.ViewDataBinding 

 {


    
    

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lines, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tv_spend_time, 3);
        sViewsWithIds.put(R.id.tv_fare, 4);
        // Slots run from 1 to 5 in this order, and the constructor reads each by number; for
        // example, tv_fare goes to slot 4 and is cast into fare.
        sViewsWithIds.put(R.id.tv_walk_distance, 5);
    }
    /**
     * -1 sets all 64 bits; this class only checks whether the value is zero.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView fare;
    @NonNull
    public final android.widget.TextView lines;
    @NonNull
    public final android.widget.TextView spendTime;
    @NonNull
    public final android.widget.TextView tip;
    @NonNull
    public final android.widget.TextView walkDistance;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    private ItemBusPlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five id-mapped TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that the bind method checked on this same root view.
        this.rootLayout.setTag(null);
        this.fare = (android.widget.TextView) bindings[4];
        this.lines = (android.widget.TextView) bindings[1];
        this.spendTime = (android.widget.TextView) bindings[3];
        this.tip = (android.widget.TextView) bindings[2];
        this.walkDistance = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemBusPlanBinding bindItemBusPlan(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/item_bus_plan_0" is accepted; any other tag, or none,
        // throws.
        if (!"layout/item_bus_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusPlanBinding(bindingComponent, view);
    }

}
