/*
 * Binds the nearby-station map screen, which holds a MapView, two location ImageViews, a loading
 * FrameLayout and an included item_station layout with its own binding. mapBindings fills six
 * slots: 0 is the ConstraintLayout root, 1 the child binding, and 2 to 5 the views in viewIdMap.
 * Two dirtyFlags bits share the pending state, with 0x2 set by invalidateAll and 0x1 set by a
 * change reported from the child. invalidateAll, hasPendingBindings and executeBindings each also
 * act on the child, so the pair behave as one binding.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.MapView;
import com.alnevex.xxtuincom.R;

public class ActivityNearbyStationMapBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Six is the slot count passed to mapBindings, and setIncludes places the item_station
        // include directly under slot 0, the root, with its binding stored in slot 1.
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"item_station"}, new int[]{1}, new int[]{R.layout.item_station});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.map, 2);
        viewIdMap.put(R.id.iv_map_location, 3);
        viewIdMap.put(R.id.iv_location, 4);
        viewIdMap.put(R.id.fly_load, 5);
    }

    @NonNull
    public final FrameLayout flyLoad;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivMapLocation;
    @Nullable
    public final ItemStationBinding itemStation;
    @NonNull
    public final MapView map;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    private ActivityNearbyStationMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, is the number of observed local fields, here the single child
        // binding that onFieldChange handles as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdMap);
        this.flyLoad = (FrameLayout) bindings[5];
        this.ivLocation = (ImageView) bindings[4];
        this.ivMapLocation = (ImageView) bindings[3];
        this.itemStation = (ItemStationBinding) bindings[1];
        // Makes this binding the container of the child, so the child's changes arrive through onFieldChange
        // as local field 0.
        setContainedBinding(this.itemStation);
        this.map = (MapView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its views are rebound in the same pass instead of
        // waiting for a change of their own.
        itemStation.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the child has any, and only the child's
        // check runs outside the lock.
        if (itemStation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Field 0 is the included item_station layout
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemStation(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for field id 0 and returns true so that a rebind is scheduled, while any
     * other field id returns false and is dropped.
     */
    private boolean onChangeItemStation(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, because this
        // layout has no expressions of its own and clearing is all its own work.
        executeBindingsOn(itemStation);
    }

    @NonNull
    public static ActivityNearbyStationMapBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_nearby_station_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNearbyStationMapBinding(bindingComponent, view);
    }
}
