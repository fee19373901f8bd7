/*
 * Binds the views of a map-search result row: a submit button, name, location and distance text
 * views, a rounded container and a title text view. The constructor reads all seven slots from one
 * mapBindings call, clears the tags on the root and the title, then calls invalidateAll.
 * executeBindings calls TextViewBindingAdapter.setIconFont on the title with true whenever the
 * invalidate bit is set, and the row binds no variables.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemMapsearchResultBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 6 come from these ids; slot 0 is the root, and slot 1 (titleText) is filled
     * without an id entry.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.round_rela, 2);
        viewsWithIds.put(R.id.mapsearch_tv_name, 3);
        viewsWithIds.put(R.id.mapsearch_tv_location, 4);
        viewsWithIds.put(R.id.btn_submit, 5);
        viewsWithIds.put(R.id.mapsearch_tv_distance, 6);
    }
    // views
    @NonNull
    public final android.widget.Button submitButton;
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
    private ItemMapsearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers slots 0 to 6. Adding an id entry above 6 needs a larger count here,
        // or mapBindings has no room for it.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.submitButton = (android.widget.Button) bindings[5];
        this.distance = (android.widget.TextView) bindings[6];
        this.location = (android.widget.TextView) bindings[4];
        this.name = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        // The title's tag is cleared like the root's; this view is the one executeBindings styles.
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
        // Flags are read and zeroed atomically under the lock, so a concurrent invalidateAll
        // either lands in this pass or stays pending for the next.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x1 is tested; with the flags at 0 after a pass, setIconFont is not repeated until
        // invalidateAll sets the bit again.
        if ((dirtyFlags & 0x1L) != 0) {
                com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.titleText, true);
        }
    }
    @NonNull
    public static ItemMapsearchResultBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Requires the exact tag string for this layout; a null tag, as left on an already bound
        // root, throws.
        if (!"layout/item_mapsearch_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMapsearchResultBinding(bindingComponent, view);
    }
}
