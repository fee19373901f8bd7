/*
 * Wraps the inflated time-table screen layout and exposes four of its views, plus a private root,
 * as fields. The views are located once in the constructor by the data binding library's
 * mapBindings. No expressions or observed fields are bound here, so the dirty flag only records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it. Instances are built only through bindView, which first checks the root view's tag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ActivityTimeTableBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final TextView busNameText;
    @NonNull
    public final TextView companyNameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    static {
        viewIdMap.put(R.id.bus_name, 1);
        viewIdMap.put(R.id.company_name, 2);
        viewIdMap.put(R.id.rela_tv_title, 3);
        viewIdMap.put(R.id.time_layout, 4);
    }

    private ActivityTimeTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 5 covers the root in slot 0 plus the four id-mapped views in slots 1 to
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        busNameText = (TextView) bindings[1];
        companyNameText = (TextView) bindings[2];
        rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it. setRootTag below then stores
        // this binding on the root view.
        rootLayout.setTag(null);
        titleText = (TextView) bindings[3];
        timeLayout = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field initializers run right after the super call, so the constructor's invalidateAll
     * replaces this -1 with 1 before anything reads it.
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
    public static ActivityTimeTableBinding bindView(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A root with no tag or another layout's tag fails this check. The exception message
        // includes the tag that was found, which is "null" when there is none.
        if (!"layout/activity_time_table_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityTimeTableBinding(bindingComponent, root);
    }
}
