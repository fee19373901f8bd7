/*
 * Gives typed access to a title header and a list view inside a relative-layout root, with no data
 * variables bound. mapBindings fills three slots: the root at 0, and the two IDs at 1 and 2 per
 * the static table. The constructor casts them into fields. The lock-guarded dirty flag is set by
 * invalidateAll and cleared by executeBindings without touching any view, and bind creates
 * instances only for roots tagged with this layout.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alnevex.xxtuincom.R;

public class OldGzWeiboBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the indexes the constructor reads: titleHead from slot 1,
        // dataListViewWeibo from slot 2.
        sViewsWithIds.put(R.id.titleHead, 1);
        sViewsWithIds.put(R.id.dataListViewWeibo, 2);
    }

    @NonNull
    public final ListView dataListViewWeibo;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout titleHead;

    private long mDirtyFlags = -1L;

    private OldGzWeiboBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dataListViewWeibo = (ListView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag checked by bind; the binding itself is attached by setRootTag
        // below.
        this.rootLayout.setTag(null);
        this.titleHead = (LinearLayout) bindings[1];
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
        // With no observed fields, this never requests a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OldGzWeiboBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/old_gz_weibo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OldGzWeiboBinding(bindingComponent, view);
    }
}
