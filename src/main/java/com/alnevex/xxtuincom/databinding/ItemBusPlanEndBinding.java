/*
 * Collects typed references to a layout tagged "layout/item_bus_plan_end_0": a ConstraintLayout
 * root holding a LinearLayout, a VerticalOvalDashView, a plain View and a TextView. The
 * constructor fills them through mapBindings from the id table. The dirty-flag methods run the
 * base rebind cycle, which only resets the flag since nothing is bound.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemBusPlanEndBinding extends android.databinding.ViewDataBinding 

 {


    
    

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lny_line, 1);
        // dash takes slot 2 and is cast to VerticalOvalDashView, so the view with this id must be
        // of that type or the cast throws a ClassCastException.
        sViewsWithIds.put(R.id.dash, 2);
        sViewsWithIds.put(R.id.v_ring, 3);
        // Four ids in slots 1 to 4 give the 5-slot array below.
        sViewsWithIds.put(R.id.tv_end_name, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.alnevex.xxtuincom.widget.VerticalOvalDashView dashView;
    @NonNull
    public final android.widget.TextView endName;
    @NonNull
    public final android.widget.LinearLayout lineLayout;
    /**
     * Plain View, read from slot 3 (id v_ring).
     */
    @NonNull
    public final android.view.View ringView;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    private ItemBusPlanEndBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after it was checked.
        this.rootLayout.setTag(null);
        this.dashView = (com.alnevex.xxtuincom.widget.VerticalOvalDashView) bindings[2];
        this.endName = (android.widget.TextView) bindings[4];
        this.lineLayout = (android.widget.LinearLayout) bindings[1];
        this.ringView = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observed fields, so changes never request a rebind.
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
    public static ItemBusPlanEndBinding bindItemBusPlanEnd(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged "layout/item_bus_plan_end_0" throws.
        if (!"layout/item_bus_plan_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusPlanEndBinding(bindingComponent, view);
    }

}
