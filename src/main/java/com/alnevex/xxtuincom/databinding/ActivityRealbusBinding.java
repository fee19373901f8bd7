/*
 * Holds typed references to the views of the activity_realbus layout and applies its one fixed
 * binding. bind checks the root's layout tag. The constructor then has mapBindings walk the view
 * tree into an 18-slot array and casts each slot into a field: slots 0 and 1 are the tagged root
 * and info text, and slots 2 to 17 come from the id table. The constructor's closing invalidateAll
 * sets the single dirty bit and schedules a rebind. executeBindings later clears that bit and,
 * because it was set, gives textInfo the icon font.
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

public class ActivityRealbusBinding extends ViewDataBinding {

    /**
     * A null value tells mapBindings that this root has no included layouts to turn into child
     * bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 2 because slots 0
     * and 1 go to the two views that carry binding tags, the ones whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.iv_map_location, 3);
        sViewsWithIds.put(R.id.fragment_real_liner_list, 4);
        sViewsWithIds.put(R.id.fragment_real_liner, 5);
        sViewsWithIds.put(R.id.fragment_real_title, 6);
        sViewsWithIds.put(R.id.rela_tv_title, 7);
        sViewsWithIds.put(R.id.real_tv_starttime, 8);
        sViewsWithIds.put(R.id.real_tv_endtime, 9);
        sViewsWithIds.put(R.id.real_tv_walk_price, 10);
        sViewsWithIds.put(R.id.rv_main, 11);
        sViewsWithIds.put(R.id.overturn, 12);
        sViewsWithIds.put(R.id.collect, 13);
        sViewsWithIds.put(R.id.collect_iv, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.refresh_iv, 16);
        sViewsWithIds.put(R.id.share, 17);
    }
    // views
    @NonNull
    public final LinearLayout collect;
    @NonNull
    public final ImageView collectIv;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final LinearLayout fragmentRealLiner;
    @NonNull
    public final LinearLayout fragmentRealLinerList;
    @NonNull
    public final RelativeLayout fragmentRealTitle;
    @NonNull
    public final ImageView ivMapLocation;
    @NonNull
    public final MapView map;
    @NonNull
    public final LinearLayout overturn;
    @NonNull
    public final TextView realTvEndtime;
    @NonNull
    public final TextView realTvStarttime;
    @NonNull
    public final TextView realTvWalkPrice;
    @NonNull
    public final LinearLayout refresh;
    @NonNull
    public final ImageView refreshIv;
    @NonNull
    public final TextView textInfo;
    @NonNull
    public final TextView relaTvTitle;
    @NonNull
    public final ConditionRecyclerView rvMain;
    @NonNull
    public final LinearLayout share;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1, the
     * only bit the code reads. It means the icon font on textInfo still has to be applied.
     */
    private long dirtyFlags = -1;

    private ActivityRealbusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count must be one more than the highest slot used (17 for share); a smaller count
        // leaves no room for the last views.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.collect = (LinearLayout) bindings[13];
        this.collectIv = (ImageView) bindings[14];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that bind checked and mapBindings used to find this view, so the view's
        // tag is free again.
        this.rootLayout.setTag(null);
        this.fragmentRealLiner = (LinearLayout) bindings[5];
        this.fragmentRealLinerList = (LinearLayout) bindings[4];
        this.fragmentRealTitle = (RelativeLayout) bindings[6];
        this.ivMapLocation = (ImageView) bindings[3];
        this.map = (MapView) bindings[2];
        this.overturn = (LinearLayout) bindings[12];
        this.realTvEndtime = (TextView) bindings[9];
        this.realTvStarttime = (TextView) bindings[8];
        this.realTvWalkPrice = (TextView) bindings[10];
        this.refresh = (LinearLayout) bindings[15];
        this.refreshIv = (ImageView) bindings[16];
        this.textInfo = (TextView) bindings[1];
        this.textInfo.setTag(null);
        this.relaTvTitle = (TextView) bindings[7];
        this.rvMain = (ConditionRecyclerView) bindings[11];
        this.share = (LinearLayout) bindings[17];
        // Stores this binding on the root view so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        // This has to be the last step, after textInfo is assigned, because the rebind it
        // schedules reads that field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so a rebind running on
        // another pass never sees a half-written flag.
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
    protected final void executeBindings() {
        // Copying the flags and zeroing them under the lock means a bit that invalidateAll sets
        // while the views are being updated survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction the flags are 0x1, so the first pass applies the icon font. A second
        // pass with no new invalidateAll sees 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setIconFont(this.textInfo, true);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // Nothing observable is bound, so a change notification never marks this binding dirty or
        // asks for a rebind.
        return false;
    }

    @NonNull
    public static ActivityRealbusBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from any other layout fails here, with its actual tag in the message,
        // before the constructor casts its slots.
        if (!"layout/activity_realbus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealbusBinding(bindingComponent, view);
    }

}
