/*
 * Binds the transfer-plan screen, which has a map view, start and end fields, bus and drive mode
 * toggles, plan lists and progress frames. Twenty-two views are found by id, and three included
 * layouts get their own child bindings. All lookups happen once in the constructor through
 * mapBindings, which fills a 28-slot array that the fields are cast out of. Field change ids 0 to
 * 2 set one dirty bit each, and invalidateAll sets a separate bit. invalidateAll, executeBindings
 * and hasPendingBindings each pass the work on to all three child bindings.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.alnevex.xxtuincom.R;

public class ActivityTransferPlanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(28);
    static {
        // Slot 1, the ConstraintLayout, hosts one transfer-fail layout, bound into slot 3.
        includedLayouts.setIncludes(1,
                new String[] {"layout_transfer_fail"},
                new int[] {3},
                new int[] {R.layout.layout_transfer_fail});
        // Slot 2, the bus-plan FrameLayout, hosts the bus-plan layout in slot 4 and a second
        // transfer-fail layout in slot 5. The same binding class therefore backs two separate
        // fields.
        includedLayouts.setIncludes(2,
                new String[] {"layout_bus_plan", "layout_transfer_fail"},
                new int[] {4, 5},
                new int[] {R.layout.layout_bus_plan, R.layout.layout_transfer_fail});
    }

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.map, 6);
        viewIdMap.put(R.id.app_bar, 7);
        viewIdMap.put(R.id.iv_back, 8);
        viewIdMap.put(R.id.lny_start, 9);
        viewIdMap.put(R.id.tv_start, 10);
        viewIdMap.put(R.id.iv_clear_start, 11);
        viewIdMap.put(R.id.lny_end, 12);
        viewIdMap.put(R.id.tv_end, 13);
        viewIdMap.put(R.id.iv_clear_end, 14);
        viewIdMap.put(R.id.iv_change, 15);
        viewIdMap.put(R.id.lny_traffic_bus, 16);
        viewIdMap.put(R.id.iv_traffic_bus, 17);
        viewIdMap.put(R.id.lny_traffic_drive, 18);
        viewIdMap.put(R.id.iv_traffic_drive, 19);
        viewIdMap.put(R.id.lny_model_locate, 20);
        viewIdMap.put(R.id.lny_guide_plan, 21);
        viewIdMap.put(R.id.rly_drive_plans, 22);
        viewIdMap.put(R.id.lny_guide, 23);
        viewIdMap.put(R.id.lny_suggest, 24);
        viewIdMap.put(R.id.lny_locate, 25);
        viewIdMap.put(R.id.fly_progress_drive, 26);
        viewIdMap.put(R.id.fly_progress_bus, 27);
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout busPlanFrameLayout;
    @NonNull
    public final FrameLayout flyProgressBusLayout;
    @NonNull
    public final FrameLayout flyProgressDriveLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView changeImage;
    @NonNull
    public final ImageView clearEndImage;
    @NonNull
    public final ImageView clearStartImage;
    @NonNull
    public final ImageView trafficBusImage;
    @NonNull
    public final ImageView trafficDriveImage;
    @Nullable
    public final LayoutTransferFailBinding secondTransferFailBinding;
    @Nullable
    public final LayoutBusPlanBinding busPlanBinding;
    @Nullable
    public final LayoutTransferFailBinding transferFailBinding;
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final LinearLayout guideLayout;
    @NonNull
    public final LinearLayout guidePlanLayout;
    @NonNull
    public final LinearLayout locateLayout;
    @NonNull
    public final LinearLayout modelLocateLayout;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final LinearLayout suggestLayout;
    @NonNull
    public final LinearLayout trafficBusLayout;
    @NonNull
    public final LinearLayout trafficDriveLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView drivePlansList;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView startText;
    private ActivityTransferPlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Each cast below must match the view type at that slot. A layout change that moves a view
        // to a different slot or type fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap);
        appBarLayout = (AppBarLayout) bindings[7];
        constraintLayout = (ConstraintLayout) bindings[1];
        // Only slots 0, 1 and 2 were located by layout tags, and their tags are cleared after
        // mapping. The id-mapped views keep whatever tags they have.
        constraintLayout.setTag(null);
        busPlanFrameLayout = (FrameLayout) bindings[2];
        busPlanFrameLayout.setTag(null);
        flyProgressBusLayout = (FrameLayout) bindings[27];
        flyProgressDriveLayout = (FrameLayout) bindings[26];
        backImage = (ImageView) bindings[8];
        changeImage = (ImageView) bindings[15];
        clearEndImage = (ImageView) bindings[14];
        clearStartImage = (ImageView) bindings[11];
        trafficBusImage = (ImageView) bindings[17];
        trafficDriveImage = (ImageView) bindings[19];
        // Slot 5 is the transfer-fail layout inside the bus-plan frame. Slot 3 is the one in the
        // ConstraintLayout, assigned to transferFailBinding below.
        secondTransferFailBinding = (LayoutTransferFailBinding) bindings[5];
        setContainedBinding(secondTransferFailBinding);
        busPlanBinding = (LayoutBusPlanBinding) bindings[4];
        setContainedBinding(busPlanBinding);
        transferFailBinding = (LayoutTransferFailBinding) bindings[3];
        setContainedBinding(transferFailBinding);
        endLayout = (LinearLayout) bindings[12];
        guideLayout = (LinearLayout) bindings[23];
        guidePlanLayout = (LinearLayout) bindings[21];
        locateLayout = (LinearLayout) bindings[25];
        modelLocateLayout = (LinearLayout) bindings[20];
        startLayout = (LinearLayout) bindings[9];
        suggestLayout = (LinearLayout) bindings[24];
        trafficBusLayout = (LinearLayout) bindings[16];
        trafficDriveLayout = (LinearLayout) bindings[18];
        // The map view sits in slot 6, the first id-mapped slot.
        mapView = (MapView) bindings[6];
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        drivePlansList = (RecyclerView) bindings[22];
        endText = (TextView) bindings[13];
        startText = (TextView) bindings[10];
        // Stores this binding on the root view so it can be found from the root.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits 0x1, 0x2 and 0x4 follow fields 0 to 2, and 0x8 marks a full invalidate. The
     * constructor's invalidateAll replaces this initial -1 with 8.
     */
    private long dirtyFlags = -1L;

    @Override
    protected final boolean onFieldChange(int localField, int intern) {
        // Field 0 maps to bit 0x1, 1 to 0x2 and 2 to 0x4. Any other localField returns false
        // without touching the flags.
        switch (localField) {
            case 0 :
                return onDirtyBit0(intern);
            case 1 :
                return onDirtyBit1(intern);
            case 2 :
                return onDirtyBit2(intern);
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The flags are reset under the lock before the children run, so a change reported during
        // their execution sets a fresh bit.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Children run in slot order 3, 4, 5: the first failure layout, then the bus plan, then
        // the second failure layout.
        executeBindingsOn(transferFailBinding);
        executeBindingsOn(busPlanBinding);
        executeBindingsOn(secondTransferFailBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, kept apart from the per-field bits, and it makes hasPendingBindings true
            // until the next executeBindings.
            dirtyFlags = 8L;
        }
        // All three children are invalidated too, because their dirty state is held separately
        // from this binding's.
        transferFailBinding.invalidateAll();
        busPlanBinding.invalidateAll();
        secondTransferFailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checks the children in slot order and returns at the first one with pending work.
        // Otherwise the result is false.
        if (transferFailBinding.hasPendingBindings()) {
            return true;
        }
        if (busPlanBinding.hasPendingBindings()) {
            return true;
        }
        if (secondTransferFailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private boolean onDirtyBit0(int dirtyBit) {
        // Only change id 0 counts. For example, onFieldChange(2, 0) sets 0x4 and returns true,
        // while onFieldChange(2, 3) returns false and changes nothing.
        if (dirtyBit == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDirtyBit1(int dirtyBit) {
        if (dirtyBit == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDirtyBit2(int dirtyBit) {
        if (dirtyBit == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivityTransferPlanBinding bindView(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A root with no tag or another layout's tag throws, and the message names the tag found.
        if (!"layout/activity_transfer_plan_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityTransferPlanBinding(bindingComponent, root);
    }
}
