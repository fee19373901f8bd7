/*
 * Binds the views of a map-search location row: a submit button, name, location and distance text
 * views, a rounded container and a title text view. bind() verifies the root tag and the
 * constructor maps seven slots through mapBindings, clears the root and title tags, and calls
 * invalidateAll. On each pass with the invalidate bit set, executeBindings passes the title to
 * TextViewBindingAdapter.setIconFont with true. No other view receives bound data.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemMapsearchLocationBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Five ids fill slots 2 to 6. Slot 0 is the root and slot 1 is titleText, which is resolved
     * without an id entry and has its tag cleared below.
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
    private ItemMapsearchLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 must stay one above the highest slot (6, the distance view); a mismatched widget
        // type at any slot fails its cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.submitButton = (android.widget.Button) bindings[5];
        this.distance = (android.widget.TextView) bindings[6];
        this.location = (android.widget.TextView) bindings[4];
        this.name = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        // Clears the title's tag so only the root keeps binding state; executeBindings later
        // styles this view.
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
        // Snapshot and reset happen together under the lock, so bits set by another thread after
        // the swap are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the constructor leaves 0x1, so the first pass applies setIconFont and leaves
        // the flags at 0; later passes skip it until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
                com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.titleText, true);
        }
    }
    @NonNull
    public static ItemMapsearchLocationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound (its plain tag is then null), throws
        // here.
        if (!"layout/item_mapsearch_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMapsearchLocationBinding(bindingComponent, view);
    }
}
