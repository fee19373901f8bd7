/*
 * Holds the views of the item_buslife_driver layout and applies the one binding expression that
 * layout carries. The factory checks the root tag, and the constructor maps six views: five are
 * found by resource id, while tvExtra is found through its binding tag in slot 1. Each rebind
 * takes a snapshot of the dirty bits under the lock and clears them. When bit 0 is set, it passes
 * true to TextViewBindingAdapter.setGjjhIconFont for tvExtra.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemBuslifeDriverBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final CircleImageView cvHead;

    @NonNull
    public final LinearLayout lvDriver;

    @NonNull
    public final LinearLayout lvEvaluate;

    /**
     * Private, unlike the other views; code outside reaches the root only through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNameAndRoute;

    @NonNull
    public final TextView tvExtra;

    private long dirtyFlags = -1L;

    static {
        // Numbering starts at 2 because slot 1 belongs to tvExtra, which mapBindings locates by
        // tag rather than through this map.
        viewIdMap.put(R.id.cv_head, 2);
        viewIdMap.put(R.id.lv_driver, 3);
        viewIdMap.put(R.id.tv_name_and_route, 4);
        viewIdMap.put(R.id.tv_date, 5);
        viewIdMap.put(R.id.lv_evaluate, 6);
    }

    private ItemBuslifeDriverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover the root in 0, tvExtra in 1 and the mapped ids in slots 2 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap);
        this.cvHead = (CircleImageView) bindings[2];
        this.lvDriver = (LinearLayout) bindings[3];
        this.lvEvaluate = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate = (TextView) bindings[5];
        this.tvNameAndRoute = (TextView) bindings[4];
        this.tvExtra = (TextView) bindings[1];
        // Clears the binding tag that let mapBindings place tvExtra in slot 1.
        this.tvExtra.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        switch (localFieldId) {
            default:
                return false;
        }

    }

    @Override
    protected final void executeBindings() {
        // Local snapshot so the adapter call runs outside the lock. An invalidateAll arriving
        // after the snapshot sets the bits again and schedules another pass, so it is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is set by invalidateAll (value 1) and by the initial -1. For example, after
        // construction the snapshot is 1, 1 & 0x1 is 1 and the call runs; a pass with flags 0
        // skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setGjjhIconFont(this.tvExtra, true);
        }
    }

    @NonNull
    public static ItemBuslifeDriverBinding bindItemBuslifeDriver(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_buslife_driver_0".equals(root.getTag())) {
            return new ItemBuslifeDriverBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
