/*
 * Holds the search screen's data. This covers the in-memory history list that the activity's
 * listeners edit directly, and LiveData for history, search results and subway data. History is
 * read from preferences once and then served from memory, sorted by time each time. Subway queries
 * go through SubWayUtil, and their subscriptions are released when the model is cleared.
 */
package com.alnevex.xxtuincom.ui.search;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.tool.RxJavaUtil;
import com.alnevex.xxtuincom.tool.SubWayUtil;
import com.alnevex.xxtuincom.ui.BaseViewModel;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

import java.util.List;

import rx.Subscription;

public class SearchViewModel extends BaseViewModel {
    private SubWayUtil subWayUtil;
    private Subscription searchSubscription;
    /**
     * Null until the first loadHistory; ClearSearchHistoryClickListener and
     * SearchHistoryItemClickListener use it directly, so loadHistory has to run before either can
     * be used.
     */
    List<ComplexSearchModel> historyList;

    MutableLiveData<ViewModelResponse<List<ComplexSearchModel>>> resultLiveData = new MutableLiveData<>();
    MutableLiveData<ViewModelResponse<List<ComplexSearchModel>>> historyLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewModelResponse<SubWayModel>> subWayLiveData = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
        subWayUtil = new SubWayUtil();
    }

    public final void loadHistory() {
        // The stored history is read only once. Later calls reuse the in-memory list, which
        // already holds the listeners' changes.
        if (historyList == null) {
            historyList = HistoryPreference.getInstance().getHistory();
        }
        // The list is sorted in place, so the sort order is also seen by anyone holding
        // historyList.
        ComplexSearchModel.sortSearchListByTime(historyList);
        // setValue must be called on the main thread, as LiveData requires.
        historyLiveData.setValue(ViewModelResponse.success(historyList));
    }

    public final void queryLines(String name) {
        // SearchSubWayListener receives the transfer lines found for the given name.
        subWayUtil.getTransferLines(context, name, new SearchSubWayListener(this));
    }

    public final void queryStations(String stationId) {
        // SearchSubWayHttpListener receives the station data for the given id.
        subWayUtil.getSubWayById(context, stationId, new SearchSubWayHttpListener(this));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }
        if (subWayUtil != null) {
            RxJavaUtil.unsubscribe(subWayUtil.matchSubscription);
            RxJavaUtil.unsubscribe(subWayUtil.matchSubscription);
        }
    }
}
