/*
 * Gives typed access to the views of the activity_map_search layout: a search field, location and
 * map rows, a history list and several text views, all under a CoordinatorLayout root. The
 * constructor maps the tree once into fourteen slots and casts each slot into its field. The four
 * text views in slots 1 to 4 have no id entry, and executeBindings applies the icon font to them.
 * invalidateAll sets the single dirty bit. executeBindings takes and clears it under the lock,
 * then applies the font outside the lock. bindView builds the binding only for a root tagged with
 * this layout's marker.
 */
package com.alnevex.xxtuincom.databinding;

import android.view.View;

import com.alnevex.xxtuincom.R;

public class ActivityMapSearchBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =     null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 5: slot 0 is the root, and slots 1 to 4 belong to the four icon-font
        // text views, which need no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.frame_layout, 7);
        sViewsWithIds.put(R.id.layout_location, 8);
        sViewsWithIds.put(R.id.layout_myLocation, 9);
        sViewsWithIds.put(R.id.layout_map, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.search_tv_dis, 12);
        sViewsWithIds.put(R.id.lv_history_search, 13);
    }
    // views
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
    public final android.widget.LinearLayout locationLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mapLayout;
    @android.support.annotation.NonNull
/**
 * 我的位置
 */
    public final android.widget.LinearLayout myLocationLayout;
    @android.support.annotation.NonNull
/**
 * 搜索历史结果列表
 */
    public final com.alnevex.xxtuincom.widget.ConditionRecyclerView recycleview;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @android.support.annotation.NonNull
    public final android.widget.TextView searchDisText;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView6;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCancel;
    @android.support.annotation.NonNull
    public final android.widget.TextView mboundView2;

    /**
     * Every bit is set at first. The constructor's invalidateAll leaves 0x1, the only bit that
     * executeBindings checks.
     */
    private long mDirtyFlags = -1;

    private ActivityMapSearchBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots: the root, four styled text views, then ids 5 to 13. For example,
        // R.id.lv_history_search maps to 13, so bindings[13] becomes recycleview, and
        // R.id.layout_myLocation maps to 9, which feeds myLocationLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cSearchEdit = (android.widget.EditText) bindings[5];
        this.frameLayout = (android.widget.FrameLayout) bindings[7];
        this.locationLayout = (android.widget.LinearLayout) bindings[8];
        this.mapLayout = (android.widget.LinearLayout) bindings[10];
        this.myLocationLayout = (android.widget.LinearLayout) bindings[9];
        this.recycleview = (com.alnevex.xxtuincom.widget.ConditionRecyclerView) bindings[13];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each styled text view, like the root, has its tag cleared right after it is taken from
        // its slot.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.searchDisText = (android.widget.TextView) bindings[12];
        // textView6 comes from slot 11 and searchDisText from slot 12, following the id table.
        this.textView6 = (android.widget.TextView) bindings[11];
        this.tvCancel = (android.widget.TextView) bindings[6];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the one binding, the icon font on the four text views, as needing to be
                // applied again.
                mDirtyFlags = 0x1L;
        }
        // The base class decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Locked like every other access to the flag, so a pending bit set on another thread
            // is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // Nothing observable is registered, so field changes never schedule work; only
        // invalidateAll does.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means an invalidateAll during the font calls
        // below sets the bit again, and it is picked up on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, a first pass after construction reads 0x1 and styles all four views. A pass
        // with no invalidateAll in between reads 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.mboundView1, true);
            com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.mboundView3, true);
            com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.mboundView4, true);
            com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.mboundView2, true);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityMapSearchBinding bindView(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout, or one without a tag, is rejected with a RuntimeException
        // that shows the tag it found.
        if (!"layout/activity_map_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMapSearchBinding(bindingComponent, view);
    }
}
