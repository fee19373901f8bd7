/*
 * Binds the upgrade-notice screen: a ConstraintLayout root with a title, a description and two
 * text actions. mapBindings finds these views once in the constructor and exposes them as fields.
 * No data is bound, so invalidateAll just sets the pending flag and schedules a rebind, and
 * executeBindings only clears it. Instances are built through bindView, which first checks the
 * root's tag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ActivityUpgradeNotifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final TextView forgetText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView notifyDescText;
    @NonNull
    public final TextView notifyTitleText;
    @NonNull
    private final ConstraintLayout constraintLayout;
    static {
        viewIdMap.put(R.id.tv_notify_title, 1);
        viewIdMap.put(R.id.tv_notify_desc, 2);
        viewIdMap.put(R.id.tv_forget, 3);
        viewIdMap.put(R.id.tv_login, 4);
    }

    private ActivityUpgradeNotifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers the root plus four id-mapped text views. A larger id map would need a
        // larger size here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        constraintLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag below stores this binding
        // on the root.
        constraintLayout.setTag(null);
        forgetText = (TextView) bindings[3];
        loginText = (TextView) bindings[4];
        notifyDescText = (TextView) bindings[2];
        notifyTitleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Initialized to -1, but the constructor's invalidateAll sets it to 1, since field
     * initializers run before the constructor body.
     */
    private long dirtyFlags = -1L;

    @Override
    protected final boolean onFieldChange(int localField, int intern) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used. hasPendingBindings reports true from here until
            // executeBindings resets it to 0.
            dirtyFlags = 1L;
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
    public static ActivityUpgradeNotifyBinding bindView(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A root with no tag or another layout's tag throws, and the message names the tag found,
        // "null" when there is none.
        if (!"layout/activity_upgrade_notify_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityUpgradeNotifyBinding(bindingComponent, root);
    }
}
