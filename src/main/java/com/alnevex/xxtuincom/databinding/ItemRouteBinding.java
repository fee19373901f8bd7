/*
 * Holds the views of a route list item inside a ConstraintLayout root: an icon, a line container,
 * and text views for name, description, time, time unit and distance. bind() checks the layout
 * tag, then the constructor maps eight slots, clears the root's tag and calls invalidateAll. No
 * values are bound, so executeBindings only clears the dirty flags.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemRouteBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Seven ids fill slots 1 to 7 after the root at 0, so the size 8 given to mapBindings must
     * grow with any new entry.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.lny_line, 2);
        viewsWithIds.put(R.id.tv_route_name, 3);
        viewsWithIds.put(R.id.tv_route_desc, 4);
        viewsWithIds.put(R.id.tv_route_time, 5);
        viewsWithIds.put(R.id.tv_time_unit, 6);
        viewsWithIds.put(R.id.tv_route_distance, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout line;
    @NonNull
    public final android.widget.TextView routeDesc;
    @NonNull
    public final android.widget.TextView routeDistance;
    @NonNull
    public final android.widget.TextView routeName;
    @NonNull
    public final android.widget.TextView routeTime;
    @NonNull
    public final android.widget.TextView timeUnit;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    
    // runtime
    private long dirtyFlags = -1;
    private ItemRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below assumes its widget type; for example, a root that is not a
        // ConstraintLayout throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removes the marker tag that bind checks, before setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.line = (android.widget.LinearLayout) bindings[2];
        this.routeDesc = (android.widget.TextView) bindings[4];
        this.routeDistance = (android.widget.TextView) bindings[7];
        this.routeName = (android.widget.TextView) bindings[3];
        this.routeTime = (android.widget.TextView) bindings[5];
        this.timeUnit = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag counts as pending: -1 initially, 0x1 after invalidateAll, 0 once
        // executeBindings has run.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, int millis) {
        // Nothing is observed, so every notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemRouteBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or foreign tag, including the null left on an already bound root, throws with
        // that tag in the message.
        if (!"layout/item_route_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRouteBinding(bindingComponent, view);
    }
}
