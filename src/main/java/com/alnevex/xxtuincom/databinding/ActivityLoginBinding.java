/*
 * Gives typed access to the views of the activity_login layout: two edit fields and three text
 * views under a LinearLayout root. The constructor maps the tree once into a six-slot array using
 * the id table and casts each slot into its field. No expressions are bound, so executeBindings
 * only clears the pending flag. bindView is the way in, and it insists on the layout's marker tag.
 */
package com.alnevex.xxtuincom.databinding;

import android.view.View;

import com.alnevex.xxtuincom.R;

public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =     null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids fill slots 1 to 5 of a six-slot array. Slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_et, 1);
        sViewsWithIds.put(R.id.password_et, 2);
        sViewsWithIds.put(R.id.forget_tv, 3);
        sViewsWithIds.put(R.id.login_tv, 4);
        sViewsWithIds.put(R.id.register_tv, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView cForgetText;
    @android.support.annotation.NonNull
    public final android.widget.TextView cLoginText;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.EditText cPasswordEdit;
    @android.support.annotation.NonNull
    public final android.widget.EditText cPhoneEdit;
    @android.support.annotation.NonNull
    public final android.widget.TextView cRegisterText;

    /**
     * All bits are set at first; the invalidateAll in the constructor narrows this to 0x1.
     */
    private long mDirtyFlags = -1;

    private ActivityLoginBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.phone_et maps to 1, so bindings[1] becomes cPhoneEdit, and
        // R.id.password_et puts bindings[2] into cPasswordEdit.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cForgetText = (android.widget.TextView) bindings[3];
        this.cLoginText = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tag on the root has served its check. Clearing it precedes setRootTag, which
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.cPasswordEdit = (android.widget.EditText) bindings[2];
        this.cPhoneEdit = (android.widget.EditText) bindings[1];
        this.cRegisterText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Guarded by the object lock, the same lock that hasPendingBindings and executeBindings
        // use on this flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of calling it directly.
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
        // No observable fields exist, so no change can request a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to apply and just marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityLoginBinding bindView(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The check compares the literal to the tag, so a missing tag is rejected rather than
        // causing a NullPointerException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
