/*
 * Binds the views of a map-search history row: name, location and distance text views, a rounded
 * container and a title text view. The constructor resolves all six slots through mapBindings,
 * clears the tags of the root and the title, and calls invalidateAll. The only binding work is in
 * executeBindings, which applies TextViewBindingAdapter.setIconFont to the title whenever the
 * invalidate bit is set. Nothing else is written to the views.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemMapsearchHistoryBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * titleText has no entry here: it fills slot 1 without an id lookup, and its tag is cleared
     * below just as the root's is.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.round_rela, 2);
        viewsWithIds.put(R.id.mapsearch_tv_name, 3);
        viewsWithIds.put(R.id.mapsearch_tv_location, 4);
        viewsWithIds.put(R.id.mapsearch_tv_distance, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView distance;
    @NonNull
    public final android.widget.TextView location;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout roundLayout;
    
    // runtime
    private long dirtyFlags = -1;
    private ItemMapsearchHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 covers the root at 0, titleText at 1 and the four id-mapped slots 2 to 5; the
        // casts below assume those widget types.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.distance = (android.widget.TextView) bindings[5];
        this.location = (android.widget.TextView) bindings[4];
        this.name = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.roundLayout = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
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
    
    @Override
    protected final boolean onFieldChange(int localFieldId, int millis) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected final void executeBindings() {
        // The flags are copied and reset under the lock, so a rebind request that arrives during
        // the view update sets fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll (and by the initial -1), so the icon font is
        // applied on the first pass and after each later full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.titleText, true);
        }
    }
    @NonNull
    public static ItemMapsearchHistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // After the constructor sets the root's plain tag to null, binding the same view again
        // fails here.
        if (!"layout/item_mapsearch_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMapsearchHistoryBinding(bindingComponent, view);
    }
}
