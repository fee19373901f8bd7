/*
 * Holds typed references to the ten views of the item_station_msg layout and binds no data to
 * them. bindItemStationMsg accepts a root only when its tag is this layout's name. The constructor
 * then collects the views through mapBindings using the id map below, casting each slot to its
 * view type. The constructor's invalidateAll leads to executeBindings, which only resets the dirty
 * flags to zero, so hasPendingBindings is true only until that first rebind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ItemStationMsgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {

        // Nine ids fill slots 1 to 9. Together with the root in slot 0, they account for the array
        // size of 10 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.type_ico, 1);
        viewsWithIds.put(R.id.top, 2);
        viewsWithIds.put(R.id.bus_name, 3);
        viewsWithIds.put(R.id.endstation, 4);
        viewsWithIds.put(R.id.time_rela, 5);
        viewsWithIds.put(R.id.layout_time, 6);
        viewsWithIds.put(R.id.time, 7);
        viewsWithIds.put(R.id.fen, 8);
        viewsWithIds.put(R.id.remain_station, 9);

    }

    private long dirtyFlags = -1L;
    @NonNull
    public final TextView busName;
    @NonNull
    public final TextView endStation;
    @NonNull
    public final TextView separator;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView remainStation;
    @NonNull
    public final TextView time;
    @NonNull
    public final FrameLayout timeContainer;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final ImageView typeIcon;

    private ItemStationMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);

        this.busName = ((TextView) bindings[3]);
        this.endStation = ((TextView) bindings[4]);
        // The view with id fen, in slot 8, is exposed under the name separator, so anyone looking
        // for that layout id should search for fen.
        this.separator = ((TextView) bindings[8]);
        this.layoutTime = ((LinearLayout) bindings[6]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.remainStation = ((TextView) bindings[9]);
        this.time = ((TextView) bindings[7]);
        // Slot 5, the time_rela view, is cast to FrameLayout, while layout_time in slot 6 is a
        // LinearLayout.
        this.timeContainer = ((FrameLayout) bindings[5]);
        this.topLayout = ((RelativeLayout) bindings[2]);
        this.typeIcon = ((ImageView) bindings[1]);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class uses, and setting it marks the whole layout for
            // rebinding.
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
    public static ItemStationMsgBinding bindItemStationMsg(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is compared before any view is mapped, so a wrong root fails here rather than
        // with a cast error in the constructor.
        if ("layout/item_station_msg_0".equals(view.getTag())) {
            return new ItemStationMsgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
