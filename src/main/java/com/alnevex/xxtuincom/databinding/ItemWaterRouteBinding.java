package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnevex.xxtuincom.R;

/**
 * Binding for item_water_route. Its only view work is applying the icon font to tvHeader in executeBindings.
 */
public class ItemWaterRouteBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;


    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is not listed: tvHeader is reached through its layout tag rather than an id, so
        // the id-mapped slots start at 2.
        viewsWithIds.put(R.id.rela, 2);
        viewsWithIds.put(R.id.tv_icon, 3);
        viewsWithIds.put(R.id.tv_name, 4);
        viewsWithIds.put(R.id.tv_end_name, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView tvEndName;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.RelativeLayout routeLayout;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvHeader;

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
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

    private ItemWaterRouteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, tvHeader at 1, and the id-mapped views at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeader = (android.widget.TextView) bindings[1];
        this.tvHeader.setTag(null);
        this.routeLayout = (android.widget.RelativeLayout) bindings[2];
        this.tvEndName = (android.widget.TextView) bindings[5];
        this.ivIcon = (android.widget.ImageView) bindings[3];
        this.tvName = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and reset inside the lock, and the view is touched outside it. An invalidateAll
        // arriving in between sets the bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x1 is tested, and invalidateAll is what sets it. After one pass the font is not applied
        // again until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

            com.alnevex.xxtuincom.binding.TextViewBindingAdapter.setIconFont(this.tvHeader, true);
        }
    }
    @NonNull
    public static ItemWaterRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_water_route_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWaterRouteBinding(bindingComponent, view);
    }

}
