/*
 * Binds a subway map screen: a MapView, a stretch icon, a list panel, a tab row, a ViewPager and
 * an included ad banner layout whose own binding is nested inside this one. The static block
 * registers the include inside slot 1 (headerLayout), with its binding placed in slot 2, and maps
 * ids to slots 3 to 8. The constructor passes 1 as the observed-field count so that the child
 * binding, attached by setContainedBinding, reports changes through onFieldChange with local id 0.
 * Invalidation, pending checks and execution all cascade to the child: bit 0x1 records a child
 * change and bit 0x2 a full invalidation.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.alnevex.xxtuincom.R;

public class ActivitySubWayBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root, the header, the included binding and six ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The included layout lives inside the view in slot 1, and its binding object goes into
        // slot 2.
        includedLayouts.setIncludes(1, 
            new String[] {"ad_rollpager_bottom_banner"},
            new int[] {2},
            new int[] { R.layout.ad_rollpager_bottom_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.busmap_rela_list, 4);
        sViewsWithIds.put(R.id.busmap_iv_stretch, 5);
        sViewsWithIds.put(R.id.liner_list, 6);
        sViewsWithIds.put(R.id.liner_tab, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout headerLayout;

    // General variable that backs all binding fields.
    private long mDirtyFlags = -1L;

    @NonNull
    public final ImageView busmapIvStretch;

    @NonNull
    public final RelativeLayout busmapRelaList;

    @NonNull
    public final LinearLayout linerList;

    @NonNull
    public final LinearLayout linerTab;

    @Nullable
    public final AdRollpagerBottomBannerBinding adRollpagerBottomBanner;
    @NonNull
    public final MapView map;
    @NonNull
    public final ViewPager viewPager;
    private ActivitySubWayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, local field id 0, for the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds);
        this.adRollpagerBottomBanner = (AdRollpagerBottomBannerBinding) bindings[2];
        // Registering the child lets its changes reach onFieldChange and ties its lifecycle to
        // this binding.
        setContainedBinding(this.adRollpagerBottomBanner);
        this.busmapIvStretch = (ImageView) bindings[5];

        this.busmapRelaList = (RelativeLayout) bindings[4];

        this.linerList = (LinearLayout) bindings[6];

        this.linerTab = (LinearLayout) bindings[7];

        this.map = (MapView) bindings[3];

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        // The header's binding tag is cleared after it has been resolved.
        this.headerLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[8];
        setRootTag(root);
        // This must come after adRollpagerBottomBanner is assigned, because invalidateAll
        // dereferences it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1, which
                // onChangeAdRollpagerBottomBanner uses.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the whole tree rebinds.
        adRollpagerBottomBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind counts as pending here even when this binding's own flags are 0.
        if (adRollpagerBottomBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local id 0 is the only observed field, namely the included binding registered in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeAdRollpagerBottomBanner(fieldId);
        }
        return false;
    }
    private boolean onChangeAdRollpagerBottomBanner(int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps a pending 0x2 intact; for example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the child runs its own pending bindings in the same
        // pass.
        executeBindingsOn(adRollpagerBottomBanner);
    }

    @NonNull
    public static ActivitySubWayBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // check that the view was inflated from this layout
        if (!"layout/activity_sub_way_0".equals(view.getTag())) {
            // Any other tag, including null, stops binding before the child or views are touched.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubWayBinding(component, view);
    }

}
