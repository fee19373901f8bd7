/*
 * Combined search page: the launch intent's search_type picks the hint text, a text watcher drives
 * SearchViewModel, and the view model's result, history and subway LiveData feed one
 * ComplexSearchAdapter. Voice launches put the spoken text into the search box, which runs it
 * through the same watcher as typed input. Focus and the soft keyboard follow the lifecycle:
 * onResume makes the box editable and shows the keyboard after 500 ms, and onPause cancels that
 * and hides it. openSearchResult chooses, by result type, between opening a page and starting a
 * view model query.
 */
package com.alnevex.xxtuincom.ui.search;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.ComplexSearchAdapter;
import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.databinding.ActivityMapLocationBinding;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.FooterModel;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.station.StationMsgActivity;
import com.alnevex.xxtuincom.ui.water.routedetail.RouteDetailActivity;
import com.alnevex.xxtuincom.ui.water.station.WaterStationActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.amap.api.maps.model.LatLng;

// 综合搜索
public class SearchActivity extends AppActivity {
    private final String TAG = SearchActivity.class.getName();

    public @interface Search_type {
    }

    public @interface Select_type {
    }

    /**
     * Starts at 0 and is replaced in onCreate by the intent extra; the voice and general entry
     * points set 1 and 4.
     */
    @Search_type
    int searchType = 0;
    ActivityMapLocationBinding binding;
    ComplexSearchAdapter adapter;
    SearchViewModel viewModel;

    Subscription subscription;

    // 语音搜索入口
    public static void startVoiceSearch(Context context, @Nullable String voiceText) {
        Intent intent = new Intent(context, SearchActivity.class);
        // Type 1 selects the hint for bus lines and stations; a null or empty voiceText leaves the
        // box empty.
        intent.putExtra("search_type", 1);
        intent.putExtra("voice_text", voiceText);
        context.startActivity(intent);
    }


    // 常规入口
    public static void startGeneralSearch(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        // Type 4 selects the general hint.
        intent.putExtra("search_type", 4);
        context.startActivity(intent);
    }


    /**
     * Any int can be passed; types other than 1 and 4 keep the layout's own hint.
     */
    public static void startWithType(AppActivity activity, @Search_type int type, int requestCode) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("search_type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    public ViewHolderAdapterDelegate.OnClickListener<ComplexSearchModel> itemClickListener = new SearchHistoryItemClickListener(this);
    public BaseAdapterDelegate.OnClickListener<FooterModel> footerClickListener = new ClearSearchHistoryClickListener(this);

    TextWatcher searchTextWatcher = new SearchTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_location);
        // The watcher is attached before the voice text is set below, so setText runs the voice
        // text through it.
        binding.cSearchEdit.addTextChangedListener(searchTextWatcher);
        binding.tvCancel.setOnClickListener(new CloseClickListener(this));
        setStatusBarColor(R.color.color_ffffff);
        searchType = getIntent().getIntExtra("search_type", 0);
        switch (searchType) {
            case 1:
                binding.cSearchEdit.setHint("搜索公交线路、车站");
                break;
            case 4:
                binding.cSearchEdit.setHint("搜地点、查公交、找线路");
                break;
            default:
                break;
        }
        binding.cLocationList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ComplexSearchAdapter(this, itemClickListener, footerClickListener);
        binding.cLocationList.setAdapter(adapter);
        // History loading starts only after all three observers are attached.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        viewModel.resultLiveData.observe(this, new SearchResultObserver(this));
        viewModel.historyLiveData.observe(this, new SearchHistoryObserver(this));
        viewModel.subWayLiveData.observe(this, new SubWayResultObserver(this));
        viewModel.loadHistory();
        // 语音输入的文字
        String voiceText = getIntent().getStringExtra("voice_text");
        // TextUtils.isEmpty treats null and empty alike, so general launches skip this step.
        if (!TextUtils.isEmpty(voiceText)) {
            binding.cSearchEdit.setText(voiceText);
        }
    }

    /**
     * Shows the error first, then switches the list to its empty state.
     */
    public final void showSearchError(Throwable throwable) {
        showError(throwable);
        binding.cLocationList.showEmpty();
    }


    // 设置键盘可编辑
    private void setEditable(boolean editable) {
        binding.cSearchEdit.setFocusable(editable);
        binding.cSearchEdit.setFocusableInTouchMode(editable);
        if (editable) {
            binding.cSearchEdit.requestFocus();
        }
        // Kept final because the delayed emission passes it to ShowKeyboardAction as its value.
        final InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (!editable) {
            // Cancelling the pending emission stops the keyboard from appearing after the page has
            // paused; nulling the field makes a later pause do nothing here.
            if (subscription != null) {
                subscription.unsubscribe();
                subscription = null;
            }
            if (inputMgr != null) {
                inputMgr.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } else {
            // 延迟500毫秒后弹出键盘
            subscription = Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
                // The 500 ms delay runs on the computation scheduler, and delivery switches to the
                // main thread for the keyboard call; errors are only printed.
                subscriber.onNext(inputMgr);
                subscriber.onCompleted();
            }).delay(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowKeyboardAction(this), Throwable::printStackTrace);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restores focus and schedules the keyboard; onPause undoes both.
        setEditable(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setEditable(false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 按结果类型打开对应页面
    static void openSearchResult(SearchActivity activity, ComplexSearchModel model) {
        // Dispatches on model.type. Types 0 to 4 and 8 open a page directly, 5 and 6 go through
        // view model requests, and any unlisted type does nothing.
        switch (model.type) {
            case 0:
                // Type 0 copies the route id, name, both terminal names and the direction into a
                // RealBusModel for the live bus page.
                RealBusActivity.RealBusModel realBusModel = new RealBusActivity.RealBusModel();
                realBusModel.route_id = model.i;
                realBusModel.route_name = model.n;
                realBusModel.start_name = model.start;
                realBusModel.end_name = model.end;
                realBusModel.direction = model.d;
                RealBusActivity.start(activity.getContext(), realBusModel);
                break;
            case 1:
                StationMsgActivity.start(activity, model.i, model.n);
                break;
            case 2:
                // Type 2 passes lat and lon as stored, while type 8 converts them with amapToWgs
                // first.
                SearchMapResultActivity.start(activity.getContext(), model.n, model.km, model.lat, model.lon);
                break;
            case 3:
                RouteDetailActivity.start(activity.getContext(), model.i, model.d);
                break;
            case 4:
                WaterStationActivity.start(activity.getContext(), model.i, model.n, model.lat, model.lon);
                break;
            case 5:
                // Types 5 and 6 open nothing directly; they only start view model queries keyed by
                // model.i.
                activity.viewModel.queryStations(model.i);
                break;
            case 6:
                GPSTOAMAP.amapToWgs(model.lon, model.lat);
                activity.viewModel.queryLines(model.i);
                break;
            case 8:
                // amapToWgs takes longitude first; the returned LatLng is read back as latitude,
                // then longitude, for the map result page.
                LatLng latLng = GPSTOAMAP.amapToWgs(model.lon, model.lat);
                SearchMapResultActivity.start(activity.getContext(), model.n, model.km, latLng.latitude, latLng.longitude);
                break;
            default:
                break;
        }
    }
}
