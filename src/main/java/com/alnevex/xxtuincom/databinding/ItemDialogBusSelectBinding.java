/*
 * Gives typed access to the views of the item_dialog_bus_select layout: a RelativeLayout, a dot
 * view and a name label under a LinearLayout root. bindItemDialogBusSelect validates the root tag.
 * The constructor gathers the views by id and requests a first rebind. No expressions are bound,
 * so rebinding clears the dirty flags and leaves the views unchanged.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ItemDialogBusSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final View dotView;

    @NonNull
    public final RelativeLayout repeatLayout;

    /**
     * Kept private; getRoot() exposes the root.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvName;

    private long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 for the id-mapped views; slot 0 stays with the root.
        viewIdMap.put(R.id.fragment_repeat_rela_one, 1);
        viewIdMap.put(R.id.dot1, 2);
        viewIdMap.put(R.id.tv_name, 3);
    }

    private ItemDialogBusSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.dotView = (View) bindings[2];
        this.repeatLayout = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings after the flags are set to 1, so hasPendingBindings stays true
        // until that pass runs.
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

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }

    }

    /**
     * The only work is resetting the flags under the lock, because nothing in this layout is
     * bound.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDialogBusSelectBinding bindItemDialogBusSelect(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged "layout/item_dialog_bus_select_0" makes this throw rather than
        // return a half-mapped binding.
        if ("layout/item_dialog_bus_select_0".equals(root.getTag())) {
            return new ItemDialogBusSelectBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
