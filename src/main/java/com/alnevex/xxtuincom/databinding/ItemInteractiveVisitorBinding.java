/*
 * Holds the icon, name and bubble-text views of an interactive-visitor list item so callers can
 * reach them directly. bind() rejects any view whose tag is not this layout's marker, then the
 * private constructor fills the fields from a single mapBindings pass and calls invalidateAll.
 * Since no variable is declared, executeBindings writes nothing to the views and only resets the
 * dirty state.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemInteractiveVisitorBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 3 of the mapBindings array, which keeps slot 0 for the root, so its
     * size must stay one more than the highest slot.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_ico, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_text, 3);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView icon;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final com.alnevex.xxtuincom.widget.bubbleview.BubbleTextView text;
    
    // runtime
    private long dirtyFlags = -1;
    private ItemInteractiveVisitorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.icon = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's plain tag removes the marker that bind checks; setRootTag then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.text = (com.alnevex.xxtuincom.widget.bubbleview.BubbleTextView) bindings[3];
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
        // Pending means any nonzero flag: -1 at construction, 0x1 after invalidateAll, and 0 after
        // executeBindings.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, int millis) {
        // With no observed fields, every local field id falls to false and no rebind is requested.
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
    public static ItemInteractiveVisitorBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or foreign tag throws, and the message carries the tag actually found.
        if (!"layout/item_interactive_visitor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInteractiveVisitorBinding(bindingComponent, view);
    }
}
