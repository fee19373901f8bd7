/*
 * Wraps the item_clear layout, whose only referenced view is its LinearLayout root. The factory
 * checks the root's layout tag and the constructor maps that single view. Rebinding only clears
 * the dirty flags, since nothing in the layout is bound.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemClearBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null because no child view is looked up by id. mapBindings then fills only slot 0 with the
     * root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    public final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    private ItemClearBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding just the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    /**
     * No observable fields exist (the super call passes 0), so every notification returns false.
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
    public static ItemClearBinding bindItemClear(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_clear_0" is accepted; any other tag, null included,
        // throws.
        if ("layout/item_clear_0".equals(root.getTag())) {
            return new ItemClearBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
