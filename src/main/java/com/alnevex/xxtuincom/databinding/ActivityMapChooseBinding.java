/*
 * Gives typed access to the views of the activity_map_choose layout: a map view, two icons, a
 * result panel and a list, all under a RelativeLayout root. The constructor maps the tree once
 * into six slots using sViewsWithIds and casts each slot into its field. No expressions are bound,
 * so executeBindings only clears the pending flag. bindView is the only public way to build one,
 * and it checks the root's marker tag.
 */
package com.alnevex.xxtuincom.databinding;

import android.view.View;

import com.alnevex.xxtuincom.R;

public class ActivityMapChooseBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =     null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these five ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.iv_position, 2);
        sViewsWithIds.put(R.id.bus_map_iv_location, 3);
        sViewsWithIds.put(R.id.layout_near_result, 4);
        sViewsWithIds.put(R.id.recycleview, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView cLocationIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView cPositionIcon;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout cNearResultLayout;
    @android.support.annotation.NonNull
    public final com.amap.api.maps.MapView cMapView;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.alnevex.xxtuincom.widget.ConditionRecyclerView cRecycleView;

    /**
     * All bits are set at first; after construction the value is 0x1, which invalidateAll writes.
     */
    private long mDirtyFlags = -1;

    private ActivityMapChooseBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.map maps to 1, so bindings[1] becomes cMapView, and
        // R.id.bus_map_iv_location maps to 3, which feeds cLocationIcon. Each cast must match the
        // layout's view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cLocationIcon = (android.widget.ImageView) bindings[3];
        this.cPositionIcon = (android.widget.ImageView) bindings[2];
        this.cNearResultLayout = (android.widget.LinearLayout) bindings[4];
        this.cMapView = (com.amap.api.maps.MapView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag, which bindView has already checked. setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.cRecycleView = (com.alnevex.xxtuincom.widget.ConditionRecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock that also guards reads in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on this call.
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

    // This layout has no observable fields.
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // The superclass was told there are 0 observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityMapChooseBinding bindView(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from a different layout or without a tag is rejected with a RuntimeException.
        if (!"layout/activity_map_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMapChooseBinding(bindingComponent, view);
    }
}
