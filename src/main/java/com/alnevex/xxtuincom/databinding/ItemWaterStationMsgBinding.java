/*
 * Holds typed references to the nine views of a station message item, so callers need no lookups.
 * bind verifies the root's layout tag, and the private constructor fills the fields from
 * mapBindings and then calls invalidateAll. executeBindings only zeroes the flag word that
 * invalidateAll set, under the same lock that hasPendingBindings uses to read it.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.xxtuincom.R;

/**
 * Binding for item_water_station_msg, with eight id-mapped views under a LinearLayout root. There
 * are no observed fields, and executeBindings writes nothing to the views.
 */
public class ItemWaterStationMsgBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * The ids take slots 1 through 8. Slot 0 is the root, which has no id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.type_ico, 1);
        viewsWithIds.put(R.id.top, 2);
        viewsWithIds.put(R.id.bus_name, 3);
        viewsWithIds.put(R.id.endstation, 4);
        viewsWithIds.put(R.id.time_rela, 5);
        viewsWithIds.put(R.id.layout_time, 6);
        viewsWithIds.put(R.id.time, 7);
        viewsWithIds.put(R.id.remain_station, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView tvBusName;
    @NonNull
    public final android.widget.TextView tvEndStation;
    @NonNull
    public final android.widget.LinearLayout layoutTime;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvRemainStation;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * timeLayout is the FrameLayout with id time_rela, and layoutTime is the LinearLayout with id
     * layout_time. The names cross over, so match views by id when editing.
     */
    @NonNull
    public final android.widget.FrameLayout timeLayout;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final android.widget.ImageView ivTypeIco;

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the whole word with 1, overwriting the initial -1L, so a pending bind is
            // reported until executeBindings runs.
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

    private ItemWaterStationMsgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 9 covers root slot 0 plus the eight id slots. If the layout changes a view's
        // class, the matching cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        this.tvBusName = (android.widget.TextView) bindings[3];
        this.tvEndStation = (android.widget.TextView) bindings[4];
        this.layoutTime = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-name tag after bind has checked it.
        this.rootLayout.setTag(null);
        this.tvRemainStation = (android.widget.TextView) bindings[8];
        this.tvTime = (android.widget.TextView) bindings[7];
        this.timeLayout = (android.widget.FrameLayout) bindings[5];
        this.topLayout = (android.widget.RelativeLayout) bindings[2];
        this.ivTypeIco = (android.widget.ImageView) bindings[1];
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
    public static ItemWaterStationMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from this layout, including a view with no tag at
        // all.
        if (!"layout/item_water_station_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWaterStationMsgBinding(bindingComponent, view);
    }

}
