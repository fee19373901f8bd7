/*
 * Binds the view_tip_offnet layout, a RelativeLayout root holding one TextView, and has no bound
 * variables. bind checks the root's tag before constructing. The constructor pulls both views out
 * of the hierarchy with mapBindings, clears the root's tag, then calls invalidateAll to set a
 * dirty flag and request a rebind. executeBindings later only clears that flag, so
 * hasPendingBindings stays true until the rebind pass runs. Every read and write of the dirty flag
 * is synchronized on the instance.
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

public class ViewTipOffnetBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value 1 is the slot in the bindings array where mapBindings places the view with
        // this id; slot 0 holds the root.
        sViewsWithIds.put(R.id.tip_empty_txt, 1);
    }
    // views
    @NonNull
    public final TextView tipEmptyTxt;
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports pending work even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    private ViewTipOffnetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
         super(bindingComponent, root, 0);

        // The 2 is the length of the bindings array: the root plus tipEmptyTxt.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.tipEmptyTxt = (TextView)bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    // marks the layout dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable fields are bound, so a field change never calls for a rebind.
        return false;
    }
    // no bound variables: only clears the dirty flags
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewTipOffnetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from the matching layout carries this tag; any other tag, null
        // included, throws.
        if (!"layout/view_tip_offnet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTipOffnetBinding(bindingComponent, view);
    }
}
