/*
 * Gives typed access to a linear-layout root and two text views, tvTitle and tvCompany, without
 * binding any data into them. The static table puts tv_title in slot 1 and tv_company in slot 2 of
 * the three-slot array, and the constructor casts them. invalidateAll marks bit 0x1 and requests a
 * rebind, executeBindings only clears the flags, and bind refuses roots without this layout's tag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ViewRealbusTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs start at slot 1 because slot 0 is the root; the array size of 3 in the constructor
     * covers the root plus these two.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_company, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvTitle;

    private long mDirtyFlags = -1L;

    private ViewRealbusTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompany = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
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
        // With no bound values, clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewRealbusTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_realbus_title_0".equals(view.getTag())) {
            // A root with a different or missing tag throws, so a binding is never built over the
            // wrong view tree.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRealbusTitleBinding(bindingComponent, view);
    }
}
