/*
 * Holds typed references to the views of a traffic map layout: a map, switch and legend images,
 * four submenu images, a sliding drawer, and an input with a submit view. The static ID table
 * tells mapBindings which array slot each view lands in, and the constructor casts those slots
 * into public fields. No variables or expressions exist, so the dirty flag, guarded by the
 * instance lock, is only set by invalidateAll and cleared by executeBindings. Instances come only
 * from bind, which checks the root's layout tag first.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;

import com.amap.api.maps.MapView;
import com.alnevex.xxtuincom.R;

public class OldGzTrafficMapBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.btnTrafficSwitch, 2);
        sViewsWithIds.put(R.id.imgLegend, 3);
        sViewsWithIds.put(R.id.child_menu, 4);
        sViewsWithIds.put(R.id.imgViewSubmenu_1, 5);
        sViewsWithIds.put(R.id.imgViewSubmenu_2, 6);
        sViewsWithIds.put(R.id.imgViewSubmenu_3, 7);
        sViewsWithIds.put(R.id.imgViewSubmenu_4, 8);
        sViewsWithIds.put(R.id.child_menu_view, 9);
        sViewsWithIds.put(R.id.imgLocation, 10);
        sViewsWithIds.put(R.id.slidingdrawer, 11);
        sViewsWithIds.put(R.id.handle, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.func, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
        sViewsWithIds.put(R.id.txtInput, 16);
    }

    @NonNull
    public final View btnSubmit;
    @NonNull
    public final ImageView btnTrafficSwitch;
    @NonNull
    public final LinearLayout childMenu;
    @NonNull
    public final ImageButton childMenuView;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final View func;
    @NonNull
    public final ImageButton handle;
    @NonNull
    public final ImageView imgLegend;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final ImageView imgViewSubmenu1;
    @NonNull
    public final ImageView imgViewSubmenu2;
    @NonNull
    public final ImageView imgViewSubmenu3;
    @NonNull
    public final ImageView imgViewSubmenu4;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final SlidingDrawer slidingDrawer;
    @NonNull
    public final EditText txtInput;

    /**
     * All bits are set, so the binding counts as pending from construction; invalidateAll in the
     * constructor then narrows it to the one bit used.
     */
    private long mDirtyFlags = -1L;

    private OldGzTrafficMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once, placing the root at slot 0 and each view with a mapped ID at its
        // slot; a slot whose view is not found stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnSubmit = (View) bindings[15];
        this.btnTrafficSwitch = (ImageView) bindings[2];
        this.childMenu = (LinearLayout) bindings[4];
        this.childMenuView = (ImageButton) bindings[9];
        this.content = (RelativeLayout) bindings[13];
        this.func = (View) bindings[14];
        this.handle = (ImageButton) bindings[12];
        this.imgLegend = (ImageView) bindings[3];
        this.imgLocation = (ImageView) bindings[10];
        this.imgViewSubmenu1 = (ImageView) bindings[5];
        this.imgViewSubmenu2 = (ImageView) bindings[6];
        this.imgViewSubmenu3 = (ImageView) bindings[7];
        this.imgViewSubmenu4 = (ImageView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root's plain tag is free again.
        this.rootLayout.setTag(null);
        this.mapView = (MapView) bindings[1];
        this.slidingDrawer = (SlidingDrawer) bindings[11];
        this.txtInput = (EditText) bindings[16];
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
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
        // Nothing observable is tracked, so no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No view properties are set, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OldGzTrafficMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root lacking this layout's tag, including one with a null tag, throws here instead
        // of failing later on a wrong cast.
        if (!"layout/old_gz_traffic_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OldGzTrafficMapBinding(bindingComponent, view);
    }
}
