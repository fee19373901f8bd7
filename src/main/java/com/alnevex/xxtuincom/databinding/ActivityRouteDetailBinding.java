/*
 * Holds typed references to the activity_route_detail views plus a child binding for an included
 * bottom banner, and keeps the two in step. bind checks the root tag. The constructor has
 * mapBindings fill a 20-slot array in which slot 3 is the banner binding placed inside the
 * container at slot 2, then registers that banner as a contained binding. Bit 0x2 of dirtyFlags
 * stands for the icon font on textInfo and bit 0x1 for the banner. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the banner, so invalidating, querying or
 * running the parent covers the child.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;

public class ActivityRouteDetailBinding extends ViewDataBinding {

    /**
     * Sized to the slot count of 20 so that the entry for any slot index fits.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(20);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Under the container's slot 2, the include named ad_rollpager_bottom_banner becomes the
        // child binding in slot 3, built from that layout id. This is why the id table below
        // starts at slot 4.
        sIncludes.setIncludes(2, new String[] {"ad_rollpager_bottom_banner"},
                new int[] {3}, new int[] {R.layout.ad_rollpager_bottom_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.iv_map_location, 5);
        sViewsWithIds.put(R.id.fragment_route_liner_list, 6);
        sViewsWithIds.put(R.id.fragment_route_liner, 7);
        sViewsWithIds.put(R.id.fragment_route_title, 8);
        sViewsWithIds.put(R.id.rela_tv_title, 9);
        sViewsWithIds.put(R.id.route_tv_starttime, 10);
        sViewsWithIds.put(R.id.route_tv_endtime, 11);
        sViewsWithIds.put(R.id.route_tv_walk_price, 12);
        sViewsWithIds.put(R.id.rv_main, 13);
        sViewsWithIds.put(R.id.overturn, 14);
        sViewsWithIds.put(R.id.collect, 15);
        sViewsWithIds.put(R.id.collect_iv, 16);
        sViewsWithIds.put(R.id.refresh, 17);
        sViewsWithIds.put(R.id.refresh_iv, 18);
        sViewsWithIds.put(R.id.share, 19);
    }
    // views
    @Nullable
    public final AdRollpagerBottomBannerBinding adBottomBanner;
    @NonNull
    public final LinearLayout collect;
    @NonNull
    public final ImageView collectIv;
    @NonNull
    public final LinearLayout fragmentRouteLiner;
    @NonNull
    public final LinearLayout fragmentRouteLinerList;
    @NonNull
    public final RelativeLayout fragmentRouteTitle;
    @NonNull
    public final ImageView ivMapLocation;
    @NonNull
    public final MapView map;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final LinearLayout adContainer;
    @NonNull
    public final LinearLayout overturn;
    @NonNull
    public final LinearLayout refresh;
    @NonNull
    public final ImageView refreshIv;
    @NonNull
    public final TextView textInfo;
    @NonNull
    public final TextView relaTvTitle;
    @NonNull
    public final TextView routeTvEndtime;
    @NonNull
    public final TextView routeTvStarttime;
    @NonNull
    public final TextView routeTvWalkPrice;
    @NonNull
    public final ConditionRecyclerView rvMain;
    @NonNull
    public final LinearLayout share;
    private long dirtyFlags = -1;

    private ActivityRouteDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Slot 3 holds a binding object, not a view, because the include entry above asks
        // mapBindings to create one.
        this.adBottomBanner = (AdRollpagerBottomBannerBinding) bindings[3];
        // Makes this binding the banner's container, so a rebind requested by the banner is routed
        // through this binding.
        setContainedBinding(adBottomBanner);
        this.collect = (LinearLayout) bindings[15];
        this.collectIv = (ImageView) bindings[16];
        this.fragmentRouteLiner = (LinearLayout) bindings[7];
        this.fragmentRouteLinerList = (LinearLayout) bindings[6];
        this.fragmentRouteTitle = (RelativeLayout) bindings[8];
        this.ivMapLocation = (ImageView) bindings[5];
        this.map = (MapView) bindings[4];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adContainer = (LinearLayout) bindings[2];
        // Only its tag needs clearing; the banner it holds is reached through adBottomBanner.
        this.adContainer.setTag(null);
        this.overturn = (LinearLayout) bindings[14];
        this.refresh = (LinearLayout) bindings[17];
        this.refreshIv = (ImageView) bindings[18];
        this.textInfo = (TextView) bindings[1];
        this.textInfo.setTag(null);
        this.relaTvTitle = (TextView) bindings[9];
        this.routeTvEndtime = (TextView) bindings[11];
        this.routeTvStarttime = (TextView) bindings[10];
        this.routeTvWalkPrice = (TextView) bindings[12];
        this.rvMain = (ConditionRecyclerView) bindings[13];
        this.share = (LinearLayout) bindings[19];
        setRootTag(root);
        // This must run after adBottomBanner is assigned, because invalidateAll calls into the
        // banner.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2 and overwrites any pending 0x1. The banner still gets refreshed
            // because the next line invalidates it directly.
            dirtyFlags = 0x2L;
        }
        adBottomBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The banner's pending work counts too, so this returns true even when this binding's own
        // flags are 0.
        if (adBottomBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction the flags are 0x2, so the font is applied. If onFieldChange has set
        // only 0x1, then 0x1 & 0x2 is 0 and the font is skipped, while the banner below still
        // runs.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setIconFont(this.textInfo, true);
        }
        // The banner's pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(adBottomBanner);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the superclass; any other
        // id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0: {
                return onFieldChange(fieldId);
            }
        }
        return false;
    }

    // Marks the included banner binding as dirty.
    private boolean onFieldChange(int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other id returns false, so the
        // caller does not request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static ActivityRouteDetailBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Rejects roots from other layouts before the constructor casts slots such as the MapView
        // and the banner binding.
        if (!"layout/activity_route_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRouteDetailBinding(bindingComponent, view);
    }

}
