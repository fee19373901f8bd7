/*
 * Wraps the lone LinearLayout root of a load-more list item; the layout declares no other views
 * with ids and no variables. bind() checks the root tag and builds the binding. Its constructor
 * maps one slot and calls invalidateAll, while executeBindings only clears the dirty flags.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemLoadMoreBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no child view has an id to record; mapBindings then fills only slot 0, the
     * root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    
    // runtime
    private long dirtyFlags = -1;
    private ItemLoadMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind tests, before setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Pending is simply dirtyFlags being nonzero: -1 at construction, 0x1 after invalidateAll,
        // and 0 once executeBindings runs.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, int millis) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemLoadMoreBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view carrying this exact tag string is accepted; anything else, including a null
        // tag, throws with the tag value in the message.
        if (!"layout/item_load_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoadMoreBinding(bindingComponent, view);
    }
}
