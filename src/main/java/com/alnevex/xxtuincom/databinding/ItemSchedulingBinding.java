/*
 * Holds typed references to the views of the item_scheduling layout, and on each rebind passes the
 * badge view to TextViewBindingAdapter.setIconFont with true. A caller gets an instance through
 * bindItemScheduling, which checks the root's layout tag before the constructor collects the views
 * with mapBindings. The constructor then calls invalidateAll, which sets the single dirty bit and
 * asks the base class for a rebind. That rebind reaches executeBindings, which clears the flags
 * under the lock and makes the font call. No observable fields are tracked, so only invalidateAll
 * marks this binding dirty.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;

public class ItemSchedulingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {

        // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and slot 1 is absent from this map, so mapBindings finds that view by its binding tag
        // instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_scheduling_ico, 2);
        viewsWithIds.put(R.id.txt, 3);
        viewsWithIds.put(R.id.item_scheduling_number, 4);
        viewsWithIds.put(R.id.item_scheduling_car_type, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView carType;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView number;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView text;

    private ItemSchedulingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);

        this.carType = ((TextView) bindings[5]);
        this.icon = ((ImageView) bindings[2]);
        this.number = ((TextView) bindings[4]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.badgeText = ((TextView) bindings[1]);
        this.badgeText.setTag(null);
        this.text = ((TextView) bindings[3]);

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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is set by invalidateAll. The flags were copied into a local under the lock, so the
        // font call runs without holding it.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setIconFont(this.badgeText, true);
        }
    }


    @NonNull
    public static ItemSchedulingBinding bindItemScheduling(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_scheduling_0".equals(view.getTag())) {
            return new ItemSchedulingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
