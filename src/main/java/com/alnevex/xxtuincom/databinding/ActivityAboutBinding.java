/*
 * Binds the activity_about layout to a background image view and a version text view, once bind
 * has matched the root's tag. The binding has no variables, so invalidateAll only marks it dirty
 * and requests a rebind, and executeBindings just resets the flag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ActivityAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final TextView tvVersion;

    static {
        viewIndexMap.put(R.id.iv_bg, 1);
        viewIndexMap.put(R.id.tv_version, 2);
    }

    private ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers slot 0 for the FrameLayout root plus slots 1 and 2 from viewIndexMap.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap);
        this.ivBg = (ImageView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVersion = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, int i2) {
        // Returns false because no observable fields are bound, so their changes never trigger a
        // rebind.
        return false;
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is any other value, or null, fails this check, and bind throws a
        // RuntimeException naming the tag.
        if ("layout/activity_about_0".equals(view.getTag())) {
            return new ActivityAboutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
