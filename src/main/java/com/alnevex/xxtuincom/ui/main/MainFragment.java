/*
 * Builds the home page: search bar, rolling notice strip, current weather and forecast, ad banner,
 * recent search history, the channel grid for the chosen travel mode and the first saved route.
 * onCreateView inflates the data-binding layout and wires the click listeners. onViewCreated fills
 * the notices and fires the weather and ad requests, whose callbacks in this package write into
 * the shared binding field. Whenever onHiddenChanged reports the fragment shown, it rebuilds
 * history, mode icon, channels and saved routes, so these reflect changes made on other screens.
 */
package com.alnevex.xxtuincom.ui.main;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.ChanelAdapter;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.GetModuleQuery;
import com.alnevex.xxtuincom.data.request.SendAdShowCount;
import com.alnevex.xxtuincom.data.request.SortAdvertisementQuery;
import com.alnevex.xxtuincom.data.request.WeatherQuery;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;
import com.alnevex.xxtuincom.data.resultData.WeatherFutureResult;
import com.alnevex.xxtuincom.data.resultData.WeatherNowResult;
import com.alnevex.xxtuincom.databinding.FragmentMainBinding;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.tool.CollectionUtil;
import com.alnevex.xxtuincom.tool.DataHelper;
import com.alnevex.xxtuincom.ui.BaseFragment;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.alnevex.xxtuincom.ui.search.SearchMapResultActivity;
import com.alnevex.xxtuincom.ui.search.SearchViewModel;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.station.StationMsgActivity;
import com.alnevex.xxtuincom.ui.water.routedetail.RouteDetailActivity;
import com.alnevex.xxtuincom.ui.water.station.WaterStationActivity;
import com.alnevex.xxtuincom.widget.MarqueenTextView.SimpleMF;

import java.util.ArrayList;
import java.util.List;
import com.amap.api.maps.model.LatLng;

public class MainFragment extends BaseFragment {

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by openHistoryItem, which queries subway stations or lines through it and observes its
     * subWayLiveData.
     */
    SearchViewModel searchViewModel;
    ChanelAdapter chanelAdapter;
    /**
     * RouteCollectionCallback clears this after its first successful load, so the scroll view
     * returns to the top only once per fragment instance.
     */
    boolean firstLoad = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without a parent.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false);
        binding.searchLayout.setOnClickListener(new SearchClickListener(this));
        binding.horizontalScrollView.setVerticalScrollBarEnabled(false);
        binding.modeIcon.setOnClickListener(new ModeClickListener(this));
        binding.allCollectText.setOnClickListener(new RealTimeBusClickListener(this));

        return binding.getRoot();
    }

    /**
     * Set in onCreateView and used by the callbacks and listeners in this package, so it must
     * exist before any of them run.
     */
    FragmentMainBinding binding;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        SimpleMF<AdvertisementResult> marqueenAdapter = new SimpleMF(getContext());
        List<AdvertisementResult> bulletins = AppPreference.getInstance().getMainNotices();
        // With no stored notices the whole strip is hidden. Otherwise it flips only for two or
        // more notices, since a single notice has nothing to flip to.
        if (bulletins == null || bulletins.size() <= 0) {
            binding.noticeLayout.setVisibility(View.GONE);
        } else {
            marqueenAdapter.setData(bulletins);
            binding.marqueeView.setMarqueeFactory(marqueenAdapter);
            if (bulletins.size() > 1) binding.marqueeView.startFlipping();
            marqueenAdapter.setOnItemClickListener(new AdvertClickListener(this));
        }

        // Current conditions and forecast are two separate requests for the same city code, each
        // with its own callback.
        WeatherQuery weatherQuery = new WeatherQuery();
        weatherQuery.city = "59287";
        HttpDataController.getInstance().requestWithClass("weather/shikuang", weatherQuery,
                WeatherNowResult.class, new WeatherNowCallback(this));
        WeatherQuery futureWeatherQuery = new WeatherQuery();
        futureWeatherQuery.city = "59287";
        HttpDataController.getInstance().requestWithClass("weather/future", futureWeatherQuery,
                WeatherFutureResult.class, new WeatherFutureCallback(this));

        SortAdvertisementQuery query = new SortAdvertisementQuery();
        query.positoinid = "4";
        // The reply is parsed as a list through AdvertisementListToken and handed to
        // AdBannerCallback.
        HttpDataController.getInstance().requestWithTypeToken("system/advertise/getAd",query, new AdvertisementListToken(this), new AdBannerCallback(this));

    }

    /**
     * Reports a click on the ad with this id to the server. The callback argument is null, so
     * nothing here handles the reply.
     */
    public static void sendAdClick(String adid) {
        SendAdShowCount showCount = new SendAdShowCount();
        showCount.adid = adid;
        BaseRequest request = new BaseRequest(showCount);
        HttpDataController.getInstance().httpWebDataAsyn("system/advertise/actionClick", request, Object.class, null);
    }

    /**
     * Empty target called by ChanelItemClickListener.
     */
    static final void noOp(){}

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // All the work runs only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            // Old history rows are removed first; otherwise each show would append another copy.
            binding.historyLayout.removeAllViews();
            List<ComplexSearchModel> searchList = HistoryPreference.getInstance().getHistory();
            ComplexSearchModel.sortSearchListByTime(searchList);
            // At most five entries are shown: 7 entries give 5, 4 give 4 and 0 give none.
            int adapterCount = searchList.size() > 4 ? 5 : searchList.size();

            for (int i = 0; i < adapterCount; i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_main_history, null, false);
                // Padding of 10 dp on the left and right, converted to pixels for this screen.
                view.setPadding(AppTool.dpToPx(getContext(), 10.0F), 0, AppTool.dpToPx(getContext(), 10.0F), 0);
                TextView txHistory = (TextView) view.findViewById(R.id.tv_history);
                txHistory.setText(searchList.get(i).n);
                binding.historyLayout.addView(view);
                // The listener gets the whole sorted list and this row's index.
                txHistory.setOnClickListener(new ComplexSearchClickListener(this, searchList, i));
            }
            boolean isRequestOnline = true;
            // Mode codes 100, 101 and 102 pick the passenger, driver and tourist icons; any other
            // value falls back to the passenger icon.
            switch (DataHelper.getLocalMode(getContext())) {
                case 100:
                    binding.modeIcon.setImageResource(R.drawable.ic_mode_passenger);
                    break;
                case 101:
                    binding.modeIcon.setImageResource(R.drawable.ic_mode_driver);
                    break;
                case 102:
                    binding.modeIcon.setImageResource(R.drawable.ic_mode_tourist);
                    break;
                default:
                    binding.modeIcon.setImageResource(R.drawable.ic_mode_passenger);
                    break;
            }
            int mode = DataHelper.getLocalMode(getContext());
            // Same mapping as the icon: 101 gives driver and 102 tourist, while 100 or any other
            // code gives passenger.
            String moduleType = mode == 101 ? "driver"
                : mode == 102 ? "tourist"
                    : "passenger";
            List<GetModuleResult> allModuleList = (List<GetModuleResult>)DataHelper.loadObject(getContext(), "all_mode_local");
            // With no locally saved channels, only the modules for the current mode type are
            // requested, and ChannelListCallBack handles them.
            if (DataHelper.loadLocalChannels(getContext()) == null) {
                HttpDataController.getInstance().httpWebDataAsyn(
                        "system/module/listModules", new BaseRequest<>(new GetModuleQuery(moduleType)),
                        new ModuleListTypeToken(this).getType(), new ChannelListCallBack(this, mode));
            } else if (!isRequestOnline && allModuleList != null && allModuleList.size() != 0) {
                List<GetModuleResult> localChannels = DataHelper.loadLocalChannels(getContext());
                List<Object> showList = new ArrayList<>();
                // Keeps modules found in both lists, in allModuleList order, and copies isNew and
                // isDefault from the local entry with the same moduleNo. A moduleNo that appears
                // twice in localChannels adds the module twice.
                for (int i = 0; i < allModuleList.size(); i++) {
                    for (int j = 0; j < localChannels.size(); j++) {
                        if (localChannels.get(j).moduleNo.equals(allModuleList.get(i).moduleNo)) {
                            allModuleList.get(i).isNew = localChannels.get(j).isNew;
                            allModuleList.get(i).isDefault = localChannels.get(j).isDefault;
                            showList.add(allModuleList.get(i));
                        }
                    }
                }
                // The matched list is saved before the blank entry below is appended, so the
                // stored channels never include it.
                DataHelper.saveLocalChannels(getContext(), mode, showList);

                // A blank GetModuleResult is appended as the last grid item.
                showList.add(new GetModuleResult());

                chanelAdapter = new ChanelAdapter(getActivity(), ChanelItemClickListener.INSTANCE);
                chanelAdapter.mList = showList;

                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                binding.recycler.setLayoutManager(layoutManager);
                binding.recycler.setAdapter(chanelAdapter);
            } else {
                // Otherwise the full module list is requested without a mode type and passed to
                // ChannelMergeCallBack with the current mode.
                HttpDataController.getInstance().httpWebDataAsyn(
                        "system/module/listModules", new BaseRequest<>(new GetModuleQuery()),
                        new MergedModuleListTypeToken(this).getType(), new ChannelMergeCallBack(this, mode));
            }

            // The saved-route card loads only for a logged-in user in mode 100; in every other
            // case it is hidden.
            if (LoginResultPreference.getInstance().isLoggedIn() && DataHelper.getLocalMode(getContext()) == 100) {
                CollectionUtil.getInstance().loadAllCollections(new RouteCollectionCallback(this));
            } else {
                binding.collectLayout.setVisibility(View.GONE);
            }

        }
    }

    // Opens the screen matching the type of a search history entry.
    static void openHistoryItem(MainFragment fragment, ComplexSearchModel model) {
        // Type 7 and any type not listed do nothing.
        switch (model.type) {
            case 0: {
                RealBusActivity.RealBusModel busModel = new RealBusActivity.RealBusModel();
                busModel.route_id = model.i;
                busModel.route_name = model.n;
                busModel.start_name = model.start;
                busModel.end_name = model.end;
                busModel.direction = model.d;
                RealBusActivity.start(fragment.getContext(), busModel);
                break;
            }
            case 1:
                StationMsgActivity.start(fragment.getContext(), model.i, model.n);
                break;
            case 2:
                SearchMapResultActivity.start(fragment.getContext(), model.n, model.km, model.lat, model.lon);
                break;
            case 3:
                RouteDetailActivity.start(fragment.getContext(), model.i, model.d);
                break;
            case 4:
                WaterStationActivity.start(fragment.getContext(), model.i, model.n, model.lat, model.lon);
                break;
            case 5:
                fragment.searchViewModel.queryStations(model.i);
                // Earlier observers are removed first, so a previous history tap does not also
                // react to the new subway result.
                fragment.searchViewModel.subWayLiveData.removeObservers(fragment);
                fragment.searchViewModel.subWayLiveData.observe(fragment, new SubWayMapObserver(fragment));
                break;
            case 6: {
                GPSTOAMAP.wgsToAmap(model.lon, model.lat);
                fragment.searchViewModel.queryLines(model.i);
                // The same reset as for type 5, so only the title observer handles this result.
                fragment.searchViewModel.subWayLiveData.removeObservers(fragment);
                fragment.searchViewModel.subWayLiveData.observe(fragment, new SubWayTitleObserver(fragment));
                break;
            }
            case 8: {
                // Type 8 coordinates are converted with amapToWgs before the map search starts,
                // whereas type 2 passes them unchanged.
                LatLng latLng = GPSTOAMAP.amapToWgs(model.lon, model.lat);
                SearchMapResultActivity.start(fragment.getContext(), model.n, model.km, latLng.latitude, latLng.longitude);
                break;
            }
            default:
                break;
        }
    }

}
