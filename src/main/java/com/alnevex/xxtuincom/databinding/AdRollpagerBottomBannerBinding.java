/*
 * Binds the bottom ad banner layout, exposing its rolling pager and its close-button container as
 * fields. mapBindings fills three slots (root, pager, close) from the id table, and the rebind
 * cycle only toggles a dirty flag, since no data is bound. Create it through
 * bindAdRollpagerBottomBanner, which rejects a root without the expected layout tag.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnevex.xxtuincom.R;

public class AdRollpagerBottomBannerBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIndexById;
  static {
    includedLayouts = null;
    viewIndexById = new SparseIntArray();
    viewIndexById.put(R.id.ad_roll_banner_bottom, 1);
    viewIndexById.put(R.id.btn_close, 2);
  }
  @NonNull
  public final com.alnevex.nutil.widget.adrollpage.RollPagerView adRollBannerBottom;
  /**
   * Public here, so callers get the root FrameLayout itself. The constructor clears its layout tag
   * after slot 0 is filled.
   */
  @NonNull
  public final android.widget.FrameLayout rootLayout;
  /**
   * Cast as a LinearLayout, not a Button, so the layout element at R.id.btn_close must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout btnClose;
  private long dirtyFlags = -1L;

  private AdRollpagerBottomBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 3 is the highest slot, 2, plus the root at slot 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexById);
    this.adRollBannerBottom = (com.alnevex.nutil.widget.adrollpage.RollPagerView) bindings[1];
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.btnClose = (android.widget.LinearLayout) bindings[2];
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
   * Always returns false, so no field change requests a rebind.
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
   * Throws a RuntimeException unless the root's tag is exactly
   * layout/ad_rollpager_bottom_banner_0. Since the constructor nulls that tag, binding the same
   * view twice throws.
   */
  @NonNull
  public static AdRollpagerBottomBannerBinding bindAdRollpagerBottomBanner(@NonNull View view, @Nullable DataBindingComponent component) {
    if (!"layout/ad_rollpager_bottom_banner_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AdRollpagerBottomBannerBinding(component, view);
  }
}
