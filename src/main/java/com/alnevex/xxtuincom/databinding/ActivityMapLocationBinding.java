/*
 * Gives typed access to the views of the activity_map_location layout and applies the one binding
 * it has: the icon font on two text views. The constructor maps the tree once into eight slots,
 * casts each slot into its field, and clears the tags of the root and the two styled views.
 * invalidateAll sets dirty bit 0x1. executeBindings later takes and clears the flags under the
 * lock, and if the bit was set, it calls setIconFont on both views. Instances come from bindView,
 * which checks the root's marker tag first.
 */
package com.alnevex.xxtuincom.databinding;

import android.view.View;

import com.alnevex.xxtuincom.R;

public class ActivityMapLocationBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =     null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are absent from this table: they hold mboundView1 and mboundView2, the
        // text views executeBindings styles, so the listed ids start at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.frame_layout, 5);
        sViewsWithIds.put(R.id.search_tv_dis, 6);
        sViewsWithIds.put(R.id.busmap_lv_location, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final com.alnevex.xxtuincom.widget.ConditionRecyclerView cLocationList;
    @android.support.annotation.NonNull
    public final android.support.design.widget.CoordinatorLayout mboundView0;
    @android.support.annotation.NonNull
/**
 * 搜索输入框
 */
    public final android.widget.EditText cSearchEdit;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    public final android.widget.TextView searchDisText;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCancel;
    @android.support.annotation.NonNull
    public final android.widget.TextView mboundView2;

    /**
     * Every bit is set at first. The constructor's invalidateAll then writes 0x1, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1;

    private ActivityMapLocationBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0, the two styled text views at 1 and 2, and ids 3 to 7. For
        // example, R.id.busmap_lv_location maps to 7, which becomes cLocationList.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cLocationList = (com.alnevex.xxtuincom.widget.ConditionRecyclerView) bindings[7];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cSearchEdit = (android.widget.EditText) bindings[3];
        this.frameLayout = (android.widget.FrameLayout) bindings[5];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Like the root, each styled text view has its tag cleared once its slot is filled.
        this.mboundView1.setTag(null);
        this.searchDisText = (android.widget.TextView) bindings[6];
        this.tvCancel = (android.widget.TextView) bindings[4];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that makes executeBindings reapply the icon font.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock executeBindings uses to take and clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable fields are registered, so only invalidateAll can cause a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, and the work happens outside
        // it. An invalidateAll that lands during the work sets the bit again, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the first rebind after construction sees 0x1 and styles both views. A
        // second rebind with no invalidateAll in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.mboundView1, true);
            com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.mboundView2, true);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityMapLocationBinding bindView(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag stops construction with a RuntimeException naming that tag.
        if (!"layout/activity_map_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMapLocationBinding(bindingComponent, view);
    }
}
