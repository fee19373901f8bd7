/*
 * Gives typed references to the 23 views of the activity_scale_image layout and binds no data.
 * bind checks the root's layout tag. The constructor has mapBindings place the tagged root in slot
 * 0 and the id-table views in slots 1 to 22, then casts each slot into a field. The views include
 * three rows that share one shape: a LinearLayout followed by five TextViews, numbered one, two
 * and three. invalidateAll sets a flag that executeBindings only clears, so a rebind pass leaves
 * every view as it is.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.MyLargeImageView;

public class ActivityScaleImageBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * The rows sit six slots apart. oneTimeLinear is slot 4 and its texts are 5 to 9, two starts
     * at 10, and three starts at 16. call_bus takes the last slot, 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.my_view, 2);
        sViewsWithIds.put(R.id.tab_linear, 3);
        sViewsWithIds.put(R.id.one_time_linear, 4);
        sViewsWithIds.put(R.id.one_time_tv, 5);
        sViewsWithIds.put(R.id.one_station_tv, 6);
        sViewsWithIds.put(R.id.one_come_tv, 7);
        sViewsWithIds.put(R.id.one_number_tv, 8);
        sViewsWithIds.put(R.id.one_state_tv, 9);
        sViewsWithIds.put(R.id.two_time_linear, 10);
        sViewsWithIds.put(R.id.two_time_tv, 11);
        sViewsWithIds.put(R.id.two_station_tv, 12);
        sViewsWithIds.put(R.id.two_come_tv, 13);
        sViewsWithIds.put(R.id.two_number_tv, 14);
        sViewsWithIds.put(R.id.two_state_tv, 15);
        sViewsWithIds.put(R.id.three_time_linear, 16);
        sViewsWithIds.put(R.id.three_time_tv, 17);
        sViewsWithIds.put(R.id.three_station_tv, 18);
        sViewsWithIds.put(R.id.three_come_tv, 19);
        sViewsWithIds.put(R.id.three_number_tv, 20);
        sViewsWithIds.put(R.id.three_state_tv, 21);
        sViewsWithIds.put(R.id.call_bus, 22);
    }
    // views
    @NonNull
    public final ImageView callBus;
    /**
     * Public here, unlike some sibling bindings, so callers can use the root field directly as
     * well as getRoot().
     */
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Typed as the app's own MyLargeImageView, so callers can use its methods without a cast.
     */
    @NonNull
    public final MyLargeImageView myView;
    @NonNull
    public final TextView oneComeTv;
    @NonNull
    public final TextView oneNumberTv;
    @NonNull
    public final TextView oneStateTv;
    @NonNull
    public final TextView oneStationTv;
    @NonNull
    public final LinearLayout oneTimeLinear;
    @NonNull
    public final TextView oneTimeTv;
    @NonNull
    public final LinearLayout tabLinear;
    @NonNull
    public final TextView threeComeTv;
    @NonNull
    public final TextView threeNumberTv;
    @NonNull
    public final TextView threeStateTv;
    @NonNull
    public final TextView threeStationTv;
    @NonNull
    public final LinearLayout threeTimeLinear;
    @NonNull
    public final TextView threeTimeTv;
    @NonNull
    public final TextView twoComeTv;
    @NonNull
    public final TextView twoNumberTv;
    @NonNull
    public final TextView twoStateTv;
    @NonNull
    public final TextView twoStationTv;
    @NonNull
    public final LinearLayout twoTimeLinear;
    @NonNull
    public final TextView twoTimeTv;
    private long dirtyFlags = -1;

    private ActivityScaleImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is one more than the highest slot, 22 for callBus; a smaller count leaves no room for
        // the last views.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.callBus = (ImageView) bindings[22];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root's tag is free once the binding is
        // built.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.myView = (MyLargeImageView) bindings[2];
        this.oneComeTv = (TextView) bindings[7];
        this.oneNumberTv = (TextView) bindings[8];
        this.oneStateTv = (TextView) bindings[9];
        this.oneStationTv = (TextView) bindings[6];
        // Each field's cast must match the view type at its slot; swapping two slot numbers would
        // throw ClassCastException here.
        this.oneTimeLinear = (LinearLayout) bindings[4];
        this.oneTimeTv = (TextView) bindings[5];
        this.tabLinear = (LinearLayout) bindings[3];
        this.threeComeTv = (TextView) bindings[19];
        this.threeNumberTv = (TextView) bindings[20];
        this.threeStateTv = (TextView) bindings[21];
        this.threeStationTv = (TextView) bindings[18];
        this.threeTimeLinear = (LinearLayout) bindings[16];
        this.threeTimeTv = (TextView) bindings[17];
        this.twoComeTv = (TextView) bindings[13];
        this.twoNumberTv = (TextView) bindings[14];
        this.twoStateTv = (TextView) bindings[15];
        this.twoStationTv = (TextView) bindings[12];
        this.twoTimeLinear = (LinearLayout) bindings[10];
        this.twoTimeTv = (TextView) bindings[11];
        // Stores the binding on the root so the library can look it up from the view.
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 and schedules a pass; that pass only resets the flag.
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
            // Any nonzero flag means a pass is still owed; it is true from construction until the
            // first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound, so zeroing the flag under the same lock is the entire pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityScaleImageBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected here with its actual tag, before the
        // constructor's casts can fail.
        if (!"layout/activity_scale_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScaleImageBinding(bindingComponent, view);
    }

}
