/*
 * Holds typed references to the eleven views of the item_subway layout and binds no data to them.
 * bindItemSubway checks the root's layout tag. The constructor then fills an eleven-slot array
 * through mapBindings and casts each slot to its view type. The root LinearLayout is kept in a
 * public field, so callers can reach it directly. invalidateAll sets bit 0 and requests a rebind,
 * and executeBindings only clears the flags.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class ItemSubwayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {

        // Ten ids fill slots 1 to 10, and with the root in slot 0 this matches the size of 11
        // given to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_number, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_closer, 3);
        viewsWithIds.put(R.id.liner_search, 4);
        viewsWithIds.put(R.id.tv_time1, 5);
        viewsWithIds.put(R.id.tv_time2, 6);
        viewsWithIds.put(R.id.liner_search_intent, 7);
        viewsWithIds.put(R.id.frame_layout, 8);
        viewsWithIds.put(R.id.et_search, 9);
        viewsWithIds.put(R.id.tv_search, 10);

    }

    private long dirtyFlags = -1L;
    @NonNull
    public final TextView searchInput;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout searchIntentLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView closerText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final TextView time1Text;
    @NonNull
    public final TextView time2Text;

    private ItemSubwayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);

        // Slot 9, the et_search view, is typed as TextView, so searchInput offers only TextView
        // methods without a further cast.
        this.searchInput = ((TextView) bindings[9]);
        this.frameLayout = ((FrameLayout) bindings[8]);
        this.searchLayout = ((LinearLayout) bindings[4]);
        this.searchIntentLayout = ((LinearLayout) bindings[7]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clearing the tag removes the layout name that bindItemSubway checked, before setRootTag
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.closerText = ((TextView) bindings[3]);
        this.nameText = ((TextView) bindings[2]);
        this.numberText = ((TextView) bindings[1]);
        this.searchText = ((TextView) bindings[10]);
        this.time1Text = ((TextView) bindings[5]);
        this.time2Text = ((TextView) bindings[6]);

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
        // Returns false because this layout has no observable fields to watch.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound, so resetting the flags is the whole rebind, and hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @NonNull
    public static ItemSubwayBinding bindItemSubway(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_subway_0".equals(view.getTag())) {
            return new ItemSubwayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
