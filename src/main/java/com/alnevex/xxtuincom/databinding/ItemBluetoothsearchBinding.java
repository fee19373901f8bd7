/*
 * Collects typed references to a layout tagged "layout/item_bluetoothsearch_0": a FrameLayout root
 * and three TextViews. Unlike the other bindings, this one binds a value to secondaryText. Each
 * time executeBindings runs with the dirty bit set, it passes that view to
 * TextViewBindingAdapter.setIconFont with true. invalidateAll sets the bit and schedules the run,
 * so the call is made after construction and after each later invalidateAll.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemBluetoothsearchBinding extends android.databinding.ViewDataBinding 

 {


    
    

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_name, 2);
        // The ids only cover slots 2 and 3; slot 1, secondaryText, has no entry here and is found
        // by mapBindings through its binding tag instead.
        sViewsWithIds.put(R.id.tv_description, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView itemName;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private ItemBluetoothsearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.description = (android.widget.TextView) bindings[3];
        this.itemName = (android.widget.TextView) bindings[2];
        this.secondaryText = (android.widget.TextView) bindings[1];
        // Clears that binding tag after lookup, just as the root's tag is cleared above.
        this.secondaryText.setTag(null);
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
        // The flags are copied and zeroed under the lock, then tested outside it, so an
        // invalidateAll that arrives meanwhile sets the bit again and leads to another run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit this binding tests; the initial -1 also has it set.
        if ((dirtyFlags & 0x1L) != 0) {
                com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.secondaryText, true);
        }
    }
    @NonNull
    public static ItemBluetoothsearchBinding bindItemBluetoothsearch(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_bluetoothsearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBluetoothsearchBinding(bindingComponent, view);
    }

}
