/*
 * Binds the call-bus dialog layout, whose only mapped view is the description TextView under a
 * FrameLayout root. mapBindings fills two slots (root at 0, description at 1), and the rebind
 * cycle only sets and clears a dirty bit, since nothing is bound. Create it through
 * bindDialogCallBus, which checks the layout tag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class DialogCallBusBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIndexById;
  static {
    includedLayouts = null;
    viewIndexById = new SparseIntArray();
    viewIndexById.put(R.id.tv_description, 1);
  }
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @NonNull
  public final TextView tvDescription;
  private long dirtyFlags = -1L;

  private DialogCallBusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 2 is the single id slot, 1, plus the root at slot 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexById);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag once the root is in slot 0, so the tag check in bindDialogCallBus
    // fails on any later call for this view.
    this.rootLayout.setTag(null);
    this.tvDescription = (android.widget.TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Always returns false, so no field change causes a rebind.
   */
  @Override
  protected final boolean onFieldChange(int localFieldId, int variableId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Throws a RuntimeException unless the root's tag is exactly layout/dialog_call_bus_0; a null
   * tag also throws, because equals is called on the literal.
   */
  @NonNull
  public static DialogCallBusBinding bindDialogCallBus(@NonNull View view, @Nullable DataBindingComponent component) {
    if (!"layout/dialog_call_bus_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogCallBusBinding(component, view);
  }
}
