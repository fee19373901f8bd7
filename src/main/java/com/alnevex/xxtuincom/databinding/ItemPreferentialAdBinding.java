/*
 * Holds the ad image and description views of a preferential-ad list item, along with its root
 * LinearLayout. bind() checks the layout tag and constructs the binding, which maps three slots
 * and calls invalidateAll. executeBindings writes nothing to the views and only clears the dirty
 * flags.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemPreferentialAdBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 and 2, after the root at 0, matching the size 3 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_ad_img, 1);
        viewsWithIds.put(R.id.tv_ad_desc, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView adImage;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView adDesc;
    
    // runtime
    private long dirtyFlags = -1;
    private ItemPreferentialAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The image and description casts assume those widget types at these ids; another type
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.adImage = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the marker checked in bind; setRootTag then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.adDesc = (android.widget.TextView) bindings[2];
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
        // True from construction until executeBindings sets the flags to 0, since invalidateAll
        // leaves 0x1.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, int millis) {
        // No fields are observed, so each notification returns false.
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
    public static ItemPreferentialAdBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws instead of binding views of the wrong type.
        if (!"layout/item_preferential_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPreferentialAdBinding(bindingComponent, view);
    }
}
