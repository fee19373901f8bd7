/*
 * Gives typed references to the views of the activity_register_or_froget layout and binds no data
 * to them. bind checks the root's layout tag. The constructor has mapBindings fill a 12-slot array
 * from the tagged root (slot 0) and the id table (slots 1 to 11), and casts each slot into a
 * field. invalidateAll sets a dirty bit and schedules a rebind, but executeBindings only clears
 * that bit. A pass therefore changes no view and only turns hasPendingBindings back to false.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ActivityRegisterOrFrogetBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slot numbers start at 1 because slot 0 is taken by the root, which mapBindings finds through
     * its binding tag rather than this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.phone_et, 1);
        sViewsWithIds.put(R.id.code_et, 2);
        sViewsWithIds.put(R.id.send_code_tv, 3);
        sViewsWithIds.put(R.id.layout_password, 4);
        sViewsWithIds.put(R.id.password_et, 5);
        sViewsWithIds.put(R.id.layout_password_again, 6);
        sViewsWithIds.put(R.id.password_agarn_et, 7);
        sViewsWithIds.put(R.id.layout_register_agreement, 8);
        sViewsWithIds.put(R.id.iv_register_agreement, 9);
        sViewsWithIds.put(R.id.tv_register, 10);
        sViewsWithIds.put(R.id.tv_login, 11);
    }
    // views
    @NonNull
    public final EditText codeEt;
    @NonNull
    public final ImageView ivRegisterAgreement;
    @NonNull
    public final LinearLayout layoutPassword;
    @NonNull
    public final LinearLayout layoutPasswordAgain;
    @NonNull
    public final LinearLayout layoutRegisterAgreement;
    /**
     * Kept only so that its binding tag can be cleared. Callers reach the root through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText passwordAgainEt;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final TextView sendCodeTv;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegister;
    /**
     * Set to 0x1 by the invalidateAll call at the end of the constructor; until the first pass
     * runs, hasPendingBindings reports true.
     */
    private long dirtyFlags = -1;

    private ActivityRegisterOrFrogetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the highest slot, 11 for tvLogin, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.codeEt = (EditText) bindings[2];
        this.ivRegisterAgreement = (ImageView) bindings[9];
        this.layoutPassword = (LinearLayout) bindings[4];
        this.layoutPasswordAgain = (LinearLayout) bindings[6];
        this.layoutRegisterAgreement = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root's tag is free for other uses.
        this.rootLayout.setTag(null);
        this.passwordAgainEt = (EditText) bindings[7];
        this.passwordEt = (EditText) bindings[5];
        this.phoneEt = (EditText) bindings[1];
        this.sendCodeTv = (TextView) bindings[3];
        this.tvLogin = (TextView) bindings[11];
        this.tvRegister = (TextView) bindings[10];
        // Ties this binding to the root view so the library can find it from the view.
        setRootTag(root);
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
            // Any nonzero value counts as pending. Right after construction the value is 0x1, and
            // it drops back to 0 only once executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // No expressions are bound, so clearing the flags is all a pass does.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityRegisterOrFrogetBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout before the constructor casts views
        // that might be of other types.
        if (!"layout/activity_register_or_froget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterOrFrogetBinding(bindingComponent, view);
    }

}
