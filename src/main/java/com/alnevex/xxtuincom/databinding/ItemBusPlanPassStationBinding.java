/*
 * Collects typed references to a layout tagged "layout/item_bus_plan_pass_station_0": a
 * ConstraintLayout root, a LinearLayout, a plain View and a TextView exposed as station.
 * mapBindings fills them in the constructor. The dirty-flag methods keep the base rebind cycle
 * going with nothing to bind, so a rebind only clears the flag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemBusPlanPassStationBinding extends android.databinding.ViewDataBinding 

 {


    
    

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lny_line, 1);
        // v_start_down is slot 2 in this table, while the bus-plan bus binding gives the same id
        // slot 9, so slot numbers are only valid within one class.
        sViewsWithIds.put(R.id.v_start_down, 2);
        sViewsWithIds.put(R.id.tv_station, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout lineLayout;
    @NonNull
    public final android.widget.TextView station;
    @NonNull
    public final android.view.View startDownView;
    /**
     * Private; the root is reached through the base class.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    private ItemBusPlanPassStationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lineLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag that the bind method matched.
        this.rootLayout.setTag(null);
        this.station = (android.widget.TextView) bindings[3];
        this.startDownView = (android.view.View) bindings[2];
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
            // Nonzero from construction until executeBindings first runs.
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
    public static ItemBusPlanPassStationBinding bindItemBusPlanPassStation(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or absent tag throws, so only this layout's root can be bound.
        if (!"layout/item_bus_plan_pass_station_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusPlanPassStationBinding(bindingComponent, view);
    }

}
