/*
 * Binds a frame-rooted layout holding one text view, and applies an icon font to that text view
 * when bindings run. Neither view is in an ID table, so mapBindings finds the text view by its
 * binding tag and puts it in slot 1. The constructor's invalidateAll sets bit 0x1 and schedules
 * executeBindings. That pass copies and clears the flags under the lock, then acts on the copy
 * outside it.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;

public class ToolbarMenuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView textView;
    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    private ToolbarMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings[1];
        // Clears the tag that was used to find this view during mapBindings.
        this.textView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing under the lock means a flag set while views are being updated
            // starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set, which here means the first pass or a pass after a
            // later invalidateAll.
            TextViewBindingAdapter.setIconFont(this.textView, true);
        }
    }

    @NonNull
    public static ToolbarMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/toolbar_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarMenuBinding(bindingComponent, view);
    }
}
