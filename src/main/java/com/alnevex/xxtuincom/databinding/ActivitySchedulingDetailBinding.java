/*
 * Holds typed references to the four views of a scheduling detail screen (an icon, a text, a name
 * and a ConditionRecyclerView list) and tracks whether a rebind is pending. bindView checks the
 * root view's layout tag and then runs the private constructor. The constructor asks mapBindings
 * to fill a five-slot array, where slot 0 is the root LinearLayout and slots 1 to 4 are found
 * through the ids in sViewsWithIds. No expressions are bound, so a rebind only clears the dirty
 * flag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;

public class ActivitySchedulingDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the slot the constructor reads back. Every slot must stay
        // below the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.scheduling_detail_iv_ico, 1);
        sViewsWithIds.put(R.id.txt, 2);
        sViewsWithIds.put(R.id.scheduling_detail_name, 3);
        sViewsWithIds.put(R.id.scheduling_detail_list, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // General variable that backs all binding fields.
    private long mDirtyFlags = -1L;

    @NonNull
    public final ConditionRecyclerView schedulingDetailList;

    @NonNull
    public final ImageView ivIco;
    @NonNull
    public final TextView schedulingDetailName;
    @NonNull
    public final TextView txt;
    private ActivitySchedulingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count: the root at 0 plus the four id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root no longer needs the layout tag that bindView checked once it has been found.
        // setRootTag then links the view to this binding.
        this.rootLayout.setTag(null);
        this.ivIco = (ImageView) bindings[1];

        this.schedulingDetailList = (ConditionRecyclerView) bindings[4];

        this.schedulingDetailName = (TextView) bindings[3];

        this.txt = (TextView) bindings[2];

        setRootTag(root);
        // This narrows the starting all-bits flag to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also clears under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as the 0x1 left by invalidateAll, means executeBindings has not
            // run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // There are no observable fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only resets the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySchedulingDetailBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // check that the view was inflated from this layout
        if (!"layout/activity_scheduling_detail_0".equals(view.getTag())) {
            // This is reached for any other tag, including a null one, because equals is called on
            // the literal.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchedulingDetailBinding(component, view);
    }

}
