/*
 * Exposes the dot view and text view of the item_feedback layout under a RelativeLayout root.
 * bindItemFeedback validates the tag, and the constructor collects the two children by id into a
 * three-slot array. It then marks the binding dirty and requests a rebind. With nothing bound,
 * executeBindings only clears the flags.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ItemFeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the two child view ids to slots 1 and 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final View dotView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvText;

    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.dot4, 1);
        viewIdMap.put(R.id.tv_text, 2);
    }

    private ItemFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.dotView = (View) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty with value 1 and queues executeBindings through requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }

    }

    /**
     * Resetting the flags is all a rebind does here.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemFeedbackBinding bindItemFeedback(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Roots with any other tag, or none, are rejected with a RuntimeException.
        if ("layout/item_feedback_0".equals(root.getTag())) {
            return new ItemFeedbackBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
