/*
 * Binds the bus selection dialog's layout: a RecyclerView list plus cancel and confirm text views
 * under a CoordinatorLayout root. The id table gives the views slots 1 to 3, mapBindings returns a
 * four-entry array with the root at 0, and the constructor casts each slot into its field. No data
 * is bound, so the dirty-flag cycle only marks and clears one bit. Create it through
 * bindDialogBusSelect.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

public class DialogBusSelectBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIndexById;
  static {
    includedLayouts = null;
    viewIndexById = new SparseIntArray();
    viewIndexById.put(R.id.tv_cancel, 1);
    viewIndexById.put(R.id.tv_confirm, 2);
    viewIndexById.put(R.id.recycle, 3);
  }
  /**
   * The support design library's CoordinatorLayout in slot 0. It is private and used only to clear
   * the layout tag.
   */
  @NonNull
  private final android.support.design.widget.CoordinatorLayout rootLayout;
  @NonNull
  public final RecyclerView recycle;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvConfirm;
  private long dirtyFlags = -1L;

  private DialogBusSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 4 is the highest slot, 3, plus the root at slot 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById);
    this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The recycle view comes from slot 3, matching R.id.recycle's entry in the table, even though
    // it is assigned before the slot 1 and slot 2 views.
    this.recycle = (android.support.v7.widget.RecyclerView) bindings[3];
    this.tvCancel = (android.widget.TextView) bindings[1];
    this.tvConfirm = (android.widget.TextView) bindings[2];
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

  @Override
  protected final boolean onFieldChange(int localFieldId, int variableId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  /**
   * Only clears dirtyFlags, so hasPendingBindings turns false; no view is updated.
   */
  @Override
  protected final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Requires the root tag to be exactly layout/dialog_bus_select_0 and otherwise throws a
   * RuntimeException. After construction that tag is null, so a second bind on the same view
   * throws.
   */
  @NonNull
  public static DialogBusSelectBinding bindDialogBusSelect(@NonNull View view, @Nullable DataBindingComponent component) {
    if (!"layout/dialog_bus_select_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogBusSelectBinding(component, view);
  }
}
