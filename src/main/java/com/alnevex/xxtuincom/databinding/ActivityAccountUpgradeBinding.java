/*
 * Binds the activity_account_upgrade layout: a ConstraintLayout root holding two title texts, a
 * RecyclerView and a tip text. bind accepts a root view only when its tag matches, the constructor
 * fills the public fields from mapBindings, and the dirty-flag methods keep the rebind cycle going
 * with nothing to bind.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ActivityAccountUpgradeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rlvDatas;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUpgradeDesc;
    @NonNull
    public final TextView tvUpgradeTitle;

    static {
        // These slot numbers decide which array index each cast in the constructor reads. Changing
        // one without its matching cast would cast the wrong view; for example, slot 3 must stay
        // the RecyclerView.
        viewIndexMap.put(R.id.tv_upgrade_title, 1);
        viewIndexMap.put(R.id.tv_upgrade_desc, 2);
        viewIndexMap.put(R.id.rlv_datas, 3);
        viewIndexMap.put(R.id.tv_tip, 4);
    }

    private ActivityAccountUpgradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlvDatas = (RecyclerView) bindings[3];
        this.tvTip = (TextView) bindings[4];
        this.tvUpgradeDesc = (TextView) bindings[2];
        this.tvUpgradeTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 instead of a wider mask is enough because the binding tracks no variables.
            // requestRebind then schedules executeBindings.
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
            // Clearing the flag is the whole rebind, since no view property is set from data here.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAccountUpgradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_account_upgrade_0".equals(view.getTag())) {
            return new ActivityAccountUpgradeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
