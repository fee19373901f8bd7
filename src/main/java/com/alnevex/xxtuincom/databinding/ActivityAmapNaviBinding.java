/*
 * Binds the activity_amap_navi layout, exposing its CoordinatorLayout root, a FrameLayout and the
 * AMapNaviView, once bind has matched the root's tag. rootLayout is public here, so callers can
 * reach the root directly. The dirty flags only track whether a rebind is pending, because no data
 * variables exist.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.navi.AMapNaviView;
import com.alnevex.xxtuincom.R;

public class ActivityAmapNaviBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AMapNaviView naviView;
    @NonNull
    public final CoordinatorLayout rootLayout;

    static {
        // frame_layout takes slot 1 and navi_view takes slot 2, and the constructor's casts read
        // those same indexes.
        viewIndexMap.put(R.id.frame_layout, 1);
        viewIndexMap.put(R.id.navi_view, 2);
    }

    private ActivityAmapNaviBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag after bind's check has used it. setRootTag below then links the
        // root to this binding.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.naviView = (AMapNaviView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, int i2) {
        return false;
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets the
            // flag again.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAmapNaviBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, makes bind throw a RuntimeException.
        if ("layout/activity_amap_navi_0".equals(view.getTag())) {
            return new ActivityAmapNaviBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
