/*
 * Exposes the views of a correction form: an EditText, an image, a duration text, a no-message
 * panel with its own text, a route name, a ConditionRecyclerView and a submit Button. bindView
 * confirms the root view carries this layout's tag before the private constructor runs mapBindings
 * over nine slots. Slot 0 is the root LinearLayout, and slots 1 to 8 are the ids listed in
 * sViewsWithIds. No expressions are bound, so the dirty flag only records whether invalidateAll
 * has been called since the last executeBindings.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.ConditionRecyclerView;

public class ActivitySendCorrectionBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indices the constructor casts. Changing one without
        // changing its cast would put the wrong view in a field or throw ClassCastException.
        sViewsWithIds.put(R.id.ed_appraise, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.rela_no_message, 4);
        sViewsWithIds.put(R.id.tv_no_message, 5);
        sViewsWithIds.put(R.id.tv_route_name, 6);
        sViewsWithIds.put(R.id.recycle, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // General variable that backs all binding fields.
    private long mDirtyFlags = -1L;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText edAppraise;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ConditionRecyclerView recycle;

    @NonNull
    public final RelativeLayout relaNoMessage;

    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvNoMessage;
    @NonNull
    public final TextView tvRouteName;
    private ActivitySendCorrectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds);
        this.btnSubmit = (Button) bindings[8];

        this.edAppraise = (EditText) bindings[1];

        this.ivImg = (ImageView) bindings[2];

        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag has been used by bindView, so it is cleared before setRootTag
        // attaches this binding.
        this.rootLayout.setTag(null);
        this.recycle = (ConditionRecyclerView) bindings[7];

        this.relaNoMessage = (RelativeLayout) bindings[4];

        this.tvDuration = (TextView) bindings[3];
        this.tvNoMessage = (TextView) bindings[5];
        this.tvRouteName = (TextView) bindings[6];
        setRootTag(root);
        // This is the first rebind request; hasPendingBindings reports true from here until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The write happens under the same lock that executeBindings and
                // hasPendingBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means a requested rebind has not yet been carried out.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable fields are bound, so this never reports a change.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // No views take bound values, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySendCorrectionBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // check that the view was inflated from this layout
        if (!"layout/activity_send_correction_0".equals(view.getTag())) {
            // This rejects views inflated from another layout or lacking a tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendCorrectionBinding(component, view);
    }

}
