/*
 * Wires the mode-choice screen's root FrameLayout, three ImageViews and a skip Button to fields,
 * and binds no data to them. The constructor has mapBindings fill a five-slot array, with slot 0
 * holding the root and slots 1 to 4 the views whose ids viewIdMap lists, then casts each slot into
 * its field. Bit 0x1 of dirtyFlags marks a pending pass: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alnevex.xxtuincom.R;

public class ActivityModeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each number is the slot in the bindings array where mapBindings puts the view with that
        // id, and the constructor's casts read the same slots, so a change to one needs the
        // matching change in the other.
        viewIdMap.put(R.id.iv_driver, 1);
        viewIdMap.put(R.id.iv_passenger, 2);
        viewIdMap.put(R.id.iv_visitor, 3);
        viewIdMap.put(R.id.btn_skip, 4);
    }
    @NonNull
    public final Button btnSkip;
    @NonNull
    public final ImageView ivDriver;
    @NonNull
    public final ImageView ivPassenger;
    @NonNull
    public final ImageView ivVisitor;
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll soon narrows it to 0x1, so a
     * pass is pending from the start either way.
     */
    private long dirtyFlags = -1L;
    private ActivityModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIdMap);
        this.btnSkip = (Button) bindings[4];
        this.ivDriver = (ImageView) bindings[1];
        this.ivPassenger = (ImageView) bindings[2];
        this.ivVisitor = (ImageView) bindings[3];
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, which bindView required to equal the layout key, now that the
        // views have been mapped.
        this.frameLayout.setTag(null);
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
    public static ActivityModeBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't this layout's key, so a view from another layout never
        // reaches the slot casts.
        if (!"layout/activity_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModeBinding(bindingComponent, view);
    }
}
