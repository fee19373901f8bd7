/*
 * Binds a RouteModel to the RealBusView of a real-time bus list item. setRouteModel registers a
 * property listener on the model, stores it, sets dirty bit 0x1 and requests a rebind; property
 * changes on the model come back through onFieldChange and set the same bit. executeBindings hands
 * the current model to RunBusViewBindingAdapter.bindRoute whenever bit 0x1 or the invalidate bit
 * 0x2 is set. realBusView fills slot 1 with its tag cleared, while footerView is found by id.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemRealbusBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the footer is looked up by id, at slot 2; slot 1 holds realBusView.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.footer_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.alnevex.xxtuincom.widget.realBus.RealBusView realBusView;
    @NonNull
    public final android.view.View footerView;
    // variables
    @Nullable
    public com.alnevex.xxtuincom.widget.realBus.RouteModel routeModel;
    
    // runtime
    private long dirtyFlags = -1;
    private ItemRealbusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 here, unlike the other items, because routeModel is the one observed field, at local
        // id 0 in onFieldChange().
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.footerView = (android.view.View) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realBusView = (com.alnevex.xxtuincom.widget.realBus.RealBusView) bindings[1];
        this.realBusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, distinct from the model bit 0x1; executeBindings tests both, so
                // either one triggers bindRoute.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    // setters
    public final void setRouteModel(@Nullable final com.alnevex.xxtuincom.widget.realBus.RouteModel routeModel) {
        ViewDataBinding.CreateWeakListener fb = ViewDataBinding.CREATE_PROPERTY_LISTENER;
        // A null model drops the current registration. A first model registers at observer slot 0.
        // A different instance, compared by reference, replaces the old one, and the same instance
        // keeps its listener.
        if (routeModel == null) {
            super.unregisterFrom();
        } else {if (mLocalFieldObservers[0] == null) {
                super.registerTo(routeModel, fb);
            } else if (mLocalFieldObservers[0].mTarget != routeModel) {
                super.unregisterFrom();
                super.registerTo(routeModel, fb);
            }
        }
        // Stored even when null, so the next pass passes null to bindRoute.
        this.routeModel = routeModel;
        synchronized(this) {
                // ORing keeps a pending 0x2, so a model set before the first pass yields 0x3.
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, int millis) {
        // Only local field 0, the routeModel registration, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onFieldChanged(millis);
        }
        return false;
    }
    private boolean onFieldChanged(int millis) {
        // Only a millis value of 0 marks the model dirty and reports a change; any other value
        // returns false without a rebind.
        switch (millis) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alnevex.xxtuincom.widget.realBus.RouteModel routeModel = this.routeModel;
        // Example: the constructor leaves 0x2 and setRouteModel adds 0x1, so this sees 0x3 and
        // calls bindRoute once, with the flags already back at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                com.alnevex.xxtuincom.binding.RunBusViewBindingAdapter.bindRoute(this.realBusView, routeModel);
        }
    }
    @NonNull
    public static ItemRealbusBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/item_realbus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRealbusBinding(bindingComponent, view);
    }
}
