/*
 * Gives typed references to the six views of the activity_reset_psw layout and binds no data. bind
 * checks the layout tag. The constructor then maps the tagged root to slot 0 and the five id-table
 * views to slots 1 to 5, and ends with invalidateAll. That call sets a flag that executeBindings
 * only clears, so a rebind pass changes no view.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ActivityResetPswBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 5 follow the layout's id order; slot 0 is reserved for the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lny_psw, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.lny_psw_again, 3);
        sViewsWithIds.put(R.id.et_password_again, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }
    // views
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPasswordAgain;
    @NonNull
    public final LinearLayout lnyPsw;
    @NonNull
    public final LinearLayout lnyPswAgain;
    /**
     * Private because it is used only to clear its tag; getRoot() returns the same root view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvNext;
    private long dirtyFlags = -1;

    private ActivityResetPswBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is one more than the highest slot, 5 for tvNext.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etPassword = (EditText) bindings[2];
        this.etPasswordAgain = (EditText) bindings[4];
        this.lnyPsw = (LinearLayout) bindings[1];
        this.lnyPswAgain = (LinearLayout) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNext = (TextView) bindings[5];
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings is true until the first pass clears it.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so resetting the flag under the shared lock is the whole
            // pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityResetPswBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Fails fast with the actual tag in the message when the view was not inflated from this
        // layout.
        if (!"layout/activity_reset_psw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPswBinding(bindingComponent, view);
    }

}
