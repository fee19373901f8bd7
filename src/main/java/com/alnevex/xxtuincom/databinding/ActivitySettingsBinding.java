/*
 * Wraps the settings screen: a FrameLayout, four LinearLayout rows (modify password, clean cache,
 * about us, check version) and a quit TextView, all under a CoordinatorLayout root. Unlike most of
 * the others, the root is kept in a public field. bindView verifies the root tag, then the
 * constructor uses mapBindings to fill seven slots, with the root at 0 and the six ids at 1 to 6.
 * The binding holds no expressions, so its only state is the dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ActivitySettingsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Row slots are not in field order; for example, lnyAboutUs reads slot 4 and lnyModifyPsw
        // reads slot 2, as listed here.
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.lny_modify_psw, 2);
        sViewsWithIds.put(R.id.lny_clean_cache, 3);
        sViewsWithIds.put(R.id.lny_about_us, 4);
        sViewsWithIds.put(R.id.lny_check_version, 5);
        sViewsWithIds.put(R.id.tv_quit, 6);
    }
    @NonNull
    public final CoordinatorLayout rootLayout;

    // General variable that backs all binding fields.
    private long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout lnyAboutUs;
    @NonNull
    public final LinearLayout lnyCheckVersion;
    @NonNull
    public final LinearLayout lnyCleanCache;
    @NonNull
    public final LinearLayout lnyModifyPsw;
    @NonNull
    public final TextView tvQuit;
    private ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six ids; each index read below must be below this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The layout tag is only needed until bindView's check passes.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];

        this.lnyAboutUs = (LinearLayout) bindings[4];
        this.lnyCheckVersion = (LinearLayout) bindings[5];
        this.lnyCleanCache = (LinearLayout) bindings[3];
        this.lnyModifyPsw = (LinearLayout) bindings[2];
        this.tvQuit = (TextView) bindings[6];
        setRootTag(root);
        // This sets the flag to 0x1 and schedules executeBindings, which resets it to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is guarded by the same monitor as every other read or write of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // There are no observable fields, so no field id is handled.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // No values are bound, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySettingsBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // check that the view was inflated from this layout
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            // A mismatched or missing tag stops binding before the constructor runs.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(component, view);
    }

}
