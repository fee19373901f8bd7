/*
 * Binds the activity_html5 layout and exposes a web view, a progress bar, a frame layout and the
 * nested binding of an included banner layout. The banner binding is the one observed local field:
 * a change reported for it sets bit 0x1, while invalidateAll sets bit 0x2 and also invalidates the
 * banner. Pending state counts this binding's flags and the banner's together. Each
 * executeBindings pass clears the local flags and then runs the banner's bindings, so the nested
 * layout is refreshed whenever the outer one is.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alnevex.nutil.control.progress.Material.MaterialProgressBar;
import com.alnevex.xxtuincom.R;

public class ActivityHtml5Binding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @Nullable
    public final AdRollpagerBottomBannerBinding adBannerBinding;
    @NonNull
    public final MaterialProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final WebView webView;
    /**
     * Bit 0x1 records a banner change and bit 0x2 a full rebind; all bits stay set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private ActivityHtml5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 matches the single local field handled in onFieldChange, case 0.
        super(bindingComponent, root, 1);
        // Six slots, and the IncludedLayouts size is also 6. The banner include fills slot 2 with
        // a binding object rather than a view.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.adBannerBinding = (AdRollpagerBottomBannerBinding) bindings[2];
        setContainedBinding(this.adBannerBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[3];
        this.progressBar = (MaterialProgressBar) bindings[5];
        // Slot 1 is the relative layout that holds the banner include, matching the first argument
        // of setIncludes.
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    // Marks all bindings dirty, including the included banner, and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending banner bit 0x1 is replaced by the
            // full-rebind bit 0x2.
            this.mDirtyFlags = 0x2L;
        }
        // The banner is invalidated before the outer rebind is requested.
        this.adBannerBinding.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or the included banner still has pending bindings.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flags are zero, because the banner can still be pending
        // after this binding has bound.
        if (this.adBannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Local field 0 is the included banner binding.
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerField(fieldId);
        }
        return false;
    }
    private boolean onChangeBannerField(int BannerFieldId) {
        // 0 means every field of the banner changed
        if (BannerFieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the bindings of the included banner.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a banner change that arrives during this call sets
        // 0x1 again for the next pass.
        executeBindingsOn(this.adBannerBinding);
    }
    static {
        includes = new IncludedLayouts(6);
        // The include sits inside the view at index 1, fills binding slot 2 and is inflated from
        // the ad_rollpager_bottom_banner layout.
        includes.setIncludes(1, new String[]{"ad_rollpager_bottom_banner"},
            new int[]{2}, new int[]{R.layout.ad_rollpager_bottom_banner});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.frame_layout, 3);
        viewsWithIds.put(R.id.web_view, 4);
        viewsWithIds.put(R.id.progress, 5);
    }
    @NonNull
    public static ActivityHtml5Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        Object tag = view.getTag();
        if (!"layout/activity_html5_0".equals(tag)) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityHtml5Binding(component, view);
    }
}
