/*
 * Exposes the views of a plan section through public final fields: a ViewPager, a
 * ConditionRecyclerView, an image, a text and several layouts and spacer views. bind checks the
 * layout tag, mapBindings then resolves ten slots, and invalidateAll queues a rebind.
 * executeBindings only clears dirtyFlags, so the views keep whatever the layout or the callers set
 * on them.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.xxtuincom.R;

/**
 * Binding for layout_bus_plan. Unlike most of these bindings, rootLayout is public here. There are
 * no observed fields, so onFieldChange is always false.
 */
public class LayoutBusPlanBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    /**
     * The nine ids occupy slots 1 to 9 in the order listed, and the root keeps slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.fly_show_result, 1);
        viewsWithIds.put(R.id.iv_is_show, 2);
        viewsWithIds.put(R.id.vp_plans, 3);
        viewsWithIds.put(R.id.lny_indicator, 4);
        viewsWithIds.put(R.id.v_divider, 5);
        viewsWithIds.put(R.id.lny_ruyue, 6);
        viewsWithIds.put(R.id.tv_ruyue, 7);
        viewsWithIds.put(R.id.v_space, 8);
        viewsWithIds.put(R.id.rly_plan_details, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivIsShow;
    @NonNull
    public final android.widget.LinearLayout lnyIndicator;
    @NonNull
    public final android.widget.LinearLayout lnyRuyue;
    @NonNull
    public final com.alnevex.xxtuincom.widget.ConditionRecyclerView rlyPlanDetails;
    /**
     * Being public, the ConstraintLayout root can be reached directly by callers. Its tag is
     * cleared in the constructor.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout flyShowResult;
    @NonNull
    public final android.widget.TextView tvRuyue;
    @NonNull
    public final android.view.View vDivider;
    @NonNull
    public final android.view.View vSpace;
    @NonNull
    public final android.support.v4.view.ViewPager vpPlans;

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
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

    private LayoutBusPlanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 10 is the root slot plus the nine id slots. If a view's class in the layout
        // changes, the matching cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);
        this.flyShowResult = (android.widget.FrameLayout) bindings[1];
        this.ivIsShow = (android.widget.ImageView) bindings[2];
        this.lnyIndicator = (android.widget.LinearLayout) bindings[4];
        this.lnyRuyue = (android.widget.LinearLayout) bindings[6];
        // The view declared at rly_plan_details must be this custom widget class, or this cast
        // fails.
        this.rlyPlanDetails = (com.alnevex.xxtuincom.widget.ConditionRecyclerView) bindings[9];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the layout-name tag that bind already verified.
        this.rootLayout.setTag(null);
        this.tvRuyue = (android.widget.TextView) bindings[7];
        this.vDivider = (android.view.View) bindings[5];
        this.vSpace = (android.view.View) bindings[8];
        this.vpPlans = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutBusPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws before any binding object is created.
        if (!"layout/layout_bus_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBusPlanBinding(bindingComponent, view);
    }

}
