/*
 * Wraps a layout whose root is itself a ConditionRecyclerView, exposing it as recyclerView with
 * nothing bound into it. mapBindings needs one slot, index 0 for the root, and no ID table. The
 * dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, all under the instance lock.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.widget.ConditionRecyclerView;

public class ViewSubwayRecyclerviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConditionRecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    private ViewSubwayRecyclerviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 1: only the root is collected, so recyclerView and the root view are the same
        // object.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (ConditionRecyclerView) bindings[0];
        // Removes the layout tag that bind has already checked.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewSubwayRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_subway_recyclerview_0".equals(view.getTag())) {
            // Only a view tagged for this layout is accepted; anything else throws before
            // construction.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSubwayRecyclerviewBinding(bindingComponent, view);
    }
}
