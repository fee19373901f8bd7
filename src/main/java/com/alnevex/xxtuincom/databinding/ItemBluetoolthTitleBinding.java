/*
 * Collects typed references to a layout tagged "layout/item_bluetoolth_title_0": a RelativeLayout
 * root, a TextView exposed as title and a MaterialProgressBar. The constructor fills them through
 * mapBindings. The flag methods take part in the base rebind cycle, which here binds no values and
 * only resets the flag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemBluetoolthTitleBinding extends android.databinding.ViewDataBinding 

 {


    
    

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_title, 1);
        // item_tv_title takes slot 1 and progress takes slot 2; the constructor casts each slot to
        // the view type it expects, so changing a slot here means changing the matching cast.
        sViewsWithIds.put(R.id.progress, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final me.zhanghai.android.materialprogressbar.MaterialProgressBar progressBar;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private ItemBluetoolthTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.title = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // Empty because the super call registers 0 observed fields; every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemBluetoolthTitleBinding bindItemBluetoolthTitle(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, including one whose tag is null, throws instead of being
        // bound.
        if (!"layout/item_bluetoolth_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBluetoolthTitleBinding(bindingComponent, view);
    }

}
