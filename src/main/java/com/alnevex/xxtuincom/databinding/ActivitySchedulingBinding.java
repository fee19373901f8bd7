/*
 * Holds references to the activity_scheduling views, including an empty-state stub that is
 * inflated later, and applies the icon font to the title. The constructor has mapBindings fill six
 * slots: the tagged root and title in 0 and 1, and the id-table views in 2 to 5. It wraps the
 * ViewStub at slot 5 in a ViewStubProxy that points back to this binding. executeBindings applies
 * the font when bit 0x1 is set, then runs the stub's own binding once one exists.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.binding.TextViewBindingAdapter;

public class ActivitySchedulingBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scheduling_tv_start, 2);
        sViewsWithIds.put(R.id.scheduling_tv_end, 3);
        sViewsWithIds.put(R.id.scheduling_recycle, 4);
        sViewsWithIds.put(R.id.tip_empty_frame, 5);
    }
    /**
     * Bit 0x1 means the title still needs the icon font; the constructor's invalidateAll sets
     * exactly that value.
     */
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Private because only executeBindings uses it, to apply the icon font.
     */
    @NonNull
    private final TextView tvTitle;
    @NonNull
    public final RecyclerView schedulingRecycle;
    @NonNull
    public final TextView schedulingTvEnd;
    @NonNull
    public final TextView schedulingTvStart;
    @NonNull
    public final ViewStubProxy tipEmptyFrame;

    private ActivitySchedulingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5; the id table covers only 2 to 5 because 0 and 1 come from binding
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.schedulingRecycle = (RecyclerView) bindings[4];
        this.schedulingTvEnd = (TextView) bindings[3];
        this.schedulingTvStart = (TextView) bindings[2];
        // The stub is kept through a proxy because once it inflates, the ViewStub leaves the tree
        // and the proxy tracks the inflated content and its binding.
        this.tipEmptyFrame = new ViewStubProxy((ViewStub) bindings[5]);
        // Links the proxy back to this binding, which the proxy relies on when the stub inflates.
        this.tipEmptyFrame.mContainingBinding = this;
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
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With the flags at 0x1 after construction, the first pass applies the font; a pass with
        // the flags at 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setIconFont(this.tvTitle, true);
        }
        // The call is skipped while mViewDataBinding is null.
        if (this.tipEmptyFrame.mViewDataBinding != null) {
            executeBindingsOn(this.tipEmptyFrame.mViewDataBinding);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivitySchedulingBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout, before any slot is cast.
        if (!"layout/activity_scheduling_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchedulingBinding(bindingComponent, view);
    }

}
