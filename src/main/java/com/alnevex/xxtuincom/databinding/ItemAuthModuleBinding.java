/*
 * Collects typed references to a two-view layout tagged "layout/item_auth_module_0": a
 * LinearLayout root holding an ImageView exposed as image. mapBindings fills both from the static
 * id table in the constructor. The dirty-flag methods follow the base rebind cycle without binding
 * any value.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemAuthModuleBinding extends android.databinding.ViewDataBinding 

 {


    
    

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id iv_img maps to slot 1, which the constructor casts to ImageView; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.iv_img, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    private ItemAuthModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 2 is the highest slot plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag, so the bind method's check no longer matches this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class; the flag is already 0x1 by then.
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
        // No observed fields exist, so the switch is empty and nothing triggers a rebind.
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
    public static ItemAuthModuleBinding bindItemAuthModule(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_auth_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAuthModuleBinding(bindingComponent, view);
    }

}
