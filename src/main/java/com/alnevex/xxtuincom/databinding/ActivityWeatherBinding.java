/*
 * Gives the weather screen typed, ready-made references to the views in its inflated layout, so
 * callers can use them without looking each one up. The static table maps each view id to a slot
 * number, and the constructor passes it to mapBindings. That call walks the view tree once and
 * returns an array with the root in slot 0 and the id-mapped views in slots 1 to 65; each public
 * field is then cast from its slot. No variables or observable fields are bound, so the rebind
 * cycle (invalidateAll, requestRebind, executeBindings) only sets and clears the dirty flag.
 * Instances come only from bindActivityWeather, which checks the root's layout tag first.
 */
package com.alnevex.xxtuincom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.weather.LinearLayoutForListView;
import com.alnevex.xxtuincom.widget.weather.TrendView;
import com.alnevex.xxtuincom.widget.weather.TryPullToRefreshScrollView;
import com.alnevex.xxtuincom.widget.weather.TryRefreshableView;

/**
 * Weather页面天气布局的DataBinding
 */
public class ActivityWeatherBinding extends ViewDataBinding {
  /**
   * Left null, so mapBindings creates no nested bindings for included layouts and every view here
   * is reached through viewIndexById alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Each slot number must be
   * unique and smaller than the size 66 the constructor passes. Slot 0 is not listed here because
   * mapBindings gives it to the root, which it finds by its layout tag rather than by id.
   */
  @Nullable
  private static final SparseIntArray viewIndexById;
  static {
    includedLayouts = null;
    viewIndexById = new SparseIntArray();
    // Each number must match the index the constructor reads back. For example, R.id.weather_temp
    // is put at 7, and the constructor casts bindings[7] to TextView for weatherTemp. Changing a
    // number here without changing the matching cast hands a field the wrong view or throws
    // ClassCastException.
    viewIndexById.put(R.id.trymyRV, 1);
    viewIndexById.put(R.id.trymySv, 2);
    viewIndexById.put(R.id.changecity, 3);
    viewIndexById.put(R.id.weather_cityname, 4);
    viewIndexById.put(R.id.weather_changecity, 5);
    viewIndexById.put(R.id.weather_update, 6);
    viewIndexById.put(R.id.weather_temp, 7);
    viewIndexById.put(R.id.weather_tempunit, 8);
    viewIndexById.put(R.id.weatherworld_ib, 9);
    viewIndexById.put(R.id.weather_baseinfo, 10);
    viewIndexById.put(R.id.weather_windscale, 11);
    viewIndexById.put(R.id.weather_humidity, 12);
    viewIndexById.put(R.id.weather_pressure, 13);
    viewIndexById.put(R.id.weather_visibility, 14);
    viewIndexById.put(R.id.weather_windspeediv, 15);
    viewIndexById.put(R.id.weather_windspeed, 16);
    viewIndexById.put(R.id.weather_winddirectionImg, 17);
    viewIndexById.put(R.id.weather_winddirection, 18);
    viewIndexById.put(R.id.weather_quality, 19);
    viewIndexById.put(R.id.weather_evaluation, 20);
    viewIndexById.put(R.id.weather_describe, 21);
    viewIndexById.put(R.id.lifeindex_title, 22);
    viewIndexById.put(R.id.lifeindex_arrow, 23);
    viewIndexById.put(R.id.lifeindex_content, 24);
    viewIndexById.put(R.id.weather_layout_dressing, 25);
    viewIndexById.put(R.id.weather_dressing, 26);
    viewIndexById.put(R.id.weather_layout_uv, 27);
    viewIndexById.put(R.id.weather_uv, 28);
    viewIndexById.put(R.id.weather_layout_fire, 29);
    viewIndexById.put(R.id.weather_fire, 30);
    viewIndexById.put(R.id.weather_layout_stroke, 31);
    viewIndexById.put(R.id.weather_stroke, 32);
    viewIndexById.put(R.id.weather_layout_cold, 33);
    viewIndexById.put(R.id.weather_cold, 34);
    viewIndexById.put(R.id.weather_layout_haze, 35);
    viewIndexById.put(R.id.weather_haze, 36);
    viewIndexById.put(R.id.weather_layout_umberlla, 37);
    viewIndexById.put(R.id.weather_umberlla, 38);
    viewIndexById.put(R.id.weather_layout_dry, 39);
    viewIndexById.put(R.id.weather_dry, 40);
    viewIndexById.put(R.id.weather_layout_traffic, 41);
    viewIndexById.put(R.id.weather_traffic, 42);
    viewIndexById.put(R.id.weather_layout_mildew, 43);
    viewIndexById.put(R.id.weather_mildew, 44);
    viewIndexById.put(R.id.weather_layout_comfort, 45);
    viewIndexById.put(R.id.weather_comfort, 46);
    viewIndexById.put(R.id.layout_weatherfuture_title, 47);
    viewIndexById.put(R.id.weatherfuture_arrow, 48);
    viewIndexById.put(R.id.weatherfuture_content, 49);
    viewIndexById.put(R.id.weather_future_lv, 50);
    viewIndexById.put(R.id.weather_trend, 51);
    viewIndexById.put(R.id.date, 52);
    viewIndexById.put(R.id.weather_date1, 53);
    viewIndexById.put(R.id.weather_date2, 54);
    viewIndexById.put(R.id.weather_date3, 55);
    viewIndexById.put(R.id.weather_date4, 56);
    viewIndexById.put(R.id.weather_date5, 57);
    viewIndexById.put(R.id.weather_date6, 58);
    viewIndexById.put(R.id.weather_date7, 59);
    viewIndexById.put(R.id.weather_noload, 60);
    viewIndexById.put(R.id.weather_noload_text, 61);
    viewIndexById.put(R.id.weather_other, 62);
    viewIndexById.put(R.id.weather_radio, 63);
    viewIndexById.put(R.id.weather_taifeng, 64);
    // The highest slot is 65, so the constructor asks mapBindings for 66 entries: 65 id slots plus
    // the root at 0. Adding a view means adding a slot here, raising that count, and adding a
    // field with its cast.
    viewIndexById.put(R.id.weather_satellite, 65);
  }
  /**
   * Every view field is assigned once in the constructor from the slot that matches its id in
   * viewIndexById. Its declared type must match the widget the layout puts at that id, or the cast
   * there fails.
   */
  @NonNull
  public final android.widget.LinearLayout changeCity;
  @NonNull
  public final android.widget.LinearLayout date;
  @NonNull
  public final RelativeLayout layoutWeatherFutureTitle;
  @NonNull
  public final ImageView lifeIndexArrow;
  @NonNull
  public final LinearLayout lifeIndexContent;
  @NonNull
  public final RelativeLayout lifeIndexTitle;
  /**
   * The root RelativeLayout from slot 0. It is private and used only to clear the root's layout
   * tag in the constructor.
   */
  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * The project's own widget classes. The casts in the constructor succeed only if the layout
   * declares these classes, or subclasses of them, at the matching ids.
   */
  @NonNull
  public final TryRefreshableView trymyRV;
  @NonNull
  public final TryPullToRefreshScrollView trymySv;
  @NonNull
  public final LinearLayout weatherBaseInfo;
  @NonNull
  public final ImageButton weatherChangeCity;
  @NonNull
  public final TextView weatherCityName;
  @NonNull
  public final TextView weatherCold;
  @NonNull
  public final TextView weatherComfort;
  @NonNull
  public final TextView weatherDate1;
  @NonNull
  public final TextView weatherDate2;
  @NonNull
  public final TextView weatherDate3;
  @NonNull
  public final TextView weatherDate4;
  @NonNull
  public final TextView weatherDate5;
  @NonNull
  public final TextView weatherDate6;
  @NonNull
  public final TextView weatherDate7;
  @NonNull
  public final TextView weatherDescribe;
  @NonNull
  public final TextView weatherDressing;
  @NonNull
  public final TextView weatherDry;
  @NonNull
  public final TextView weatherEvaluation;
  @NonNull
  public final TextView weatherFire;
  @NonNull
  public final LinearLayoutForListView weatherFutureLv;
  @NonNull
  public final TextView weatherHaze;
  @NonNull
  public final TextView weatherHumidity;
  @NonNull
  public final RelativeLayout weatherLayoutCold;
  @NonNull
  public final RelativeLayout weatherLayoutComfort;
  @NonNull
  public final RelativeLayout weatherLayoutDressing;
  @NonNull
  public final RelativeLayout weatherLayoutDry;
  @NonNull
  public final RelativeLayout weatherLayoutFire;
  @NonNull
  public final RelativeLayout weatherLayoutHaze;
  @NonNull
  public final RelativeLayout weatherLayoutMildew;
  @NonNull
  public final RelativeLayout weatherLayoutStroke;
  @NonNull
  public final RelativeLayout weatherLayoutTraffic;
  @NonNull
  public final RelativeLayout weatherLayoutUmberlla;
  @NonNull
  public final RelativeLayout weatherLayoutUv;
  @NonNull
  public final TextView weatherMildew;
  @NonNull
  public final RelativeLayout weatherNoLoad;
  @NonNull
  public final TextView weatherNoLoadText;
  @NonNull
  public final LinearLayout weatherOther;
  @NonNull
  public final TextView weatherPressure;
  @NonNull
  public final TextView weatherQuality;
  @NonNull
  public final TextView weatherRadio;
  @NonNull
  public final TextView weatherSatellite;
  @NonNull
  public final TextView weatherStroke;
  @NonNull
  public final TextView weatherTaifeng;
  @NonNull
  public final TextView weatherTemp;
  @NonNull
  public final TextView weatherTempUnit;
  @NonNull
  public final TextView weatherTraffic;
  @NonNull
  public final TrendView weatherTrend;
  @NonNull
  public final TextView weatherUmberlla;
  @NonNull
  public final TextView weatherUpdate;
  @NonNull
  public final TextView weatherUv;
  @NonNull
  public final TextView weatherVisibility;
  @NonNull
  public final TextView weatherWindDirection;
  @NonNull
  public final ImageView weatherWindDirectionImg;
  @NonNull
  public final TextView weatherWindScale;
  @NonNull
  public final TextView weatherWindSpeed;
  @NonNull
  public final ImageView weatherWindSpeedIv;
  @NonNull
  public final ImageView weatherFutureArrow;
  @NonNull
  public final LinearLayout weatherFutureContent;
  @NonNull
  public final ImageButton weatherWorldIb;
  /**
   * Bit set of pending rebinds. It starts at -1 (all bits set), the constructor's invalidateAll
   * narrows it to 0x1, and executeBindings clears it to 0. Every read and write happens inside
   * synchronized(this), so hasPendingBindings sees a consistent value.
   */
  private long dirtyFlags = -1L;

  private ActivityWeatherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the number of observed local fields. This binding observes none, so onFieldChange never gets a
    // real field to handle.
    super(bindingComponent, root, 0);
    // Walks the view tree under root once and returns an array of length 66, one more than the
    // highest slot, 65. A slot whose id is absent from the inflated layout stays null, and the
    // casts below pass that null straight into the field.
    final Object[] bindings = mapBindings(bindingComponent, root, 66, includedLayouts, viewIndexById);
    this.changeCity = (android.widget.LinearLayout) bindings[3];
    this.date = (android.widget.LinearLayout) bindings[52];
    this.layoutWeatherFutureTitle = (android.widget.RelativeLayout) bindings[47];
    this.lifeIndexArrow = (android.widget.ImageView) bindings[23];
    this.lifeIndexContent = (android.widget.LinearLayout) bindings[24];
    this.lifeIndexTitle = (android.widget.RelativeLayout) bindings[22];
    // mapBindings puts the root in slot 0 because its tag, layout/activity_weather_0, ends in _0.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag that bindActivityWeather checked, once the root has been placed in
    // slot 0. Because of this, a second bind call on the same view fails the tag check and throws.
    this.rootLayout.setTag(null);
    this.trymyRV = (com.alnevex.xxtuincom.widget.weather.TryRefreshableView) bindings[1];
    this.trymySv = (com.alnevex.xxtuincom.widget.weather.TryPullToRefreshScrollView) bindings[2];
    this.weatherBaseInfo = (android.widget.LinearLayout) bindings[10];
    this.weatherChangeCity = (android.widget.ImageButton) bindings[5];
    this.weatherCityName = (android.widget.TextView) bindings[4];
    this.weatherCold = (android.widget.TextView) bindings[34];
    this.weatherComfort = (android.widget.TextView) bindings[46];
    this.weatherDate1 = (android.widget.TextView) bindings[53];
    this.weatherDate2 = (android.widget.TextView) bindings[54];
    this.weatherDate3 = (android.widget.TextView) bindings[55];
    this.weatherDate4 = (android.widget.TextView) bindings[56];
    this.weatherDate5 = (android.widget.TextView) bindings[57];
    this.weatherDate6 = (android.widget.TextView) bindings[58];
    this.weatherDate7 = (android.widget.TextView) bindings[59];
    this.weatherDescribe = (android.widget.TextView) bindings[21];
    this.weatherDressing = (android.widget.TextView) bindings[26];
    this.weatherDry = (android.widget.TextView) bindings[40];
    this.weatherEvaluation = (android.widget.TextView) bindings[20];
    this.weatherFire = (android.widget.TextView) bindings[30];
    this.weatherFutureLv = (com.alnevex.xxtuincom.widget.weather.LinearLayoutForListView) bindings[50];
    this.weatherHaze = (android.widget.TextView) bindings[36];
    this.weatherHumidity = (android.widget.TextView) bindings[12];
    this.weatherLayoutCold = (android.widget.RelativeLayout) bindings[33];
    this.weatherLayoutComfort = (android.widget.RelativeLayout) bindings[45];
    this.weatherLayoutDressing = (android.widget.RelativeLayout) bindings[25];
    this.weatherLayoutDry = (android.widget.RelativeLayout) bindings[39];
    this.weatherLayoutFire = (android.widget.RelativeLayout) bindings[29];
    this.weatherLayoutHaze = (android.widget.RelativeLayout) bindings[35];
    this.weatherLayoutMildew = (android.widget.RelativeLayout) bindings[43];
    this.weatherLayoutStroke = (android.widget.RelativeLayout) bindings[31];
    this.weatherLayoutTraffic = (android.widget.RelativeLayout) bindings[41];
    this.weatherLayoutUmberlla = (android.widget.RelativeLayout) bindings[37];
    this.weatherLayoutUv = (android.widget.RelativeLayout) bindings[27];
    this.weatherMildew = (android.widget.TextView) bindings[44];
    this.weatherNoLoad = (android.widget.RelativeLayout) bindings[60];
    this.weatherNoLoadText = (android.widget.TextView) bindings[61];
    this.weatherOther = (android.widget.LinearLayout) bindings[62];
    this.weatherPressure = (android.widget.TextView) bindings[13];
    this.weatherQuality = (android.widget.TextView) bindings[19];
    this.weatherRadio = (android.widget.TextView) bindings[63];
    this.weatherSatellite = (android.widget.TextView) bindings[65];
    this.weatherStroke = (android.widget.TextView) bindings[32];
    this.weatherTaifeng = (android.widget.TextView) bindings[64];
    this.weatherTemp = (android.widget.TextView) bindings[7];
    this.weatherTempUnit = (android.widget.TextView) bindings[8];
    this.weatherTraffic = (android.widget.TextView) bindings[42];
    this.weatherTrend = (com.alnevex.xxtuincom.widget.weather.TrendView) bindings[51];
    this.weatherUmberlla = (android.widget.TextView) bindings[38];
    this.weatherUpdate = (android.widget.TextView) bindings[6];
    this.weatherUv = (android.widget.TextView) bindings[28];
    this.weatherVisibility = (android.widget.TextView) bindings[14];
    this.weatherWindDirection = (android.widget.TextView) bindings[18];
    this.weatherWindDirectionImg = (android.widget.ImageView) bindings[17];
    this.weatherWindScale = (android.widget.TextView) bindings[11];
    this.weatherWindSpeed = (android.widget.TextView) bindings[16];
    this.weatherWindSpeedIv = (android.widget.ImageView) bindings[15];
    this.weatherFutureArrow = (android.widget.ImageView) bindings[48];
    this.weatherFutureContent = (android.widget.LinearLayout) bindings[49];
    this.weatherWorldIb = (android.widget.ImageButton) bindings[9];
    // Links this binding to the root view so it can be found from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true from here
    // until executeBindings runs.
    invalidateAll();
  }

  /**
   * Replaces whatever dirtyFlags holds with the single bit 0x1, then asks the base class to
   * schedule executeBindings. With no variables to track, this one bit is the only flag the
   * binding uses.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction, or from any later invalidateAll, until executeBindings resets
   * the flags. Right after the constructor dirtyFlags is 0x1, so this returns true.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Returns false for every id, including 0, which tells the base class nothing changed, so no
   * rebind is requested from here.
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
   * Runs when the scheduled rebind fires. With no bound expressions it writes nothing to the views
   * and only clears dirtyFlags, which turns hasPendingBindings false.
   */
  @Override
  protected final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Wraps an already inflated activity_weather root. The root's tag must be exactly
   * layout/activity_weather_0; any other tag, including null, throws a RuntimeException that shows
   * the tag found.
   */
  @NonNull
  public static ActivityWeatherBinding bindActivityWeather(@NonNull View view, @Nullable DataBindingComponent component) {
    // equals is called on the literal rather than on the tag, so a null tag takes the throw path
    // instead of causing a NullPointerException.
    if (!"layout/activity_weather_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWeatherBinding(component, view);
  }
}
