/*
 * Holds typed references to the eight views of the item_water_bus_route_mid layout and binds no
 * data to them. bindItemWaterBusRouteMid checks the root's tag. The constructor then maps the root
 * and seven id-mapped views into an eight-slot array, stores the binding on the root and requests
 * a rebind. Field names and slots match ItemWaterBusRouteEndBinding, so the same views can be read
 * from either class, but each accepts only its own layout tag. The rebind only resets the dirty
 * flags.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ItemWaterBusRouteMidBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_station_ico, 1);
        viewsWithIds.put(R.id.iv_station_ico, 2);
        viewsWithIds.put(R.id.tv_station_pass, 3);
        viewsWithIds.put(R.id.iv_station_pass, 4);
        viewsWithIds.put(R.id.tv_number, 5);
        viewsWithIds.put(R.id.tv_name, 6);
        viewsWithIds.put(R.id.tv_time, 7);

    }

    /**
     * Starts at -1 so every bit is set. The constructor's invalidateAll narrows it to 0x1, and the
     * first executeBindings brings it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final ImageView stationIcon;
    @NonNull
    public final ImageView passIcon;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView stationIconText;
    @NonNull
    public final TextView passText;
    @NonNull
    public final TextView timeText;

    private ItemWaterBusRouteMidBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);

        this.stationIcon = ((ImageView) bindings[2]);
        this.passIcon = ((ImageView) bindings[4]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        // Removes the root's layout tag after mapBindings has walked the view tree, and setRootTag
        // then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.nameText = ((TextView) bindings[6]);
        this.numberText = ((TextView) bindings[5]);
        this.stationIconText = ((TextView) bindings[1]);
        this.passText = ((TextView) bindings[3]);
        this.timeText = ((TextView) bindings[7]);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run once, and again after each
        // invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemWaterBusRouteMidBinding bindItemWaterBusRouteMid(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that quotes the tag found.
        if ("layout/item_water_bus_route_mid_0".equals(view.getTag())) {
            return new ItemWaterBusRouteMidBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
