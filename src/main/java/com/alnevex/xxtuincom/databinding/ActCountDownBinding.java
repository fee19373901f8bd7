/*
 * Binds the act_count_down layout. bind checks the root view's tag, the private constructor finds
 * the views through mapBindings and exposes them as fields, and the dirty-flag methods run the
 * rebind cycle with no variables to bind.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ActCountDownBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why the
     * entries start at 1.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final ImageView countBgIv;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final ImageView downIcon;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewIndexMap.put(R.id.count_bg_iv, 1);
        viewIndexMap.put(R.id.down_icon, 2);
        viewIndexMap.put(R.id.count_tv, 3);
    }

    private ActCountDownBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 is the array size: the root plus the three mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexMap);
        this.countBgIv = (ImageView) bindings[1];
        this.countTv = (TextView) bindings[3];
        this.downIcon = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after the tag check in bind has passed. setRootTag then
        // links the root view to this binding.
        this.rootLayout.setTag(null);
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
        return false;
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActCountDownBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/act_count_down_0".equals(view.getTag())) {
            return new ActCountDownBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
