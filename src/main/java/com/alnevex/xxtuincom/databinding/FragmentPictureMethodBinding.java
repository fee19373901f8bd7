/*
 * Collects typed references to a four-view layout, a LinearLayout root plus three TextViews, whose
 * root must carry the tag "layout/fragment_picture_method_0". The static id table feeds
 * mapBindings in the constructor, which fills the fields. The dirty-flag methods run the base
 * rebind cycle, which here only clears the flag because no values are bound.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class FragmentPictureMethodBinding extends android.databinding.ViewDataBinding 

 {


    
    

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array; slot 0 is the root, so the ids use slots
     * 1 to 3 and mapBindings is asked for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_album, 1);
        sViewsWithIds.put(R.id.tv_camera, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    /**
     * Every bit is set, so the binding reads as pending until invalidateAll narrows the value to
     * 0x1 and executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvAlbum;
    @NonNull
    public final android.widget.TextView tvCamera;
    @NonNull
    public final android.widget.TextView tvCancel;

    private FragmentPictureMethodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the bind method checked.
        this.rootLayout.setTag(null);
        this.tvAlbum = (android.widget.TextView) bindings[1];
        this.tvCamera = (android.widget.TextView) bindings[2];
        this.tvCancel = (android.widget.TextView) bindings[3];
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
        // The super call registers 0 observed fields, so every change returns false and asks for
        // no rebind.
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
    public static FragmentPictureMethodBinding bindFragmentPictureMethod(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag throws, for example with the message "view tag isn't correct on
        // view:null".
        if (!"layout/fragment_picture_method_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPictureMethodBinding(bindingComponent, view);
    }

}
