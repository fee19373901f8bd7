/*
 * Binds a linear-rooted layout holding a text view, a relative timeQuantum block, time and hot
 * text views and a timeItem container, and sets an icon font on the text view when bindings run.
 * Four views are located through the ID table at slots 2 to 5. The text view at slot 1 has no ID
 * entry and is found by its binding tag. The lock-guarded dirty bit set by invalidateAll drives
 * the single action in executeBindings.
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
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;

public class ViewTimeTableBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.time_quantum, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.hot, 4);
        sViewsWithIds.put(R.id.time_item, 5);
    }

    @NonNull
    public final TextView hot;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView time;
    @NonNull
    public final LinearLayout timeItem;
    @NonNull
    public final RelativeLayout timeQuantum;
    @NonNull
    public final TextView textView;

    private long mDirtyFlags = -1L;

    private ViewTimeTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hot = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time = (TextView) bindings[3];
        this.timeItem = (LinearLayout) bindings[5];
        this.timeQuantum = (RelativeLayout) bindings[2];
        this.textView = (TextView) bindings[1];
        // Only the tag-located views, the root and textView, have their tags cleared; the
        // ID-located ones keep theirs.
        this.textView.setTag(null);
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
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset together, so a flag raised during the update below survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The first pass, or any pass after invalidateAll, reapplies the icon font with true.
            TextViewBindingAdapter.setIconFont(this.textView, true);
        }
    }

    @NonNull
    public static ViewTimeTableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_time_table_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTimeTableBinding(bindingComponent, view);
    }
}
