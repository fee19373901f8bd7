/*
 * Binds the water-station screen. It exposes a navigation bar and a result list found by id, and
 * keeps a private status text that has one binding applied to it. invalidateAll sets dirty bit 0x1
 * and schedules a rebind. executeBindings then takes and clears the flags under the lock and, when
 * bit 0x1 was set, calls the project's setIconFont adapter on the status text with true. bindView
 * checks the root tag before construction.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;

public class ActivityWaterStationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final ConditionRecyclerView resultList;
    @NonNull
    public final LinearLayout navigationLayout;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final TextView statusText;
    static {
        viewIdMap.put(R.id.naviga_linear, 2);
        viewIdMap.put(R.id.lv_search_result, 3);
    }

    private ActivityWaterStationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers the root, the tagged status text and the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        resultList = (ConditionRecyclerView) bindings[3];
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        statusText = (TextView) bindings[1];
        // The status text's layout tag is cleared after mapping, like the root's, since the tag is
        // only needed to find it.
        statusText.setTag(null);
        navigationLayout = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 means the icon-font binding must be reapplied. The constructor's invalidateAll
     * replaces this -1 with 1.
     */
    private long dirtyFlags = -1L;

    @Override
    protected final boolean onFieldChange(int localField, int intern) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so an invalidate that arrives while
        // the binding runs sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 1 and 1 & 1 is nonzero, so setIconFont runs. A
        // second executeBindings with no invalidate in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setIconFont(this.statusText, true);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 is what makes the next executeBindings reapply setIconFont.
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
    public static ActivityWaterStationBinding bindView(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A root with no tag or another layout's tag throws, and the message names the tag found.
        if (!"layout/activity_water_station_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityWaterStationBinding(bindingComponent, root);
    }
}
