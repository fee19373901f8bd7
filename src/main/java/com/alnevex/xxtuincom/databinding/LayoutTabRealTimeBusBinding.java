/*
 * Binds a tab layout made of three LinearLayout sections and three divider Views under a public
 * LinearLayout root. bind checks the layout tag before the private constructor maps seven slots,
 * and invalidateAll then sets dirtyFlags to 1 and asks for a rebind. No values are ever bound:
 * onFieldChange reports no change and executeBindings only resets the flag. Showing, hiding or
 * filling the sections is therefore done by callers through the public fields.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class LayoutTabRealTimeBusBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * By id name, slots 1 and 2, 3 and 4, and 5 and 6 each hold a section and its divider. The
     * root keeps slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.lny_nearby_station, 1);
        viewsWithIds.put(R.id.divider_nearby_stations, 2);
        viewsWithIds.put(R.id.lny_collections, 3);
        viewsWithIds.put(R.id.divider_collection, 4);
        viewsWithIds.put(R.id.lny_recently, 5);
        viewsWithIds.put(R.id.divider_recently, 6);
    }
    // views
    @NonNull
    public final android.view.View dividerCollection;
    @NonNull
    public final android.view.View dividerNearbyStations;
    @NonNull
    public final android.view.View dividerRecently;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout lnyCollections;
    @NonNull
    public final android.widget.LinearLayout lnyNearbyStation;
    @NonNull
    public final android.widget.LinearLayout lnyRecently;

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings zeroes the flag, and
            // again after each invalidateAll.
            return dirtyFlags != 0;
        }
    }

    private LayoutTabRealTimeBusBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 7 slots are the root plus the six id slots. A view type that differs from these
        // casts throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.dividerCollection = (android.view.View) bindings[4];
        this.dividerNearbyStations = (android.view.View) bindings[2];
        this.dividerRecently = (android.view.View) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-name tag that bind verified.
        this.rootLayout.setTag(null);
        this.lnyCollections = (android.widget.LinearLayout) bindings[3];
        this.lnyNearbyStation = (android.widget.LinearLayout) bindings[1];
        this.lnyRecently = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutTabRealTimeBusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag throws a RuntimeException naming the tag it found.
        if (!"layout/layout_tab_real_time_bus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTabRealTimeBusBinding(bindingComponent, view);
    }

}
