/*
 * Binds the activity_bus_life layout. The constructor takes a frame layout and a view stub out of
 * the inflated tree once and keeps them as fields for callers. The dirty-flag methods share one
 * long under the object lock. invalidateAll sets that long, and the next executeBindings pass
 * clears it and then forwards to whatever binding the stub has produced after inflation. Instances
 * come only from bind, after the root view's tag has been checked.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alnevex.xxtuincom.R;

public class ActivityBusLifeBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ViewStubProxy showcaseViewStub;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1; hasPendingBindings stays true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    private ActivityBusLifeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the root, and 1 and 2 come from viewsWithIds, so this count must
        // grow with any new id entry.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.frameLayout = (FrameLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that the root carried for mapping; setRootTag below then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.showcaseViewStub = new ViewStubProxy((ViewStub) bindings[2]);
        // Links the proxy back to this binding, so the binding created when the stub inflates has
        // a containing binding.
        this.showcaseViewStub.mContainingBinding = this;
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

    // Clears the dirty flags and runs the bindings of the inflated stub, if any.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This stays null until the stub is inflated, so before inflation a rebind only clears the
        // flags.
        if (this.showcaseViewStub.mViewDataBinding != null) {
            executeBindingsOn(this.showcaseViewStub.mViewDataBinding);
        }
    }
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.frame_layout, 1);
        viewsWithIds.put(R.id.viewstub_showcase, 2);
    }
    @NonNull
    public static ActivityBusLifeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        Object tag = view.getTag();
        // With the literal on the left, a null tag fails the check too. For example, a view tagged
        // with another layout's marker throws, with that tag in the message.
        if (!"layout/activity_bus_life_0".equals(tag)) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityBusLifeBinding(component, view);
    }
}
