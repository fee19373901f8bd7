/*
 * Collects typed references to the seventeen views of a layout tagged "layout/item_bus_plan_bus_0"
 * under a ConstraintLayout root: LinearLayout groups, TextViews, ImageViews, a nested
 * ConstraintLayout and two plain Views. The static table gives each view id a fixed slot,
 * mapBindings fills an 18-slot array from it, and the constructor casts each slot into its field.
 * No value is bound, so the dirty-flag methods only carry the base rebind cycle and
 * executeBindings just clears the flag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alnevex.xxtuincom.R;

public class ItemBusPlanBusBinding extends android.databinding.ViewDataBinding 

 {


    
    

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings is given no included layouts to handle.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lny_line is slot 1 here, as it is in the end and pass-station bindings. Each class keeps
        // its own table, though, so the same id can sit at a different slot elsewhere, as
        // v_start_down does (slot 9 here, slot 2 in the pass-station binding).
        sViewsWithIds.put(R.id.lny_line, 1);
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.lny_plan_title, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_direction, 5);
        sViewsWithIds.put(R.id.lny_others, 6);
        sViewsWithIds.put(R.id.cly_plan_content, 7);
        sViewsWithIds.put(R.id.lny_start, 8);
        sViewsWithIds.put(R.id.v_start_down, 9);
        sViewsWithIds.put(R.id.tv_start, 10);
        sViewsWithIds.put(R.id.lny_pass_stations, 11);
        sViewsWithIds.put(R.id.lny_end, 12);
        sViewsWithIds.put(R.id.v_end_up, 13);
        sViewsWithIds.put(R.id.tv_end, 14);
        sViewsWithIds.put(R.id.lny_show_stations, 15);
        sViewsWithIds.put(R.id.tv_pass_num, 16);
        // Slot 17 is the highest, which is why 18 slots are requested below.
        sViewsWithIds.put(R.id.iv_show, 17);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout endLayout;
    @NonNull
    public final android.widget.TextView endText;
    @NonNull
    public final android.view.View endUpView;
    /**
     * Typed as ConstraintLayout and read from slot 7, id cly_plan_content.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout planContent;
    @NonNull
    public final android.widget.LinearLayout lineLayout;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout othersLayout;
    @NonNull
    public final android.widget.LinearLayout passStationsLayout;
    @NonNull
    public final android.widget.TextView passNum;
    @NonNull
    public final android.widget.LinearLayout planTitleLayout;
    @NonNull
    public final android.widget.ImageView showIcon;
    @NonNull
    public final android.widget.LinearLayout showStationsLayout;
    @NonNull
    public final android.widget.LinearLayout startLayout;
    @NonNull
    public final android.widget.TextView startText;
    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * endUpView.
     */
    @NonNull
    public final android.view.View startDownView;
    @NonNull
    public final android.widget.ImageView typeIcon;
    @NonNull
    public final android.widget.TextView direction;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    private ItemBusPlanBusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Kept at the highest slot plus one: 17 + 1 = 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that bindItemBusPlanBus checked.
        this.rootLayout.setTag(null);
        this.planContent = (android.support.constraint.ConstraintLayout) bindings[7];
        this.showIcon = (android.widget.ImageView) bindings[17];
        this.typeIcon = (android.widget.ImageView) bindings[2];
        this.endLayout = (android.widget.LinearLayout) bindings[12];
        this.lineLayout = (android.widget.LinearLayout) bindings[1];
        this.othersLayout = (android.widget.LinearLayout) bindings[6];
        this.passStationsLayout = (android.widget.LinearLayout) bindings[11];
        this.planTitleLayout = (android.widget.LinearLayout) bindings[3];
        this.showStationsLayout = (android.widget.LinearLayout) bindings[15];
        this.startLayout = (android.widget.LinearLayout) bindings[8];
        this.direction = (android.widget.TextView) bindings[5];
        this.endText = (android.widget.TextView) bindings[14];
        this.name = (android.widget.TextView) bindings[4];
        this.passNum = (android.widget.TextView) bindings[16];
        this.startText = (android.widget.TextView) bindings[10];
        // The two plain Views are read last; the order of these assignments does not matter, since
        // each one reads its own slot.
        this.endUpView = (android.view.View) bindings[13];
        this.startDownView = (android.view.View) bindings[9];
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind even though nothing is bound.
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
        // Empty, as the super call registered no observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemBusPlanBusBinding bindItemBusPlanBus(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is compared by calling equals on the literal, so a null tag fails the check
        // instead of causing a NullPointerException.
        if (!"layout/item_bus_plan_bus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusPlanBusBinding(bindingComponent, view);
    }

}
