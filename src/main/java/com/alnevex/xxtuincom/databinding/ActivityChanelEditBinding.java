/*
 * Binds the activity_chanel_edit layout, whose only exposed view is a recycler view found by id
 * under a frame layout root. The constructor maps two slots, clears the root's marker tag and then
 * calls invalidateAll. The next executeBindings resets the flag that call set, without changing
 * any view.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.alnevex.xxtuincom.R;

public class ActivityChanelEditBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    private ActivityChanelEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the recycler at 1, taken from viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the root's layout marker tag now that the root has been mapped.
        this.frameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind once all fields are assigned.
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
        // The recycler id is mapped to slot 1 here; the bus-times binding maps the same id
        // resource to slot 4.
        viewsWithIds.put(R.id.recycler, 1);
    }
    @NonNull
    public static ActivityChanelEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        Object tag = view.getTag();
        // A null or mismatched tag throws, so bind succeeds only on this layout's root.
        if (!"layout/activity_chanel_edit_0".equals(tag)) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityChanelEditBinding(component, view);
    }
}
