/*
 * Runs the weather screen for one city. onCreate binds the views and listeners and requests the
 * whole weather for the default station code. The named callbacks receive the replies and work on
 * state shared through the activity: cityId and cityName, the day, high and low lists that
 * setFutureData fills and drawTrend reads, and the suggestions behind the life-index rows. Results
 * reach the views through handleMessage on the main looper. hideLoading closes the loading dialog
 * and winds back a running pull-to-refresh.
 */
package com.alnevex.xxtuincom.ui.weather;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.model.WeatherAirquality;
import com.alnevex.xxtuincom.data.model.WeatherFutureModel;
import com.alnevex.xxtuincom.data.model.WeatherNowModel;
import com.alnevex.xxtuincom.data.model.WeatherSuggestion;
import com.alnevex.xxtuincom.data.request.WeatherQuery;
import com.alnevex.xxtuincom.data.resultData.WeatherAllResult;
import com.alnevex.xxtuincom.data.resultData.WeatherCodeResult;
import com.alnevex.xxtuincom.data.resultData.WeatherFutureResult;
import com.alnevex.xxtuincom.databinding.ActivityWeatherBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.weather.model.WeatherFuture;
import com.alnevex.xxtuincom.widget.weather.TrendView;
import com.alnevex.xxtuincom.widget.weather.TryRefreshableView;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气: current conditions, life indexes, the forecast list and its temperature trend for one city
 * (a weather station code, Guangzhou's by default), with city switch and pull to refresh.
 * Handler messages: 1 shows a whole-weather result (obj), 2 draws the trend from the day lists,
 * 3 marks a forecast-only result as shown.
 */
public class WeatherActivity extends AppActivity implements Handler.Callback {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WeatherActivity.class));
    }

    ActivityWeatherBinding binding;
    /**
     * Default station code, sent as query.city. refresh reloads whichever code is stored here.
     */
    String cityId = "59287";
    String cityName = "广州";
    /**
     * Filled by CityListCallBack; cityNames[i] names cityList.get(i).
     */
    List<WeatherCodeResult> cityList;
    String[] cityNames;
    /**
     * One entry per forecast day, in order: the day name, the high and the low (null when the
     * server gave no number).
     */
    final List<String> dayList = new ArrayList<>();
    final List<Integer> highList = new ArrayList<>();
    final List<Integer> lowList = new ArrayList<>();
    /**
     * The handler is bound to the main looper with this activity as its callback, so messages sent
     * from any thread are handled in handleMessage on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Starts empty, so indexClick finds nothing before the first result arrives. showWeather
     * replaces it with each result.
     */
    private List<WeatherSuggestion> suggestions = new ArrayList<>();
    /**
     * indexLayouts and indexTexts are parallel arrays: entry i of each belongs to the same index
     * row, and suggestion i fills that row.
     */
    private View[] indexLayouts;
    private TextView[] indexTexts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(this, R.layout.activity_weather);
        setToolbarTitle("天气", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        binding.weatherCityName.setText(cityName);
        // The refresh view is given the scroll view it wraps and the listener that runs on a pull.
        binding.trymyRV.scrollView = binding.trymySv;
        binding.trymyRV.refreshListener = new PullRefreshListener(this);
        binding.lifeIndexTitle.setOnClickListener(new ToggleFirstPanelListener(this));
        binding.layoutWeatherFutureTitle.setOnClickListener(new ToggleSecondPanelListener(this));
        binding.changeCity.setOnClickListener(new ChangeCityClickListener(this));
        binding.weatherChangeCity.setOnClickListener(new ChangeCityClickListener(this));
        binding.weatherWorldIb.setOnClickListener(new ResetCityClickListener(this));
        binding.weatherNoLoad.setOnClickListener(new RefreshClickListener(this));
        binding.weatherRadio.setOnClickListener(new LdtPageClickListener(this));
        binding.weatherTaifeng.setOnClickListener(new TyphoonPageClickListener(this));
        binding.weatherSatellite.setOnClickListener(new AirPageClickListener(this));
        // Suggestion i is shown in layout i, so this order of eleven layouts must match indexTexts
        // below.
        indexLayouts = new View[]{binding.weatherLayoutDressing, binding.weatherLayoutUv, binding.weatherLayoutFire,
                binding.weatherLayoutStroke, binding.weatherLayoutCold, binding.weatherLayoutHaze, binding.weatherLayoutUmberlla,
                binding.weatherLayoutDry, binding.weatherLayoutTraffic, binding.weatherLayoutMildew, binding.weatherLayoutComfort};
        indexTexts = new TextView[]{binding.weatherDressing, binding.weatherUv, binding.weatherFire, binding.weatherStroke,
                binding.weatherCold, binding.weatherHaze, binding.weatherUmberlla, binding.weatherDry, binding.weatherTraffic,
                binding.weatherMildew, binding.weatherComfort};
        // Every layout gets its own listener. indexClick then finds the tapped layout by identity.
        for (View layout : indexLayouts) {
            layout.setOnClickListener(new IndexClickListener(this));
        }
        loadWeather(cityId);
    }

    /**
     * Current conditions, indexes and forecast in one request.
     */
    final void loadWeather(String cityId) {
        WeatherQuery query = new WeatherQuery();
        query.city = cityId;
        // The reply goes to WeatherInfoCallBack.
        HttpDataController.getInstance().requestWithClass("weather/all", query, WeatherAllResult.class, new WeatherInfoCallBack(this));
    }

    /**
     * The forecast alone, for a whole-weather result that came without one.
     */
    final void loadFutureWeather() {
        WeatherQuery query = new WeatherQuery();
        query.city = cityId;
        HttpDataController.getInstance().requestWithClass("weather/future", query, WeatherFutureResult.class, new FutureWeatherCallBack(this));
    }

    final void refresh() {
        loadWeather(cityId);
    }

    /**
     * Loads the city list the first time; its callback calls this again to show the dialog.
     */
    final void showCityDialog() {
        if (cityNames == null) {
            // The list is loaded only once. While cityNames is null, the list is requested and
            // this call returns without showing a dialog.
            HttpDataController.getInstance().requestWithTypeToken("weather/city", null, new CityListType(this), new CityListCallBack(this));
            return;
        }
        // The dialog lists cityNames in order, and CityPickListener receives the picked position.
        new AlertDialog.Builder(this).setTitle("选择城市").setItems(cityNames, new CityPickListener(this)).show();
    }

    /**
     * Shows the details of the tapped life index.
     */
    final void indexClick(View view) {
        // The loop is bounded by both the layouts and the suggestions, so a layout with no
        // matching suggestion opens nothing.
        for (int i = 0; i < indexLayouts.length && i < suggestions.size(); i++) {
            if (indexLayouts[i] == view) {
                WeatherSuggestion suggestion = suggestions.get(i);
                new AlertDialog.Builder(this).setTitle(suggestion.name).setMessage(suggestion.details)
                        .setPositiveButton("确定", null).show();
            }
        }
    }

    /**
     * Empties the trend's four value lists and redraws it blank.
     */
    final void clearChart() {
        TrendView trend = binding.weatherTrend;
        trend.topValues.clear();
        trend.lowValues.clear();
        trend.topLabels.clear();
        trend.lowLabels.clear();
        trend.invalidate();
    }

    final void clearForecastViews() {
        binding.weatherFutureLv.removeAllViews();
    }

    /**
     * Fills the day lists and the forecast rows. A text such as "多云转小雨" is the day's weather,
     * then the night's.
     */
    final void setFutureData(List<WeatherFutureModel> futureList) {
        // Appends to dayList, highList and lowList; the lists are not cleared here.
        List<WeatherFuture> futures = new ArrayList<>();
        for (WeatherFutureModel model : futureList) {
            WeatherFuture future = new WeatherFuture();
            future.date = model.date;
            future.weekday = model.day;
            future.wind = model.wind;
            // The raw high and low get a degree sign for display, while parseTemperature turns
            // them into numbers for the trend.
            future.high = model.high + "°";
            future.low = model.low + "°";
            // String.valueOf turns a null text into "null". Splitting with limit 2 gives a single
            // part when there is no 转, so day and night then share that text. For example, "晴"
            // gives 晴 for both, and "多云转小雨" gives 多云 and 小雨.
            String[] texts = String.valueOf(model.text).split("转", 2);
            future.dayWeather = texts[0];
            future.nightWeather = texts[texts.length - 1];
            futures.add(future);
            dayList.add(model.day);
            highList.add(parseTemperature(model.high));
            lowList.add(parseTemperature(model.low));
        }
        FutureAdapter adapter = new FutureAdapter(this, futures);
        binding.weatherFutureLv.adapter = adapter;
        // Rows are added directly as children, one per adapter item, each built with no recycled
        // view.
        for (int i = 0; i < adapter.getCount(); i++) {
            binding.weatherFutureLv.addView(adapter.getView(i, null, binding.weatherFutureLv));
        }
    }

    /**
     * Returns null for a null or non-numeric text, because trim throws NullPointerException and
     * valueOf throws NumberFormatException, both of which are caught. " 25" parses to 25.
     */
    private static Integer parseTemperature(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Closes the loading dialog and a running pull-to-refresh.
     */
    final void hideLoading() {
        dismissDialog();
        TryRefreshableView refreshView = binding.trymyRV;
        // Only in state 4 is the header reset. The state becomes 1, the arrow animation stops, the
        // text resets, and the scroller moves the header by hiddenMargin minus its top margin, so
        // it ends at hiddenMargin.
        if (refreshView.state == 4) {
            refreshView.state = 1;
            refreshView.arrowImage.clearAnimation();
            refreshView.statusText.setText("下拉刷新");
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshView.headerView.getLayoutParams();
            refreshView.scroller.startScroll(0, lp.topMargin, 0, refreshView.hiddenMargin - lp.topMargin);
            refreshView.invalidate();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            showWeather((WeatherAllResult) msg.obj);
        } else if (msg.what == 2) {
            drawTrend();
        } else if (msg.what == 3) {
            binding.weatherNoLoad.setVisibility(View.GONE);
        }
        // Returns true for every message; what values other than 1 to 3 are ignored.
        return true;
    }

    private void showWeather(WeatherAllResult result) {
        binding.weatherNoLoad.setVisibility(View.GONE);
        // The update time is also handed to the refresh view as its last-update text.
        binding.weatherUpdate.setText(result.updatetime + " 发布");
        binding.trymyRV.lastUpdateText = result.updatetime;
        // Current conditions and air quality are each filled only when present. A missing block
        // leaves its views with their earlier text.
        WeatherNowModel now = result.all.shikuang;
        if (now != null) {
            binding.weatherTemp.setText(now.temperature);
            binding.weatherWindScale.setText("风力 " + now.wind_scale);
            binding.weatherHumidity.setText("湿度 " + now.humidity);
            binding.weatherPressure.setText("气压 " + now.pressure);
            binding.weatherVisibility.setText("能见度 " + now.visibility);
            binding.weatherWindSpeed.setText(now.wind_speed);
            binding.weatherWindDirection.setText(now.wind_direction);
        }
        WeatherAirquality air = result.all.airquality;
        if (air != null) {
            binding.weatherQuality.setText(air.plam);
            binding.weatherEvaluation.setText(air.opinion);
            binding.weatherDescribe.setText(air.describe);
        }
        // A null suggestion list becomes empty, which hides all eleven index rows below.
        suggestions = result.all.suggestion == null ? new ArrayList<WeatherSuggestion>() : result.all.suggestion;
        // Rows beyond the number of suggestions are hidden. For example, eight suggestions show
        // rows 0 to 7 and hide the last three.
        for (int i = 0; i < indexLayouts.length; i++) {
            if (i < suggestions.size()) {
                indexLayouts[i].setVisibility(View.VISIBLE);
                indexTexts[i].setText(suggestions.get(i).name);
            } else {
                indexLayouts[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Up to seven columns, centred on the middle of the day's highs and lows; a day without a high
     * gets TrendView's gap value 100.
     */
    private void drawTrend() {
        TrendView trend = binding.weatherTrend;
        // Only the first seven days are drawn, even if more were loaded.
        int days = Math.min(7, dayList.size());
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < days; i++) {
            if (highList.get(i) != null) max = Math.max(max, highList.get(i));
            if (lowList.get(i) != null) min = Math.min(min, lowList.get(i));
        }
        // With no highs, max takes the lowest low, or 0 when there are no lows either; with no
        // lows, min takes max. For example, highs 30 and 28 with lows 22 and 20 give max 30, min
        // 20 and middle 25.
        if (max == Integer.MIN_VALUE) max = min == Integer.MAX_VALUE ? 0 : min;
        if (min == Integer.MAX_VALUE) min = max;
        // Integer division truncates, so a max of 31 and a min of 20 give a middle of 25.
        int middle = (max + min) / 2;
        trend.maxTemp = max;
        trend.minTemp = min;
        // Before layout the view's width and height are 0. In that case the screen width and an 80
        // dp baseline are used; otherwise baseY is half the view's height.
        int width = trend.getWidth() > 0 ? trend.getWidth() : getResources().getDisplayMetrics().widthPixels;
        trend.baseY = trend.getHeight() > 0 ? trend.getHeight() / 2 : (int) (80 * getResources().getDisplayMetrics().density);
        TextView[] dates = {binding.weatherDate1, binding.weatherDate2, binding.weatherDate3, binding.weatherDate4,
                binding.weatherDate5, binding.weatherDate6, binding.weatherDate7};
        for (int i = 0; i < 7; i++) {
            // Each column is centred in its seventh of the width. For example, a width of 700 puts
            // columns at 50, 150 and so on up to 650.
            trend.xPositions[i] = width * (2 * i + 1) / 14;
            // Date labels beyond the available days are cleared.
            dates[i].setText(i < days ? dayList.get(i) : "");
        }
        for (int i = 0; i < days; i++) {
            Integer high = highList.get(i);
            // A missing low is plotted at the middle, which is an offset of 0.
            Integer low = lowList.get(i) == null ? middle : lowList.get(i);
            // Values are stored as offsets from the middle: a high of 30 with a middle of 25
            // stores 5. A missing high stores 100 with a label of 0.
            trend.topValues.add(high == null ? 100 : high - middle);
            trend.topLabels.add(high == null ? 0 : high);
            trend.lowValues.add(low - middle);
            trend.lowLabels.add(low);
        }
        trend.invalidate();
    }
}
