/*
 * Binds a station message screen: a private title TextView, a LinearLayout and a
 * ConditionRecyclerView result list under a CoordinatorLayout root. The title gets
 * TextViewBindingAdapter.setIconFont each time a pass follows invalidateAll. bindView checks the
 * root tag, then the constructor fills four slots through mapBindings. The root is at 0, the title
 * at 1 (found by its binding tag, since it has no id entry), and slots 2 and 3 are found by id.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings copies and clears the
 * flags before acting on that bit.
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

public class ActivityStationMsgBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing because the title is located through its binding tag rather than an
        // id.
        sViewsWithIds.put(R.id.naviga_linear, 2);
        sViewsWithIds.put(R.id.lv_search_result, 3);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    // General variable that backs all binding fields.
    private long mDirtyFlags = -1L;

    @NonNull
    public final ConditionRecyclerView lvSearchResult;

    @NonNull
    public final LinearLayout navigaLinear;

    @NonNull
    private final TextView tvTitle;
    private ActivityStationMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root, the tagged title and two ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.lvSearchResult = (ConditionRecyclerView) bindings[3];

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        // The title's binding tag is cleared once slot 1 has been filled.
        this.tvTitle.setTag(null);
        this.navigaLinear = (LinearLayout) bindings[2];

        setRootTag(root);
        // The resulting 0x1 flag makes the first executeBindings apply the title's icon font.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so an invalidation arriving mid-pass
            // sets a bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction dirtyFlags is 1, so the font is set. A later pass
        // without invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setIconFont(this.tvTitle, true);
        }
    }

    @NonNull
    public static ActivityStationMsgBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // check that the view was inflated from this layout
        if (!"layout/activity_station_msg_0".equals(view.getTag())) {
            // Binding stops here for any root with another tag or none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStationMsgBinding(component, view);
    }

}
