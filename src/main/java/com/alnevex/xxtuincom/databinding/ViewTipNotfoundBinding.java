/*
 * Exposes a relative-layout root and one text view, tipEmptyText, found through ID tip_empty_txt
 * at slot 1; nothing is bound into them. The constructor's invalidateAll sets the dirty bit and
 * requests a rebind, executeBindings clears it under the instance lock, and hasPendingBindings
 * reports it. bind is the only way in and requires the root's tag to name view_tip_notfound.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ViewTipNotfoundBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tip_empty_txt, 1);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tipEmptyText;

    /**
     * Non-zero means pending; -1 holds until the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    private ViewTipNotfoundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the one text view with a mapped ID at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipEmptyText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // With no tracked fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewTipNotfoundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view carrying another layout's tag is rejected here, even if it has a tip_empty_txt
        // child.
        if (!"layout/view_tip_notfound_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTipNotfoundBinding(bindingComponent, view);
    }
}
