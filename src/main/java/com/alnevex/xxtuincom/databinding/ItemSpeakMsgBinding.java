/*
 * Holds typed references to the two views of the item_speak_msg layout, the root container and the
 * message text, and binds no data. bindItemSpeakMsg accepts only a root tagged with this layout's
 * name. The constructor finds the text view through the id map, stores the binding on the root and
 * requests a rebind. The rebind clears the dirty flags and changes no view.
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

public class ItemSpeakMsgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_msg, 1);
    }

    /**
     * With all bits set, the binding counts as pending. invalidateAll replaces this value with
     * 0x1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout msgLayout;
    @NonNull
    public final TextView msgText;

    private ItemSpeakMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);

        this.msgLayout = ((LinearLayout) bindings[0]);
        // Clears the root's layout tag once it has been checked and mapped, and setRootTag below
        // then attaches this binding to the root view.
        this.msgLayout.setTag(null);
        this.msgText = ((TextView) bindings[1]);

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
    public static ItemSpeakMsgBinding bindItemSpeakMsg(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_speak_msg_0".equals(view.getTag())) {
            return new ItemSpeakMsgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
