/*
 * Holds typed references to the seven views of the item_station layout, including the TagView, and
 * binds no data to them. bindItemStation checks that the root carries this layout's tag. The
 * constructor then fills a seven-slot array through mapBindings, with the ConstraintLayout root in
 * slot 0 and slots 1 to 6 taken from the id map. invalidateAll sets bit 0 and requests a rebind,
 * and executeBindings only resets the flags, so hasPendingBindings turns false after the first
 * pass.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.TagView;

public class ItemStationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {

        // The slot numbers here must match the indices read in the constructor. For example,
        // tv_station_desc goes to slot 4, which is cast to TextView as stationDesc.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.lny_station, 2);
        viewsWithIds.put(R.id.tv_station_name, 3);
        viewsWithIds.put(R.id.tv_station_desc, 4);
        viewsWithIds.put(R.id.tag, 5);
        viewsWithIds.put(R.id.tv_station_distance, 6);

    }

    private long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout stationLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout stationContainer;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView stationDesc;
    @NonNull
    public final TextView stationDistance;
    @NonNull
    public final TextView stationName;


    private ItemStationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);

        this.stationLayout = ((ConstraintLayout) bindings[0]);
        this.stationLayout.setTag(null);
        this.icon = ((ImageView) bindings[1]);
        this.stationContainer = ((LinearLayout) bindings[2]);
        this.tagView = ((TagView) bindings[5]);
        this.stationDesc = ((TextView) bindings[4]);
        this.stationDistance = ((TextView) bindings[6]);
        this.stationName = ((TextView) bindings[3]);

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
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // concurrent reset or invalidation is seen whole.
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
    public static ItemStationBinding bindItemStation(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_station_0".equals(view.getTag())) {
            return new ItemStationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
