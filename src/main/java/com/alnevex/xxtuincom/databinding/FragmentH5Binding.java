/*
 * Binds the fragment_h5 layout to three fields: a swipe-refresh root, a back text view and a web
 * view. bind accepts a view only if its tag names this layout. The constructor then resolves the
 * views from a 3-slot array, clears the root tag and marks the binding dirty. executeBindings sets
 * no values and only clears the flag, so each rebind just resets hasPendingBindings to false.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.RefreshWebView;

public class FragmentH5Binding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView backText;
    @NonNull
    public final RefreshWebView webView;

    private long dirtyFlags = -1;

    private FragmentH5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Slot 0 is the swipe-refresh root. Slot 1 (R.id.tv_back) becomes the TextView, and slot 2
        // (R.id.web_view) is cast to RefreshWebView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        // Clears the layout tag that bind checked, so this root cannot pass bind a second time.
        swipeRefreshLayout.setTag(null);
        this.backText = (TextView) bindings[1];
        this.webView = (RefreshWebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;
        }
    }

    @NonNull
    public static FragmentH5Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The tag comparison is the only check on the view. Its class is checked only by the casts
        // in the constructor.
        if (!"layout/fragment_h5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentH5Binding(bindingComponent, view);
    }

    static {
        // Only ids 1 and 2 are listed, because the root fills slot 0 through its tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_back, 1);
        viewIdMap.put(R.id.web_view, 2);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {

        return false;
    }

    @Override
    protected final void executeBindings() {

        synchronized (this) {
            // Has no dirty bits to test, since no values are bound. It only resets the flags under
            // the lock.
            this.dirtyFlags = 0;
        }
    }
}
