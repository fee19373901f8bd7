/*
 * Binds the activity_event layout and exposes its web view, which is found by id under a private
 * linear layout root. Construction maps the two views, clears the root's marker tag and requests
 * the first rebind. After that, the flag methods only track whether executeBindings has run since
 * the last invalidateAll.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alnevex.xxtuincom.R;

public class ActivityEventBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final WebView webView;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    private ActivityEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed local fields, so onFieldChange has no local field to report.
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 is the web view mapped from R.id.web_view.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[1];
        setRootTag(root);
        // This is the last step, so the requested rebind comes after all fields are assigned.
        invalidateAll();
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields in this layout.
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    // Clears the dirty flags; there is nothing to bind.
    @Override
    protected final void executeBindings() {
        // This uses the same lock as invalidateAll, so a concurrent invalidate is either cleared
        // here or seen by hasPendingBindings afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view, 1);
    }
    @NonNull
    public static ActivityEventBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        Object tag = view.getTag();
        // Checked before construction, so a wrong or missing tag throws rather than casting
        // unrelated views.
        if (!"layout/activity_event_0".equals(tag)) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityEventBinding(component, view);
    }
}
