/*
 * Binds a failure view that holds an icon and a text under a public FrameLayout root. bind checks
 * the tag, the constructor maps three slots and calls invalidateAll, and executeBindings only
 * clears the flag. The image and the text are therefore set by callers through the public fields.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class LayoutTransferFailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * The two ids take slots 1 and 2, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_fail_icon, 1);
        viewsWithIds.put(R.id.tv_fail_reason, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivFailIcon;
    @NonNull
    public final android.widget.TextView tvFailReason;

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The lock pairs this write with the read in hasPendingBindings and the reset in
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    private LayoutTransferFailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the root plus the two id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Drops the layout-name tag once bind has checked it.
        this.rootLayout.setTag(null);
        this.ivFailIcon = (android.widget.ImageView) bindings[1];
        this.tvFailReason = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutTransferFailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from layout_transfer_fail passes; a null tag fails too.
        if (!"layout/layout_transfer_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTransferFailBinding(bindingComponent, view);
    }

}
