/*
 * Holds the photo screen's ConstraintLayout root and its single ImageView, and binds no data to
 * either. mapBindings fills two slots, 0 for the root and 1 for the ImageView listed in viewIdMap.
 * Bit 0x1 of dirtyFlags is the only pending state: invalidateAll sets it and requests a rebind,
 * and executeBindings just clears it.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.alnevex.xxtuincom.R;

public class ActivityPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 1 here must match the index that the constructor casts to ImageView.
        viewIdMap.put(R.id.iv_photo, 1);
    }
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    private ActivityPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIdMap);
        this.ivPhoto = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which bindView checked against the layout key, once mapping is
        // done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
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

    // This layout observes no fields
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPhotoBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoBinding(bindingComponent, view);
    }
}
