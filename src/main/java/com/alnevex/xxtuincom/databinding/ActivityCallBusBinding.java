/*
 * Binds the activity_call_bus layout: a button and two text views are found by id and exposed,
 * while the root coordinator layout stays private. Flag handling uses the same lock-guarded long
 * as the sibling bindings, and executeBindings only resets it because this layout binds no values.
 * Callers get an instance through bind, which rejects any view whose tag is not this layout's
 * marker.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ActivityCallBusBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final Button callBusButton;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView routeNameText;
    @NonNull
    public final TextView stationNameText;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    private ActivityCallBusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange can return
        // false for every call.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then the route name at 1, the station name at 2 and the
        // button at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.callBusButton = (Button) bindings[3];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root's layout marker tag is cleared here; the id-mapped views are left as they are.
        this.coordinatorLayout.setTag(null);
        this.routeNameText = (TextView) bindings[1];
        this.stationNameText = (TextView) bindings[2];
        setRootTag(root);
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
        // These slot numbers must match the casts in the constructor. If two of them were swapped,
        // differing view types would throw ClassCastException, while two text views would simply
        // be swapped without any error.
        viewsWithIds.put(R.id.tv_route_name, 1);
        viewsWithIds.put(R.id.tv_station_name, 2);
        viewsWithIds.put(R.id.btn_call_bus, 3);
    }
    @NonNull
    public static ActivityCallBusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        Object tag = view.getTag();
        // The _0 suffix marks this layout's root view; any other tag throws.
        if (!"layout/activity_call_bus_0".equals(tag)) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityCallBusBinding(component, view);
    }
}
