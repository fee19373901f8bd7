/*
 * Binds the base activity layout, a CoordinatorLayout root holding a FrameLayout and a ViewStub.
 * The static bind() checks the root's layout tag and then calls the private constructor. That
 * constructor maps the three views by index, wraps the stub in a ViewStubProxy and schedules a
 * first rebind. No variables are bound, so executeBindings only clears the dirty flag and forwards
 * to whatever binding the stub has inflated.
 */
package com.alnevex.until.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.alnevex.until.R;

public class ActivityBaseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ViewStubProxy viewStubShowcase;
    // runtime
    private long mDirtyFlags;


    static {
        sIncludes = null;
        // Index 0 is the root, and the ids map frame_layout to slot 1 and viewstub_showcase to
        // slot 2, giving the count of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.viewstub_showcase, 2);
    }

    private ActivityBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits start dirty; invalidateAll below narrows this to the single flag bit 0x1.
        this.mDirtyFlags = -1L;

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityBaseBinding.sIncludes, ActivityBaseBinding.sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.viewStubShowcase = new ViewStubProxy((ViewStub) bindings[2]);
        // Linking the proxy back to this binding lets the stub's inflated layout be rebound
        // through executeBindings.
        this.viewStubShowcase.mContainingBinding = this;

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // The stub may not be inflated yet, in which case there is no child binding to run.
        if (this.viewStubShowcase.mViewDataBinding != null) {
            this.executeBindingsOn(this.viewStubShowcase.mViewDataBinding);
        }
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A null or foreign tag also fails here, since equals is called on the literal.
        if (!"layout/activity_base_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        } else {
            return new ActivityBaseBinding(bindingComponent, view);
        }
    }
}
