/*
 * Binds the fragment_intelligent_method layout, a root linear layout with four option rows and a
 * cancel text, to typed fields. The constructor pulls the views from a 10-slot array, where each
 * option row's layout and icon sit in adjacent slots: intelligent 1 and 2, avoid jam 3 and 4,
 * avoid pay 5 and 6, avoid highway 7 and 8, and cancel 9. bind must be used to create the binding,
 * since it checks the root tag before the private constructor runs. No data is bound, so the
 * dirty-flag methods only track whether a pass is pending.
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

public class FragmentIntelligentMethodBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    @NonNull
    public final ImageView avoidHighWayIcon;
    @NonNull
    public final ImageView avoidJamIcon;
    @NonNull
    public final ImageView avoidPayIcon;
    @NonNull
    public final ImageView intelligentIcon;
    @NonNull
    public final LinearLayout avoidHighWayLayout;
    @NonNull
    public final LinearLayout avoidJamLayout;
    @NonNull
    public final LinearLayout avoidPayLayout;
    @NonNull
    public final LinearLayout intelligentLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView cancelText;

    /**
     * Pending-rebind bits, read and written while holding this. The initial -1 never reaches a
     * binding pass, because invalidateAll in the constructor sets it to 0x1 first.
     */
    private long dirtyFlags = -1;

    private FragmentIntelligentMethodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // The length 10 covers slots 0 to 9. For example, R.id.iv_avoid_pay maps to 6, so
        // bindings[6] becomes avoidPayIcon, an ImageView. The rows' LinearLayouts take the odd
        // slots 1, 3, 5 and 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap);
        this.avoidHighWayIcon = (ImageView) bindings[8];
        this.avoidJamIcon = (ImageView) bindings[4];
        this.avoidPayIcon = (ImageView) bindings[6];
        this.intelligentIcon = (ImageView) bindings[2];
        this.avoidHighWayLayout = (LinearLayout) bindings[7];
        this.avoidJamLayout = (LinearLayout) bindings[3];
        this.avoidPayLayout = (LinearLayout) bindings[5];
        this.intelligentLayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain layout tag after lookup. Calling bind again on the same root view then
        // fails its tag check.
        rootLayout.setTag(null);
        this.cancelText = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the flag is set and the lock is released, so the scheduled pass sees the
        // dirty bit.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;
        }
    }

    @NonNull
    public static FragmentIntelligentMethodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only a view whose tag names this layout passes. A null or mismatched tag throws a
        // RuntimeException that includes the found tag.
        if (!"layout/fragment_intelligent_method_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIntelligentMethodBinding(bindingComponent, view);
    }

    static {
        // Slot numbers pair each row's layout with the icon after it. Reordering them would change
        // which view each constructor cast receives.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lny_intelligent, 1);
        viewIdMap.put(R.id.iv_intelligent, 2);
        viewIdMap.put(R.id.lny_avoid_jam, 3);
        viewIdMap.put(R.id.iv_avoid_jam, 4);
        viewIdMap.put(R.id.lny_avoid_pay, 5);
        viewIdMap.put(R.id.iv_avoid_pay, 6);
        viewIdMap.put(R.id.lny_avoid_high_way, 7);
        viewIdMap.put(R.id.iv_avoid_high_way, 8);
        viewIdMap.put(R.id.tv_cancel, 9);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {

        // No observable fields were registered in the super call, so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
