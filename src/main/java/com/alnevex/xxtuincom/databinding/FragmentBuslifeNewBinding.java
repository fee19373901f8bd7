/*
 * Binds the fragment_buslife_new layout, a scroll view holding ride totals, a top-user block, a
 * driver list and visitor headers, to fourteen public view fields and one private root field. The
 * static viewIdMap assigns each view id a slot from 1 to 14. The constructor casts each slot of
 * the mapBindings array to its field's type, then clears the root's layout tag and calls
 * invalidateAll. The binding registers no observable fields and sets no values. Its rebind cycle
 * only moves dirtyFlags from 0x1 back to 0.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentBuslifeNewBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    @NonNull
    public final TextView myselfCount;
    @NonNull
    public final CircleImageView topUserImage;
    @NonNull
    public final TextView topUserByBusTime;
    @NonNull
    public final TextView topUserDistance;
    @NonNull
    public final LinearLayout layoutDriver;
    @NonNull
    public final LinearLayout layoutNearVisitor;
    @NonNull
    public final LinearLayout nearVisitorHead1;
    @NonNull
    public final LinearLayout nearVisitorHead2;
    @NonNull
    public final LinearLayout userImagesList;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    public final ConditionRecyclerView driversRecyclerView;
    @NonNull
    public final TextView byBusTime;
    @NonNull
    public final TextView distance;
    @NonNull
    public final TextView moreRecord;
    @NonNull
    public final TextView topUserName;

    /**
     * Holds the pending-rebind bits under the lock on this. The initial -1 is overwritten with 0x1
     * by the constructor's invalidateAll, so only 0x1 and 0 are observed.
     */
    private long dirtyFlags = -1;

    private FragmentBuslifeNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // The array length 15 must equal the highest slot in viewIdMap plus one, so that slot 14
        // (layout_near_visitor_head2) fits. The fields are assigned by slot number, not in
        // declaration order. For example, bindings[11] is myselfCount because R.id.iv_myself_count
        // maps to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap);
        this.myselfCount = (TextView) bindings[11];
        this.topUserImage = (CircleImageView) bindings[4];
        this.topUserByBusTime = (TextView) bindings[6];
        this.topUserDistance = (TextView) bindings[7];
        this.layoutDriver = (LinearLayout) bindings[9];
        this.layoutNearVisitor = (LinearLayout) bindings[12];
        this.nearVisitorHead1 = (LinearLayout) bindings[13];
        this.nearVisitorHead2 = (LinearLayout) bindings[14];
        this.userImagesList = (LinearLayout) bindings[8];
        this.scrollView = (ScrollView) bindings[0];
        // Removes the layout tag string from the root once it has been resolved. After this, bind
        // on the same view no longer finds the expected tag and throws.
        scrollView.setTag(null);
        this.driversRecyclerView = (ConditionRecyclerView) bindings[10];
        this.byBusTime = (TextView) bindings[1];
        this.distance = (TextView) bindings[2];
        this.moreRecord = (TextView) bindings[3];
        this.topUserName = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is set inside the lock and the rebind is requested outside it, so the request
        // is never made while holding this.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            // True between invalidateAll and the next executeBindings, which resets the flags to
            // 0.
            return dirtyFlags != 0;
        }
    }

    @NonNull
    public static FragmentBuslifeNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // A view whose tag is null or belongs to another layout fails this check, and bind throws
        // a RuntimeException that includes the actual tag.
        if (!"layout/fragment_buslife_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBuslifeNewBinding(bindingComponent, view);
    }

    static {
        // Every slot from 1 to 14 is used exactly once. A new view needs the next free slot, a
        // larger array length in the constructor and a matching cast there.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_by_bus_time, 1);
        viewIdMap.put(R.id.tv_distance, 2);
        viewIdMap.put(R.id.tv_more_record, 3);
        viewIdMap.put(R.id.iv_top_user, 4);
        viewIdMap.put(R.id.tv_user_top_name, 5);
        viewIdMap.put(R.id.iv_top_user_by_bus_time, 6);
        viewIdMap.put(R.id.iv_top_user_distance, 7);
        viewIdMap.put(R.id.lv_user_imgs, 8);
        viewIdMap.put(R.id.layout_driver, 9);
        viewIdMap.put(R.id.rv_drivers, 10);
        viewIdMap.put(R.id.iv_myself_count, 11);
        viewIdMap.put(R.id.layout_near_visitor, 12);
        viewIdMap.put(R.id.layout_near_visitor_head1, 13);
        viewIdMap.put(R.id.layout_near_visitor_head2, 14);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {

        // The super call declares zero observed local fields, so no field change can be reported
        // and false is always returned.
        return false;
    }

    @Override
    protected final void executeBindings() {

        synchronized (this) {
            // Nothing is bound to the views, so a rebind pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
