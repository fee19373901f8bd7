/*
 * Binds the map-result screen: a MapView plus a station card with a name, a description, a label
 * and a go-there icon. It also applies an icon font to the label once per full invalidation.
 * bindView checks the root tag, then the constructor fills an eight-slot array through
 * mapBindings. Slot 0 is the root FrameLayout, slot 1 is the label, and slots 2 to 7 come from
 * sViewsWithIds. invalidateAll marks bit 0x1 and requests a rebind. executeBindings reads and
 * clears the flags under the lock and, when that bit was set, calls
 * TextViewBindingAdapter.setIconFont on the label.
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
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;

public class ActivitySearchMapResultBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry, so mapBindings fills it from the label's binding tag instead.
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.cl_item_station, 3);
        sViewsWithIds.put(R.id.lny_station, 4);
        sViewsWithIds.put(R.id.tv_station_name, 5);
        sViewsWithIds.put(R.id.tv_station_desc, 6);
        sViewsWithIds.put(R.id.iv_go_there, 7);
    }
    @NonNull
    private final FrameLayout rootLayout;

    // General variable that backs all binding fields.
    private long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout clItemStation;

    @NonNull
    public final ImageView ivGoThere;

    @NonNull
    public final LinearLayout lnyStation;

    @NonNull
    public final TextView tvStationDesc;
    @NonNull
    public final TextView tvStationLabel;
    @NonNull
    public final TextView tvStationName;
    @NonNull
    public final MapView map;
    private ActivitySearchMapResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root, the tagged label and the six id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.clItemStation = (LinearLayout) bindings[3];

        this.ivGoThere = (ImageView) bindings[7];

        this.lnyStation = (LinearLayout) bindings[4];

        this.map = (MapView) bindings[2];

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStationLabel = (TextView) bindings[1];
        // The label's binding tag is cleared once the label has been resolved into slot 1.
        this.tvStationLabel.setTag(null);
        this.tvStationDesc = (TextView) bindings[6];
        this.tvStationName = (TextView) bindings[5];

        setRootTag(root);
        // This leaves flag 0x1 set, so the first executeBindings applies the icon font.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable fields are bound, so field changes never request work.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a bit set after this point is
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is used, and invalidateAll is what sets it. For example, after construction
        // dirtyFlags is 1 and the font is applied, while a later pass with no new invalidation
        // sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setIconFont(this.tvStationLabel, true);
        }
    }

    @NonNull
    public static ActivitySearchMapResultBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // check that the view was inflated from this layout
        if (!"layout/activity_search_map_result_0".equals(view.getTag())) {
            // Any other tag, including null, ends binding here before any field is assigned.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchMapResultBinding(component, view);
    }

}
