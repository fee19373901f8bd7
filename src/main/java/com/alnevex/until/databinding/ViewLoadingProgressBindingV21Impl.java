/*
 * Second concrete binding for the same loading layout, with the same steps as
 * ViewLoadingProgressBindingImpl. Views are mapped by index and passed to
 * ViewLoadingProgressBinding, the root FrameLayout is kept privately, and a first rebind is
 * requested. With no bound variables, a rebind only resets the dirty flag.
 */
package com.alnevex.until.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnevex.until.R;

public class ViewLoadingProgressBindingV21Impl extends ViewLoadingProgressBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    // runtime
    private long mDirtyFlags;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_load, 1);
        sViewsWithIds.put(R.id.tv_load_dialog, 2);
    }

    public ViewLoadingProgressBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array is built in the delegating call so it exists before the superclass
        // constructor runs, since that constructor takes the progress and text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ViewLoadingProgressBindingV21Impl.sIncludes, ViewLoadingProgressBindingV21Impl.sViewsWithIds));
    }

    private ViewLoadingProgressBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[2]);
        // -1 sets every flag bit; invalidateAll then replaces it with 0x1 and requests the rebind
        // that clears it to zero.
        mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending; reads and writes share this
            // binding's lock.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
