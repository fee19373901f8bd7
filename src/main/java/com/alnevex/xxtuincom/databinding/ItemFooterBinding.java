/*
 * Gives the item_footer layout's title text and divider line as public fields, with the
 * RelativeLayout root kept private. The static factory requires the root's layout tag. The
 * constructor maps the two views by id into a three-slot array and schedules a rebind. A rebind
 * only resets the dirty flags, so the title is set by the holder of this binding.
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

public class ItemFooterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final View footerLine;

    @NonNull
    public final TextView footerTitle;

    /**
     * Private; the root is reachable through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Title and line take slots 1 and 2 by resource id.
        viewIdMap.put(R.id.footer_tv_title, 1);
        viewIdMap.put(R.id.footer_line, 2);
    }

    private ItemFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers the root plus the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.footerLine = (View) bindings[2];
        this.footerTitle = (TextView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Zero observable fields are registered, so nothing is tracked and the method always returns
     * false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }

    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemFooterBinding bindItemFooter(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only "layout/item_footer_0"; a mismatched or null tag throws.
        if ("layout/item_footer_0".equals(root.getTag())) {
            return new ItemFooterBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
