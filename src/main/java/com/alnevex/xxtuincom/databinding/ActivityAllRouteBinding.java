/*
 * Binds the activity_all_route layout, a LinearLayout root around one ConditionRecyclerView list,
 * after bind checks the root's tag. The constructor stores the list in lvAllRoute, and the
 * dirty-flag methods handle rebinds that set nothing.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;

public class ActivityAllRouteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    public final ConditionRecyclerView lvAllRoute;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewIndexMap.put(R.id.lv_all_route, 1);
    }

    private ActivityAllRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout and index 1 is the list from viewIndexMap.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap);
        this.lvAllRoute = (ConditionRecyclerView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, int i2) {
        // No observable objects are bound, so a field change never asks for a rebind.
        return false;
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAllRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; any other tag makes bind throw a
        // RuntimeException that reports the tag it found.
        if ("layout/activity_all_route_0".equals(view.getTag())) {
            return new ActivityAllRouteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
