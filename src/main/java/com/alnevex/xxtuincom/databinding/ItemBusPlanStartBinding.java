/*
 * Gives callers direct references to the views of the item_bus_plan_start layout.
 * bindItemBusPlanStart checks the root's layout tag, then the private constructor has
 * ViewDataBinding.mapBindings gather the views into a five-slot array and casts each slot into a
 * public field. The layout declares no variables or observed fields. executeBindings therefore
 * only clears the dirty flags and never writes to a view, and callers fill the views themselves
 * through the fields.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.VerticalOvalDashView;

public class ItemBusPlanStartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view resource id to its slot in the array that mapBindings returns. Slot 0 is
     * reserved for the root, so the mapped slots start at 1.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final VerticalOvalDashView dashView;

    @NonNull
    public final LinearLayout lineLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvStartName;

    @NonNull
    public final View ringView;

    /**
     * Bit set of pending rebinds, read and written only under this object's monitor. It starts
     * with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.lny_line, 1);
        viewIdMap.put(R.id.v_ring, 2);
        viewIdMap.put(R.id.dash, 3);
        viewIdMap.put(R.id.tv_start_name, 4);
    }

    private ItemBusPlanStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 is the highest mapped slot (4) plus one. Adding a view to viewIdMap with a
        // new slot means raising this size too.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.dashView = (VerticalOvalDashView) bindings[3];
        this.lineLayout = (LinearLayout) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that the root has been located;
        // bindItemBusPlanStart has already matched this tag.
        this.rootLayout.setTag(null);
        this.tvStartName = (TextView) bindings[4];
        this.ringView = (View) bindings[2];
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
    public static ItemBusPlanStartBinding bindItemBusPlanStart(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and variant 0 is accepted. A view inflated
        // from another layout, or one with no tag, reaches the exception, whose message then ends
        // in "null".
        if ("layout/item_bus_plan_start_0".equals(root.getTag())) {
            return new ItemBusPlanStartBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
