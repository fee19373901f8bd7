/*
 * Gives typed access to the views of the activity_login_by_verify_code layout: phone and code
 * inputs plus three text views under a LinearLayout root. The constructor has the base class map
 * the tree once into six slots and casts each slot into its field, following the id table. Nothing
 * is bound, so mDirtyFlags only tracks whether a rebind is pending. Instances come from bindView,
 * which checks the root's marker tag first.
 */
package com.alnevex.xxtuincom.databinding;

import android.view.View;

import com.alnevex.xxtuincom.R;

public class ActivityLoginByVerifyCodeBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =     null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids take slots 1 to 5, and the root keeps slot 0, giving six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.tv_get_code, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(R.id.tv_register, 5);
    }
    // views
    @android.support.annotation.NonNull
/**
 * 验证码
 */
    public final android.widget.EditText cCodeEdit;
    @android.support.annotation.NonNull
/**
 * 获取验证码
 */
    public final android.widget.TextView cGetCodeText;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.EditText cPhoneEdit;
    @android.support.annotation.NonNull
/**
 * 用短信验证登陆
 */
    public final android.widget.TextView cTvLogin;
    @android.support.annotation.NonNull
    public final android.widget.TextView cTvRegister;

    /**
     * Every bit is set at first, then reduced to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    private ActivityLoginByVerifyCodeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.et_code maps to 2, so bindings[2] becomes cCodeEdit, and
        // R.id.tv_get_code maps to 3, which feeds cGetCodeText. A type mismatch in the layout
        // throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cCodeEdit = (android.widget.EditText) bindings[2];
        this.cPhoneEdit = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.cGetCodeText = (android.widget.TextView) bindings[3];
        this.cTvLogin = (android.widget.TextView) bindings[4];
        this.cTvRegister = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Locked because hasPendingBindings and executeBindings share this flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Leaves the actual rebind to the base class's scheduling.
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
        // Without observable fields, a field change has nothing to refresh, so it is ignored.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // The only work of a rebind here is resetting the flag to 0, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityLoginByVerifyCodeBinding bindView(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, ends construction with a RuntimeException that shows the
        // tag found.
        if (!"layout/activity_login_by_verify_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginByVerifyCodeBinding(bindingComponent, view);
    }
}
