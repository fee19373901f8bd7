/*
 * Binds the fragment_bus_life layout to typed view fields. bind checks the root view's tag, and
 * the constructor takes the root coordinator layout, a linear layout and a button from one lookup
 * array. The static block fills viewIdMap before bind can first run, because a static method call
 * triggers class initialization. invalidateAll sets bit 0x1 and asks for a rebind, but
 * executeBindings only clears the flags and sets no values. So hasPendingBindings reports true
 * from construction until that first pass runs.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alnevex.xxtuincom.R;

public class FragmentBusLifeBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included sub-layouts to resolve.
     */
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view resource ids to slots in the array built by mapBindings. Slot 0 is absent because
     * the root is matched through its layout tag, not its id.
     */
    private static final SparseIntArray viewIdMap;

    @NonNull
    public final Button btnJoinBusLife;
    @NonNull
    public final LinearLayout joinBusLife;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding pass can read it. Zero means nothing is pending. Every access locks on this.
     */
    private long dirtyFlags = -1;

    private FragmentBusLifeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // Fills a 3-slot array: slot 0 is the root, and slots 1 and 2 come from viewIdMap. For
        // example, R.id.btn_join_bus_life maps to 2, so bindings[2] is cast to Button. A view of
        // another type in that slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.btnJoinBusLife = (Button) bindings[2];
        this.joinBusLife = (LinearLayout) bindings[1];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the plain tag string that bind checked, so a second bind call on this same root
        // view throws.
        coordinatorLayout.setTag(null);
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

            return dirtyFlags != 0;
        }
    }

    @NonNull
    public static FragmentBusLifeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only the tag is checked, not the view's class. A view with a null or different tag makes
        // bind throw.
        if (!"layout/fragment_bus_life_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBusLifeBinding(bindingComponent, view);
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.join_bus_life, 1);
        viewIdMap.put(R.id.btn_join_bus_life, 2);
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
}
