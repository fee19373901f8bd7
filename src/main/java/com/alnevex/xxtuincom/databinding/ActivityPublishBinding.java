/*
 * Binds the publish screen: a LinearLayout root, two RelativeLayout rows that each hold a
 * TextView, and a next Button. mapBindings fills six slots, 0 for the root and 1 to 5 for the
 * views in viewIdMap order: the route-name row and its text, the direction row and its text, then
 * the button. No data is bound, and bit 0x1 of dirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ActivityPublishBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot numbers are the array indexes the constructor casts from, so renumbering one
        // needs its matching cast changed too.
        viewIdMap.put(R.id.layout_route_name, 1);
        viewIdMap.put(R.id.tv_route_name, 2);
        viewIdMap.put(R.id.layout_choose_direction, 3);
        viewIdMap.put(R.id.tv_direction, 4);
        viewIdMap.put(R.id.btn_next, 5);
    }
    @NonNull
    public final Button btnNext;
    @NonNull
    public final RelativeLayout layoutChooseDirection;
    @NonNull
    public final RelativeLayout layoutRouteName;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvDirection;
    @NonNull
    public final TextView tvRouteName;
    private long dirtyFlags = -1L;
    private ActivityPublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six is one root slot plus the five ids mapped above, and the highest index cast, 5, must
        // stay below this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdMap);
        this.btnNext = (Button) bindings[5];
        this.layoutChooseDirection = (RelativeLayout) bindings[3];
        this.layoutRouteName = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag leaves no layout key on it once it is bound.
        this.rootLayout.setTag(null);
        this.tvDirection = (TextView) bindings[4];
        this.tvRouteName = (TextView) bindings[2];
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
        // The pass does no view work and only drops the pending bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPublishBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishBinding(bindingComponent, view);
    }
}
