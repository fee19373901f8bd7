/*
 * Wraps an already-inflated route-start item view. bind checks the root's layout tag, and the
 * private constructor resolves seven views into public fields and then calls invalidateAll so a
 * rebind is requested. The only mutable state is the dirtyFlags word, which is guarded by the
 * instance lock: invalidateAll sets it, executeBindings zeroes it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.xxtuincom.R;

/**
 * Binding for item_water_bus_route_start. It has seven id-mapped views and no observed fields: onFieldChange
 * always returns false and executeBindings only clears the flags, so nothing is written to the views here.
 */
public class ItemWaterBusRouteStartBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * these ids take slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_station_ico, 1);
        viewsWithIds.put(R.id.iv_station_ico, 2);
        viewsWithIds.put(R.id.tv_station_pass, 3);
        viewsWithIds.put(R.id.iv_station_pass, 4);
        viewsWithIds.put(R.id.tv_number, 5);
        viewsWithIds.put(R.id.tv_name, 6);
        viewsWithIds.put(R.id.tv_time, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivStationIco;
    @NonNull
    public final android.widget.ImageView ivStationPass;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvStationIco;
    @NonNull
    public final android.widget.TextView tvStationPass;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
    /**
     * Assigns exactly 1 instead of or-ing the bit in. This replaces the initial -1L during
     * construction, so hasPendingBindings reports true until executeBindings zeroes the flag.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    private ItemWaterBusRouteStartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 8 is the root slot plus the seven id slots. Each cast below assumes the
        // layout declares that view type at that id; if it does not, a ClassCastException is
        // thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);
        this.ivStationIco = (android.widget.ImageView) bindings[2];
        this.ivStationPass = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag held the layout name that bind checked, and it is cleared once mapping is
        // done.
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[6];
        this.tvNumber = (android.widget.TextView) bindings[5];
        this.tvStationIco = (android.widget.TextView) bindings[1];
        this.tvStationPass = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[7];
        // setRootTag ties this binding to the root view. invalidateAll comes last so that the
        // first pass sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemWaterBusRouteStartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag also fails, because equals on the literal returns false for null, and
        // the message then ends in "null".
        if (!"layout/item_water_bus_route_start_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWaterBusRouteStartBinding(bindingComponent, view);
    }

}
