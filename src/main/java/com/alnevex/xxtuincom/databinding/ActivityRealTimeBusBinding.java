/*
 * Binds the real-time bus screen: a ConstraintLayout root, a header and a subtitle TextView, an ad
 * RollPagerView, a toolbar with its title and RelativeLayout, a search row, a ViewPager and an
 * included tab layout with its own binding. mapBindings fills ten slots: 0 is the root, 1 and 2
 * the tagged header and subtitle, 3 the child binding, and 4 to 9 the views in viewIdMap.
 * dirtyFlags uses bit 0x2 for invalidateAll and bit 0x1 for a child change, and the state and work
 * calls also act on the child, so both rebind together.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.nutil.widget.adrollpage.RollPagerView;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;

public class ActivityRealTimeBusBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots in all, with the tab include directly under the root at slot 0 and its binding
        // stored in slot 3, between the tagged TextViews and the id-mapped views.
        includes = new IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"layout_tab_real_time_bus"}, new int[]{3}, new int[]{R.layout.layout_tab_real_time_bus});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.adRollPager, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.toolbar_title, 6);
        viewIdMap.put(R.id.toolbar_rela, 7);
        viewIdMap.put(R.id.lny_search, 8);
        viewIdMap.put(R.id.vp_content, 9);
    }

    @NonNull
    public final RollPagerView adRollPager;
    @Nullable
    public final LayoutTabRealTimeBusBinding layoutTab;
    @NonNull
    public final LinearLayout lnySearch;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvHeader;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarRela;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final ViewPager vpContent;

    private ActivityRealTimeBusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the child binding, which onFieldChange receives as local field
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewIdMap);
        this.adRollPager = (RollPagerView) bindings[4];
        this.layoutTab = (LayoutTabRealTimeBusBinding) bindings[3];
        // Registers the child with this binding, so a change in the child reaches onFieldChange
        // and can set bit 0x1.
        setContainedBinding(this.layoutTab);
        this.lnySearch = (LinearLayout) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Header and subtitle are found through their layout tags, and the tags are cleared once
        // the views are taken.
        this.tvHeader = (TextView) bindings[1];
        this.tvHeader.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.toolbarRela = (RelativeLayout) bindings[7];
        this.toolbarTitle = (TextView) bindings[6];
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.vpContent = (ViewPager) bindings[9];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Also invalidates the child, so one pass refreshes both layouts.
        layoutTab.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Field 0 is the included layout_tab_real_time_bus layout
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTab(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true so that a rebind is scheduled, and any other
     * id returns false.
     */
    private boolean onChangeLayoutTab(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and zeroed under the lock, and the view work runs on the copy
        // outside it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: invalidateAll followed by a child change leaves 0x2 | 0x1 = 0x3, and 0x3 & 0x2
        // is nonzero, so both TextViews get setIconFont, while a child change alone leaves 0x1,
        // which skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setIconFont(this.tvHeader, true);
            TextViewBindingAdapter.setIconFont(this.tvSubtitle, true);
        }
        // Runs the child's pending bindings on every pass, whichever bit caused the pass.
        executeBindingsOn(layoutTab);
    }

    @NonNull
    public static ActivityRealTimeBusBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_real_time_bus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealTimeBusBinding(bindingComponent, view);
    }
}
