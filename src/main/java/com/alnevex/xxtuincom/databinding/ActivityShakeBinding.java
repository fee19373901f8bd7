/*
 * Gives typed access to a shake screen's image and text under a LinearLayout root. bindView checks
 * the layout tag, then the constructor fills three slots through mapBindings: the root at 0, the
 * image at 1 and the text at 2. With no bound expressions, invalidateAll and executeBindings only
 * set and clear the dirty flag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ActivityShakeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the casts in the constructor.
        sViewsWithIds.put(R.id.iv_shake, 1);
        sViewsWithIds.put(R.id.tv_shake, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // General variable that backs all binding fields.
    private long mDirtyFlags = -1L;

    @NonNull
    public final ImageView ivShake;

    @NonNull
    public final TextView tvShake;
    private ActivityShakeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root and the two ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.ivShake = (ImageView) bindings[1];

        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is dropped once the root is found, and setRootTag then links the binding.
        this.rootLayout.setTag(null);
        this.tvShake = (TextView) bindings[2];
        setRootTag(root);
        // This sets the flag to 0x1, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock is shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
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

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply beyond resetting the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityShakeBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // check that the view was inflated from this layout
        if (!"layout/activity_shake_0".equals(view.getTag())) {
            // Any other tag, null included, raises this exception.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShakeBinding(component, view);
    }

}
