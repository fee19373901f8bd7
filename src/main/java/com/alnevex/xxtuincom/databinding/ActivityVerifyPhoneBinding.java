/*
 * Binds the phone-verification screen. It exposes the title and reason texts, a phone input row, a
 * code input row with a get-code action, and a next action as fields, found once by mapBindings in
 * the constructor. Nothing is data-bound, so the dirty flag only records a pending rebind:
 * invalidateAll sets it to 1 and schedules the rebind, and executeBindings clears it to 0.
 * bindView guards construction by checking the root view's tag.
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

public class ActivityVerifyPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final EditText codeEditText;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final LinearLayout verifyLayout;
    @NonNull
    public final TextView getCodeText;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final TextView verifyReasonText;
    @NonNull
    public final TextView verifyTitleText;
    @NonNull
    private final ConstraintLayout constraintLayout;
    static {
        viewIdMap.put(R.id.tv_verify_title, 1);
        viewIdMap.put(R.id.tv_verify_reason, 2);
        viewIdMap.put(R.id.lny_phone, 3);
        viewIdMap.put(R.id.et_phone, 4);
        viewIdMap.put(R.id.lny_verify, 5);
        viewIdMap.put(R.id.et_code, 6);
        viewIdMap.put(R.id.tv_get_code, 7);
        viewIdMap.put(R.id.tv_next, 8);
    }

    private ActivityVerifyPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 covers the root in slot 0 and eight id-mapped views. Each slot must hold the
        // type it is cast to below, or construction throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap);
        // Slot 6 is the code input, inside the verify row at slot 5, and slot 4 is the phone
        // input, inside the phone row at slot 3.
        codeEditText = (EditText) bindings[6];
        phoneEditText = (EditText) bindings[4];
        phoneLayout = (LinearLayout) bindings[3];
        verifyLayout = (LinearLayout) bindings[5];
        constraintLayout = (ConstraintLayout) bindings[0];
        // Only the root was found by its layout tag, which is cleared here. setRootTag below then
        // stores this binding on it.
        constraintLayout.setTag(null);
        getCodeText = (TextView) bindings[7];
        nextText = (TextView) bindings[8];
        verifyReasonText = (TextView) bindings[2];
        verifyTitleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor's invalidateAll overwrites this -1 with 1 before any other call can read it.
     */
    private long dirtyFlags = -1L;

    @Override
    protected final boolean onFieldChange(int localField, int intern) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @NonNull
    public static ActivityVerifyPhoneBinding bindView(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A root with no tag or another layout's tag throws, and the message names the tag found.
        if (!"layout/activity_verify_phone_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityVerifyPhoneBinding(bindingComponent, root);
    }
}
