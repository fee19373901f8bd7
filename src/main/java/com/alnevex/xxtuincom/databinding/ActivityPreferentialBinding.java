/*
 * Exposes the preferential screen's LinearLayout root and its ConditionRecyclerView as public
 * fields, with no data expressions to evaluate. mapBindings fills two slots, the root at 0 and the
 * recycler at 1 as viewIdMap lists it. Pending state is the single bit 0x1 in dirtyFlags, which
 * invalidateAll sets and executeBindings clears, and the pass does nothing else.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;

public class ActivityPreferentialBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.crv_datas, 1);
    }
    @NonNull
    public final ConditionRecyclerView crvDatas;
    /**
     * Unlike most roots in these bindings this one is public, so callers can reach the
     * LinearLayout directly.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll leaves just 0x1, so
     * hasPendingBindings returns true from the start either way.
     */
    private long dirtyFlags = -1L;
    private ActivityPreferentialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIdMap);
        this.crvDatas = (ConditionRecyclerView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    // This layout observes no fields
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPreferentialBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's key is accepted, and anything else throws.
        if (!"layout/activity_preferential_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPreferentialBinding(bindingComponent, view);
    }
}
