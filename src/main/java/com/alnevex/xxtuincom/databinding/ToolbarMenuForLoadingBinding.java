/*
 * Binds a frame root with a single text view and gives that text view an icon font when bindings
 * run. No ID table exists: mapBindings puts the root in slot 0 and the text view, found by its
 * binding tag, in slot 1. invalidateAll sets bit 0x1 under the instance lock and requests a
 * rebind, and executeBindings snapshots and clears the flags before applying the font.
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

public class ToolbarMenuForLoadingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView textView;
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts fully set, so hasPendingBindings is true until the first pass has run.
     */
    private long mDirtyFlags = -1L;

    private ToolbarMenuForLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings[1];
        // The tag only served to locate this view, so it is removed.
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
            // Snapshot then clear inside the lock, so views are updated without holding it and a
            // concurrent invalidateAll is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Called with true each time bit 0x1 is seen; since onFieldChange never dirties the
            // binding, this happens on the first pass and after each invalidateAll.
            TextViewBindingAdapter.setIconFont(this.textView, true);
        }
    }

    @NonNull
    public static ToolbarMenuForLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/toolbar_menu_for_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarMenuForLoadingBinding(bindingComponent, view);
    }
}
