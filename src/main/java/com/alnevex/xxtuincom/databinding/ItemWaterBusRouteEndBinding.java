/*
 * Holds typed references to the eight views of the item_water_bus_route_end layout and binds no
 * data to them. bindItemWaterBusRouteEnd accepts only a root whose tag is this layout's name, and
 * then the constructor collects the views through mapBindings and the id map. The ids, slots and
 * field names match ItemWaterBusRouteMidBinding, but the two classes accept different layout tags.
 * invalidateAll sets bit 0, and the rebind it requests just clears the flags.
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

public class ItemWaterBusRouteEndBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {

        // The station and pass ids come in text and image pairs in adjacent slots. For example,
        // tv_station_ico sits in slot 1 and iv_station_ico in slot 2, and the constructor casts
        // them to TextView and ImageView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_station_ico, 1);
        viewsWithIds.put(R.id.iv_station_ico, 2);
        viewsWithIds.put(R.id.tv_station_pass, 3);
        viewsWithIds.put(R.id.iv_station_pass, 4);
        viewsWithIds.put(R.id.tv_number, 5);
        viewsWithIds.put(R.id.tv_name, 6);
        viewsWithIds.put(R.id.tv_time, 7);

    }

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


    private ItemWaterBusRouteEndBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 gives slot 0 for the FrameLayout root plus the seven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);

        this.stationIcon = ((ImageView) bindings[2]);
        this.passIcon = ((ImageView) bindings[4]);
        this.rootLayout = ((FrameLayout) bindings[0]);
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
    public static ItemWaterBusRouteEndBinding bindItemWaterBusRouteEnd(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from the mid layout carries a different tag, so it is rejected here with the
        // exception below.
        if ("layout/item_water_bus_route_end_0".equals(view.getTag())) {
            return new ItemWaterBusRouteEndBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
