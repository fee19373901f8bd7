/*
 * Gives typed access to the views of the activity_interactive layout. The constructor has the
 * data-binding base class walk the inflated tree once into an eight-slot array, then casts each
 * slot into its field. The static sViewsWithIds table decides which view lands in which slot, and
 * slot 0 is kept for the root. The layout binds no expressions, so mDirtyFlags only records
 * whether a rebind is pending, and executeBindings just clears it. Callers obtain an instance
 * through bindView, which rejects any root whose tag is not this layout's marker.
 */
package com.alnevex.xxtuincom.databinding;

import android.view.View;

import com.alnevex.xxtuincom.R;

public class ActivityInteractiveBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =     null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because the
        // root takes it, so the seven ids here fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.recycle, 3);
        sViewsWithIds.put(R.id.et_speak, 4);
        sViewsWithIds.put(R.id.tv_send, 5);
        sViewsWithIds.put(R.id.ll_msg, 6);
        sViewsWithIds.put(R.id.recycler_msg, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView cSendText;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout cLinearLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout cMsgLayout;
    @android.support.annotation.NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.alnevex.xxtuincom.widget.ConditionRecyclerView cRecycleView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView cMsgRecycler;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout cRelativeLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView cSpeakText;

    /**
     * Starts with every bit set, so the binding counts as pending. The constructor's invalidateAll
     * replaces it with 0x1 before the object is returned.
     */
    private long mDirtyFlags = -1;

    private ActivityInteractiveBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count: the root plus the seven ids above. For example, R.id.et_speak maps
        // to 4, so bindings[4] becomes cSpeakText. A view of another type under an id would fail
        // its cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cSpeakText = (android.widget.TextView) bindings[4];
        this.cLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.cMsgLayout = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout marker tag once it has been checked. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.cRecycleView = (com.alnevex.xxtuincom.widget.ConditionRecyclerView) bindings[3];
        this.cMsgRecycler = (android.support.v7.widget.RecyclerView) bindings[7];
        this.cRelativeLayout = (android.widget.LinearLayout) bindings[2];
        this.cSendText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Taken under the object lock because hasPendingBindings and executeBindings read and
        // write the same flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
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

    // This layout has no observable fields.
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // Returning false means no field change ever triggers a rebind, which matches the zero
        // observable fields passed to the superclass constructor.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // With no expressions to apply, a rebind only resets the flag. hasPendingBindings then
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityInteractiveBinding bindView(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with no tag also fails the check, and the
        // exception message then ends in "null".
        if (!"layout/activity_interactive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInteractiveBinding(bindingComponent, view);
    }
}
