/*
 * Collects typed references to a three-view layout tagged "layout/fragment_real_time_bus_0": a
 * ConstraintLayout root, a ConditionRecyclerView and an ImageView. The constructor fills them
 * through mapBindings from the static id table. The remaining methods keep the one dirty bit in
 * step with the base rebind cycle; nothing is bound, so a rebind only clears it.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class FragmentRealTimeBusBinding extends android.databinding.ViewDataBinding 

 {


    
    

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers must line up with the casts below: rly_datas fills slot 1, which is read as
     * dataList, and iv_pattern_map fills slot 2, which is read as ivPatternMap.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rly_datas, 1);
        sViewsWithIds.put(R.id.iv_pattern_map, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView ivPatternMap;
    @NonNull
    public final com.alnevex.xxtuincom.widget.ConditionRecyclerView dataList;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    private FragmentRealTimeBusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivPatternMap = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dataList = (com.alnevex.xxtuincom.widget.ConditionRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    

    @Override
    protected final void executeBindings() {
        // Resets the flags under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRealTimeBusBinding bindFragmentRealTimeBus(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_real_time_bus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRealTimeBusBinding(bindingComponent, view);
    }

}
