/*
 * Gives the Zhujiang station screen typed references to its map, a tab container, three numbered
 * groups (one, two, three) of time, station, come, number and state text views, and three image
 * views. The constructor passes a static id-to-slot table to mapBindings, which returns 24
 * entries: the root in slot 0 and the views in slots 1 to 23. Those entries are cast into the
 * fields. Nothing is data-bound, so the invalidate and execute cycle only toggles the dirty flag.
 * Instances come only from bindActivityZhujiangStation after its tag check.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;

/**
 * 珠江站点页面的DataBinding类
 */
public class ActivityZhujiangStationBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  /**
   * Slot numbers run 1 to 23 and must match the indexes cast in the constructor. For example,
   * one_station_tv is 5, and bindings[5] becomes oneStationTv.
   */
  @Nullable
  private static final SparseIntArray viewIndexById;
  static {
    includedLayouts = null;
    viewIndexById = new SparseIntArray();
    viewIndexById.put(R.id.map, 1);
    viewIndexById.put(R.id.tab_linear, 2);
    viewIndexById.put(R.id.one_time_linear, 3);
    viewIndexById.put(R.id.one_time_tv, 4);
    viewIndexById.put(R.id.one_station_tv, 5);
    viewIndexById.put(R.id.one_come_tv, 6);
    viewIndexById.put(R.id.one_number_tv, 7);
    viewIndexById.put(R.id.one_state_tv, 8);
    viewIndexById.put(R.id.two_time_linear, 9);
    viewIndexById.put(R.id.two_time_tv, 10);
    viewIndexById.put(R.id.two_station_tv, 11);
    viewIndexById.put(R.id.two_come_tv, 12);
    viewIndexById.put(R.id.two_number_tv, 13);
    viewIndexById.put(R.id.two_state_tv, 14);
    viewIndexById.put(R.id.three_time_linear, 15);
    viewIndexById.put(R.id.three_time_tv, 16);
    viewIndexById.put(R.id.three_station_tv, 17);
    viewIndexById.put(R.id.three_come_tv, 18);
    viewIndexById.put(R.id.three_number_tv, 19);
    viewIndexById.put(R.id.three_state_tv, 20);
    viewIndexById.put(R.id.draw_map, 21);
    viewIndexById.put(R.id.location, 22);
    viewIndexById.put(R.id.call_bus, 23);
  }
  @NonNull
  public final android.widget.ImageView callBus;
  @NonNull
  public final android.widget.ImageView drawMap;
  @NonNull
  public final android.widget.ImageView location;
  /**
   * Typed as the AMap SDK MapView, so the layout must declare that class at R.id.map or the cast
   * in the constructor fails.
   */
  @NonNull
  public final com.amap.api.maps.MapView map;
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @NonNull
  public final TextView oneComeTv;
  @NonNull
  public final TextView oneNumberTv;
  @NonNull
  public final TextView oneStateTv;
  @NonNull
  public final TextView oneStationTv;
  @NonNull
  public final LinearLayout oneTimeLinear;
  @NonNull
  public final TextView oneTimeTv;
  @NonNull
  public final LinearLayout tabLinear;
  @NonNull
  public final TextView threeComeTv;
  @NonNull
  public final TextView threeNumberTv;
  @NonNull
  public final TextView threeStateTv;
  @NonNull
  public final TextView threeStationTv;
  @NonNull
  public final LinearLayout threeTimeLinear;
  @NonNull
  public final TextView threeTimeTv;
  @NonNull
  public final TextView twoComeTv;
  @NonNull
  public final TextView twoNumberTv;
  @NonNull
  public final TextView twoStateTv;
  @NonNull
  public final TextView twoStationTv;
  @NonNull
  public final LinearLayout twoTimeLinear;
  @NonNull
  public final TextView twoTimeTv;
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, and
   * executeBindings resets it to 0, always under synchronized(this).
   */
  private long dirtyFlags = -1L;

  private ActivityZhujiangStationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 24 is the highest slot, 23, plus the root at slot 0. A slot whose id is not in the
    // layout stays null.
    final Object[] bindings = mapBindings(bindingComponent, root, 24, includedLayouts, viewIndexById);
    this.callBus = (android.widget.ImageView) bindings[23];
    this.drawMap = (android.widget.ImageView) bindings[21];
    this.location = (android.widget.ImageView) bindings[22];
    this.map = (com.amap.api.maps.MapView) bindings[1];
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the layout/activity_zhujiang_station_0 tag after the root has taken slot 0, so a
    // repeated bind on this view fails the tag check.
    this.rootLayout.setTag(null);
    this.oneComeTv = (android.widget.TextView) bindings[6];
    this.oneNumberTv = (android.widget.TextView) bindings[7];
    this.oneStateTv = (android.widget.TextView) bindings[8];
    this.oneStationTv = (android.widget.TextView) bindings[5];
    this.oneTimeLinear = (android.widget.LinearLayout) bindings[3];
    this.oneTimeTv = (android.widget.TextView) bindings[4];
    this.tabLinear = (android.widget.LinearLayout) bindings[2];
    this.threeComeTv = (android.widget.TextView) bindings[18];
    this.threeNumberTv = (android.widget.TextView) bindings[19];
    this.threeStateTv = (android.widget.TextView) bindings[20];
    this.threeStationTv = (android.widget.TextView) bindings[17];
    this.threeTimeLinear = (android.widget.LinearLayout) bindings[15];
    this.threeTimeTv = (android.widget.TextView) bindings[16];
    this.twoComeTv = (android.widget.TextView) bindings[12];
    this.twoNumberTv = (android.widget.TextView) bindings[13];
    this.twoStateTv = (android.widget.TextView) bindings[14];
    this.twoStationTv = (android.widget.TextView) bindings[11];
    this.twoTimeLinear = (android.widget.LinearLayout) bindings[9];
    this.twoTimeTv = (android.widget.TextView) bindings[10];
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
   * Always returns false, so no field change ever triggers a rebind.
   */
  @Override
  protected final boolean onFieldChange(int localFieldId, int variableId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  /**
   * Only resets the dirty bits; no view is written to, since nothing is bound.
   */
  @Override
  protected final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Throws a RuntimeException unless the root's tag is exactly layout/activity_zhujiang_station_0.
   * A null tag also throws, because equals is called on the literal.
   */
  @NonNull
  public static ActivityZhujiangStationBinding bindActivityZhujiangStation(@NonNull View view, @Nullable DataBindingComponent component) {
    if (!"layout/activity_zhujiang_station_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityZhujiangStationBinding(component, view);
  }
}
