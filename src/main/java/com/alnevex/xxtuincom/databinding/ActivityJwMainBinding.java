/*
 * Gives typed access to the views of the activity_jw_main layout, including custom page-indicator,
 * side-menu and list views. On construction, the base class walks the root once and returns a
 * fourteen-slot array. The sViewsWithIds table fixes which view lands in which slot, and each
 * field is cast from its slot. No expressions are bound, so mDirtyFlags only records whether a
 * rebind is pending, and executeBindings merely clears it. Callers get an instance through
 * bindView, which checks the root's layout marker tag before building the binding.
 */
package com.alnevex.xxtuincom.databinding;

import android.view.View;

import com.alnevex.xxtuincom.R;

public class ActivityJwMainBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =     null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 are handed out here, and the root takes slot 0, which is why no id maps to
        // 0. Adding a view means giving it the next free slot and raising the count passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_logo, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.leftPanel, 4);
        sViewsWithIds.put(R.id.panelHandle, 5);
        sViewsWithIds.put(R.id.panelContent, 6);
        sViewsWithIds.put(R.id.scrollbar, 7);
        sViewsWithIds.put(R.id.open_btn, 8);
        sViewsWithIds.put(R.id.menulayout, 9);
        sViewsWithIds.put(R.id.close_btn, 10);
        sViewsWithIds.put(R.id.textview2, 11);
        sViewsWithIds.put(R.id.textview1, 12);
        sViewsWithIds.put(R.id.textview3, 13);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView closeBtn;
    @android.support.annotation.NonNull
    public final com.alnevex.xxtuincom.ui.jw.vpi.CirclePageIndicator indicator;
    /**
     * The root RelativeLayout from slot 0. Unlike the other views, its tag is cleared in the
     * constructor.
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
/**
 * 侧滑
 */
    public final com.alnevex.xxtuincom.ui.jw.leftmenu.LeftMenu leftPanel;
    @android.support.annotation.NonNull
    public final android.widget.ImageView mainLogo;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout menulayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView openBtn;
    @android.support.annotation.NonNull
/**
 * 侧滑内容
 */
    public final com.alnevex.xxtuincom.ui.jw.leftmenu.ContentView panelContent;
    @android.support.annotation.NonNull
/**
 * 侧滑句柄
 */
    public final android.widget.Button panelHandle;
    @android.support.annotation.NonNull
/**
 * 滚动条
 */
    public final com.alnevex.xxtuincom.ui.jw.leftmenu.ListWithButton scrollbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView textview1;
    @android.support.annotation.NonNull
    public final android.widget.TextView textview2;
    @android.support.annotation.NonNull
    public final android.widget.TextView textview3;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager viewpager;

    /**
     * -1 sets every bit. The constructor's invalidateAll overwrites it with 0x1, so a new binding
     * reads 0x1 until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    private ActivityJwMainBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the highest slot in sViewsWithIds plus one. For instance, R.id.close_btn maps to
        // 10, so bindings[10] becomes closeBtn. Each cast must match the view type in the layout,
        // or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.closeBtn = (android.widget.ImageView) bindings[10];
        this.indicator = (com.alnevex.xxtuincom.ui.jw.vpi.CirclePageIndicator) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root carried the marker tag that bindView checked. Clearing it comes before
        // setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        this.leftPanel = (com.alnevex.xxtuincom.ui.jw.leftmenu.LeftMenu) bindings[4];
        this.mainLogo = (android.widget.ImageView) bindings[1];
        this.menulayout = (android.widget.RelativeLayout) bindings[9];
        this.openBtn = (android.widget.ImageView) bindings[8];
        this.panelContent = (com.alnevex.xxtuincom.ui.jw.leftmenu.ContentView) bindings[6];
        this.panelHandle = (android.widget.Button) bindings[5];
        this.scrollbar = (com.alnevex.xxtuincom.ui.jw.leftmenu.ListWithButton) bindings[7];
        // textview1 comes from slot 12 and textview2 from slot 11; the id table decides this, not
        // the field names.
        this.textview1 = (android.widget.TextView) bindings[12];
        this.textview2 = (android.widget.TextView) bindings[11];
        this.textview3 = (android.widget.TextView) bindings[13];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting bit 0x1 under the lock marks the binding pending for both hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind; executeBindings runs later, when the base class gets to it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that guards every write, so a flag set by invalidateAll on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout has no observable fields.
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable fields are registered, since the superclass was given 0, so returning
        // false ignores any reported change.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Nothing is bound in this layout, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityJwMainBinding bindView(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from another layout, or one with no tag, fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_jw_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJwMainBinding(bindingComponent, view);
    }
}
