/*
 * Abstract binding for the loading view that keeps the progress view and the dialog TextView,
 * which subclasses pass in after mapping their layout. pbLoad is typed as a plain View, so callers
 * get no progress-bar methods from it.
 */
package com.alnevex.until.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class ViewLoadingProgressBinding extends ViewDataBinding {
    @NonNull
    public final View pbLoad;
    @NonNull
    public final TextView tvLoadDialog;


    protected ViewLoadingProgressBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, View pbLoad, TextView tvLoadDialog) {
        super(bindingComponent, root, 0);
        this.pbLoad = pbLoad;
        this.tvLoadDialog = tvLoadDialog;
    }
}
