/*
 * Gives typed access to four text views, timeOne through timeFour, inside a linear-layout root,
 * binding no data. The ID table places them at slots 1 to 4, and the constructor reads them back
 * by those indexes, with the root at slot 0 of a five-slot array. invalidateAll sets bit 0x1 and
 * asks for a rebind, and executeBindings only resets the flags.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ViewTimeTableItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order follows this table, not field order: time_one is 1 and time_four is 4, so a new
     * ID needs the next free slot and a larger array size in mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.time_one, 1);
        sViewsWithIds.put(R.id.time_two, 2);
        sViewsWithIds.put(R.id.time_three, 3);
        sViewsWithIds.put(R.id.time_four, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView timeFour;
    @NonNull
    public final TextView timeOne;
    @NonNull
    public final TextView timeThree;
    @NonNull
    public final TextView timeTwo;

    /**
     * A value of -1 marks every bit, so the binding is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    private ViewTimeTableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeFour = (TextView) bindings[4];
        this.timeOne = (TextView) bindings[1];
        this.timeThree = (TextView) bindings[3];
        this.timeTwo = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // Returns false because nothing observable is registered.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewTimeTableItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_time_table_item_0".equals(view.getTag())) {
            // The tag must name this layout; the message echoes whatever tag was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTimeTableItemBinding(bindingComponent, view);
    }
}
