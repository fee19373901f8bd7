/*
 * Binds the activity_appraise layout: three RatingBar views, a text field, a submit button and a
 * feedback container inside a LinearLayout root. bind admits a root view only when its tag matches
 * this layout, the constructor casts each slot of the mapBindings array to its field, and the
 * dirty-flag methods carry out rebinds that set no view data.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.RatingBar;

public class ActivityAppraiseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText edAppraise;
    @NonNull
    public final LinearLayout linerFeedback;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RatingBar rbBusComfort;
    @NonNull
    public final RatingBar rbBusHealth;
    @NonNull
    public final RatingBar rbBusService;

    static {
        // Each id gets a fixed slot from 1 to 6, and the constructor reads exactly these indexes.
        // Slot 0 is kept for the root, so a new view would take slot 7 and the count passed to
        // mapBindings would grow to 8.
        viewIndexMap.put(R.id.liner_feedback, 1);
        viewIndexMap.put(R.id.rb_bus_comfort, 2);
        viewIndexMap.put(R.id.rb_bus_health, 3);
        viewIndexMap.put(R.id.rb_bus_service, 4);
        viewIndexMap.put(R.id.ed_appraise, 5);
        viewIndexMap.put(R.id.btn_submit, 6);
    }

    private ActivityAppraiseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six views above.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexMap);
        this.btnSubmit = (Button) bindings[6];
        this.edAppraise = (EditText) bindings[5];
        this.linerFeedback = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three ratings use the project's own RatingBar widget, not the Android one, so these
        // casts fail if the layout uses a different class.
        this.rbBusComfort = (RatingBar) bindings[2];
        this.rbBusHealth = (RatingBar) bindings[3];
        this.rbBusService = (RatingBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, int i2) {
        return false;
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAppraiseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_appraise_0".equals(view.getTag())) {
            return new ActivityAppraiseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
