/*
 * Holds typed references to the views of the item_schedulingdetail layout and binds no data to
 * them. bindItemSchedulingdetail checks the root's layout tag, and then the constructor collects
 * the four views with mapBindings, stores the binding on the root and calls invalidateAll to
 * request a rebind. executeBindings has nothing to apply, so the rebind only resets the dirty
 * flags to zero, after which hasPendingBindings returns false.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ItemSchedulingdetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rela, 1);
        viewsWithIds.put(R.id.item_schedulingdetail_name, 2);
        viewsWithIds.put(R.id.item_schedulingdetail_status, 3);
    }

    private long dirtyFlags = -1L;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView status;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relaLayout;

    private ItemSchedulingdetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Array size 4 covers slot 0 for the root and slots 1 to 3 from the id map. If a slot
        // holds a different view type than expected, the cast below throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);

        this.name = ((TextView) bindings[2]);
        this.status = ((TextView) bindings[3]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.relaLayout = ((RelativeLayout) bindings[1]);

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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @NonNull
    public static ItemSchedulingdetailBinding bindItemSchedulingdetail(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in the exception below, with a message such as "view
        // tag isn't correct on view:null".
        if ("layout/item_schedulingdetail_0".equals(view.getTag())) {
            return new ItemSchedulingdetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
