/*
 * Binds the views of the item_complex_search_history layout and applies its icon-font expressions.
 * The constructor fills a six-slot array. tvFirst and tvSecond come through binding tags in slots
 * 1 and 2; the round views come through resource ids in slots 3 to 5. On each rebind where bit 0
 * of the dirty flags is set, TextViewBindingAdapter.setIconFont receives true for both tagged text
 * views.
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
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;

public class ItemComplexSearchHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Private root; outside code reaches it through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView roundDescription;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView roundName;

    @NonNull
    public final RelativeLayout roundLayout;

    @NonNull
    public final TextView tvSecond;

    private long dirtyFlags = -1L;

    static {
        // Ids start at slot 3 because slots 1 and 2 hold the two tagged text views.
        viewIdMap.put(R.id.round_rela, 3);
        viewIdMap.put(R.id.round_name, 4);
        viewIdMap.put(R.id.round_description, 5);
    }

    private ItemComplexSearchHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root, two tagged views and three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundDescription = (TextView) bindings[5];
        this.tvFirst = (TextView) bindings[1];
        // Clears the binding tags used to find tvFirst and tvSecond; each view keeps its slot.
        this.tvFirst.setTag(null);
        this.roundName = (TextView) bindings[4];
        this.roundLayout = (RelativeLayout) bindings[3];
        this.tvSecond = (TextView) bindings[2];
        this.tvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    protected final void executeBindings() {
        // Reads and resets the flags in one locked step, then makes the adapter calls without
        // holding the lock.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The first pass after construction sees flags of 1, so both calls run once. A later pass
        // with no new invalidateAll sees 0 and skips both.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setIconFont(this.tvFirst, true);
            TextViewBindingAdapter.setIconFont(this.tvSecond, true);
        }
    }

    @NonNull
    public static ItemComplexSearchHistoryBinding bindItemComplexSearchHistory(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal "layout/item_complex_search_history_0"; otherwise a RuntimeException
        // is thrown.
        if ("layout/item_complex_search_history_0".equals(root.getTag())) {
            return new ItemComplexSearchHistoryBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
