package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.alnevex.xxtuincom.R;

/**
 * Binding for layout activity_base_no_toolbar; bind only accepts a view tagged exactly
 * "layout/activity_base_no_toolbar_0".
 */
public class ActivityBaseNoToolbarBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending before any executeBindings has run; the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    private ActivityBaseNoToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 must cover slots 0 and 1. Slot 1 comes from viewsWithIds; slot 0 has no
        // entry there.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // If this is the view given to bind, its tag is now null, and binding it a second time
        // fails the tag check.
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        setRootTag(root);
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
        viewsWithIds.put(R.id.frame_layout, 1);
    }
    @NonNull
    public static ActivityBaseNoToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        Object tag = view.getTag();
        // Calling equals on the literal means a null tag reaches the exception rather than failing
        // here.
        if (!"layout/activity_base_no_toolbar_0".equals(tag)) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityBaseNoToolbarBinding(component, view);
    }
}
