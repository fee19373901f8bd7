/*
 * Binds the traffic-map screen: a CoordinatorLayout root holding a RelativeLayout that hosts three
 * included layouts, each with its own child binding. A change id reported for field 0, 1 or 2 sets
 * its own dirty bit, and invalidateAll sets a separate bit. That call also invalidates all three
 * children. executeBindings clears this binding's flags and then runs whatever is pending on each
 * child. hasPendingBindings reports pending work here or in any child.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.alnevex.xxtuincom.R;

public class ActivityTrafficMapBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    static {
        includedLayouts.setIncludes(1,
                new String[] {"old_gz_ranking", "old_gz_weibo", "old_gz_traffic_map"},
                new int[] {2, 3, 4},
                new int[] {R.layout.old_gz_ranking, R.layout.old_gz_weibo, R.layout.old_gz_traffic_map});
    }

    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @Nullable
    public final OldGzRankingBinding rankingBinding;
    @NonNull
    private final RelativeLayout relativeLayout;
    @Nullable
    public final OldGzTrafficMapBinding trafficMapBinding;
    @Nullable
    public final OldGzWeiboBinding weiboBinding;
    private ActivityTrafficMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed here matches the three field indexes, 0 to 2, handled in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        relativeLayout = (RelativeLayout) bindings[1];
        relativeLayout.setTag(null);
        rankingBinding = (OldGzRankingBinding) bindings[2];
        // Registers the included binding with this one as its parent.
        setContainedBinding(rankingBinding);
        // Slot 4 is the traffic-map include and slot 3 the weibo include, following the
        // setIncludes order above. Swapping the indexes would fail on the cast.
        trafficMapBinding = (OldGzTrafficMapBinding) bindings[4];
        setContainedBinding(trafficMapBinding);
        weiboBinding = (OldGzWeiboBinding) bindings[3];
        setContainedBinding(weiboBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x4 record changes on fields 0 to 2, and 0x8 marks a full invalidate. Field
     * initializers run before the constructor body, so invalidateAll overwrites this -1 with 8.
     */
    private long dirtyFlags = -1L;

    @Override
    protected final boolean onFieldChange(int localField, int intern) {
        // Any localField outside 0 to 2 is ignored and reports no change.
        switch (localField) {
            case 0 :
                return onDirtyBit0(intern);
            case 1 :
                return onDirtyBit1(intern);
            case 2 :
                return onDirtyBit2(intern);
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Children run in ranking, weibo, traffic-map order. Each one executes only if it has
        // pending bindings.
        executeBindingsOn(rankingBinding);
        executeBindingsOn(weiboBinding);
        executeBindingsOn(trafficMapBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 (8) lies above the bits 0x1, 0x2 and 0x4 used by onDirtyBit0 to onDirtyBit2,
            // so a full invalidate stays distinct from single-field changes.
            dirtyFlags = 8L;
        }
        // The children keep their own flags, so each needs its own invalidate for a full refresh
        // to reach its views.
        rankingBinding.invalidateAll();
        weiboBinding.invalidateAll();
        trafficMapBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Returns at the first child with pending work. If this binding's flags are 0 and no child
        // is pending, the result is false.
        if (rankingBinding.hasPendingBindings()) {
            return true;
        }
        if (weiboBinding.hasPendingBindings()) {
            return true;
        }
        if (trafficMapBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private boolean onDirtyBit0(int dirtyBit) {
        // Only change id 0 is recorded. For example, onFieldChange(1, 0) sets bit 0x2 and returns
        // true, while onFieldChange(1, 5) leaves the flags as they are and returns false.
        if (dirtyBit == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDirtyBit1(int dirtyBit) {
        if (dirtyBit == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDirtyBit2(int dirtyBit) {
        if (dirtyBit == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivityTrafficMapBinding bindView(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A root with no tag or another layout's tag throws, and the message names the tag found.
        if (!"layout/activity_traffic_map_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityTrafficMapBinding(bindingComponent, root);
    }
}
