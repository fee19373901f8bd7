/*
 * Holds a relative-layout root and one text view, tipEmptyText, with no data bound. tip_empty_txt
 * is mapped to slot 1 of a two-slot array, and the root takes slot 0. invalidateAll,
 * hasPendingBindings and executeBindings share the lock-guarded dirty flag, and bind builds an
 * instance only for a root tagged with this layout.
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

public class ViewTipEmptyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This is the only ID lookup; tipEmptyText is read from this slot 1.
        sViewsWithIds.put(R.id.tip_empty_txt, 1);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tipEmptyText;

    private long mDirtyFlags = -1L;

    private ViewTipEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag; setRootTag then attaches this binding to the root under its own
        // key.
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
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewTipEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_tip_empty_0".equals(view.getTag())) {
            // The message includes the tag found, which is null when the view has no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTipEmptyBinding(bindingComponent, view);
    }
}
