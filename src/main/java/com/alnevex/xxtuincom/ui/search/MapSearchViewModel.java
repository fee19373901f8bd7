/*
 * Holds the state for map search: three lazily created LiveData carry search results, saved
 * history and a reverse-geocoded address, each wrapped in ViewModelResponse as a success or a
 * failure. History is read from HistoryPreference on the first load and cached, and each publish
 * sorts a copy by time. The class listens to AMap POI and geocode searches; POI results become
 * MapSearchModel lists, and reverse geocoding becomes one address string. All publishing uses
 * LiveData.setValue, so the constructor and these callbacks must run on the main thread.
 */
package com.alnevex.xxtuincom.ui.search;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.ui.BaseViewModel;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.search.model.MapSearchModel;

import java.util.ArrayList;
import java.util.List;

public class MapSearchViewModel extends BaseViewModel implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    private MutableLiveData<ViewModelResponse<List<MapSearchModel>>> resultLiveData;

    /**
     * Created on first access, so callers and the search callbacks share one instance from then
     * on.
     */
    public final MutableLiveData<ViewModelResponse<List<MapSearchModel>>> getResults() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }

    private MutableLiveData<ViewModelResponse<List<MapSearchModel>>> historyLiveData;

    public final MutableLiveData<ViewModelResponse<List<MapSearchModel>>> getHistory() {
        if (historyLiveData == null) {
            historyLiveData = new MutableLiveData<>();
        }
        return historyLiveData;
    }

    private MutableLiveData<ViewModelResponse<String>> addressLiveData;

    public final MutableLiveData<ViewModelResponse<String>> getAddress() {
        if (addressLiveData == null) {
            addressLiveData = new MutableLiveData<>();
        }
        return addressLiveData;
    }

    Application application;

    public MapSearchViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        // Runs during construction; getHistory creates its LiveData on demand, so the value is set
        // before any observer attaches and is delivered when one does.
        this.loadHistory();
    }

    List<MapSearchModel> historyList;

    public final void loadHistory() {
        // Preferences are read only while historyList is null; later calls reuse the cached list,
        // so entries saved elsewhere afterwards appear only if historyList is reset.
        if (historyList == null) {
            historyList = HistoryPreference.getInstance().getMapLocations();
        }
        // Sorting a copy leaves the cached list in its stored order.
        List<MapSearchModel> list = new ArrayList<>(historyList);
        MapSearchModel.sortSearchListByTime(list);
        getHistory().setValue(ViewModelResponse.success(list));
    }


    // 搜索 searchKey
    String searchKey;
    // 地图搜索
    PoiSearch.Query poiQuery;

    // Poi搜索-查询
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only the success code yields data; any other code publishes a failure that names the
        // code.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // A null result, query or POI list, or an empty POI list, is reported as a successful
            // empty list rather than as an error.
            if (result != null && result.getQuery() != null && result.getPois() != null && result.getPois().size() > 0) {
                List<PoiItem> poiItems = result.getPois();
                String poiStrings = poiItems.toString();
                List<MapSearchModel> list = new ArrayList<>();
                for (int i = 0; i < poiItems.size(); i++) {
                    PoiItem poiItem = poiItems.get(i);
                    // POIs with an empty snippet are dropped: for results A, B (empty snippet) and
                    // C, the published list holds A and C, and if every snippet is empty the list
                    // is empty but still a success.
                    if (!poiItem.getSnippet().equals("")) {
                        MapSearchModel model = new MapSearchModel();
                        model.name = poiItem.getTitle();
                        model.lat = poiItem.getLatLonPoint().getLatitude();
                        model.lon = poiItem.getLatLonPoint().getLongitude();
                        // The address joins province, city, district and snippet with no
                        // separator; accuracy holds the POI distance, and key holds the current
                        // searchKey.
                        model.address = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                        model.accuracy = poiItem.getDistance();
                        model.key = searchKey;
                        list.add(model);
                    }
                }
                getResults().setValue(ViewModelResponse.success(list));
            } else {
                getResults().setValue(ViewModelResponse.success(new ArrayList<MapSearchModel>()));
            }
        } else {
            getResults().setValue(ViewModelResponse.failure(new ServerException("rCode错误:" + rCode)));
        }
    }

    // Poi搜索-建议
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * 按地址 搜索坐标
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    /**
     * 按坐标 获取下坐标的详细地址
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // A non-success code and a success with a missing query or address both publish the same
        // failure message.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeQuery() != null && regeocodeResult.getRegeocodeAddress() != null) {
                RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                String addressString = address.getFormatAddress();
                String buildString = address.getBuilding();
                // The formatted address and the building name are joined directly, with no
                // separator.
                getAddress().setValue(ViewModelResponse.success(addressString + buildString));
            } else {
                getAddress().setValue(ViewModelResponse.failure(new ServerException("获取失败")));
            }
        } else {
            getAddress().setValue(ViewModelResponse.failure(new ServerException("获取失败")));
        }
    }


}
