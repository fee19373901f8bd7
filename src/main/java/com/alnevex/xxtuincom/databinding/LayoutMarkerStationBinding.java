/*
 * Gives callers typed access to an ImageView and a TextView under a LinearLayout root. bind
 * validates the tag, the constructor maps three slots and calls invalidateAll, and the next
 * executeBindings clears the flag that invalidateAll set.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.xxtuincom.R;

/**
 * Binding for layout_marker_station: one marker image and one station label. There are no observed
 * fields, and executeBindings only clears flags.
 */
public class LayoutMarkerStationBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * The two ids take slots 1 and 2, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_marker, 1);
        viewsWithIds.put(R.id.tv_station, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivMarker;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvStation;

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial -1L with 1, so hasPendingBindings stays true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    private LayoutMarkerStationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the root plus the two id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.ivMarker = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the layout name checked in bind, and it is cleared once mapping is
        // done.
        this.rootLayout.setTag(null);
        this.tvStation = (android.widget.TextView) bindings[2];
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
    public static LayoutMarkerStationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any other tag, null included, so a view from a different layout never reaches
        // the casts.
        if (!"layout/layout_marker_station_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMarkerStationBinding(bindingComponent, view);
    }

}
