/*
 * Lists the user's travel records page by page. onCreate sets up the recycler and adapter,
 * requests the first page and attaches a scroll listener. Each request carries its page number and
 * a BusTimesCallBack. showTravelTimes puts a returned page into the adapter and advances
 * pageNumber, so the next loadTravelTimes call with that field asks for the following page.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.BusLifeTimeAdapter;
import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.model.BusLifeTravelModel;
import com.alnevex.xxtuincom.data.request.GetBusLifeTravelTimesQuery;
import com.alnevex.xxtuincom.data.resultData.GetBusLifeTimesResult;
import com.alnevex.xxtuincom.databinding.ActivityBusTimesBinding;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.ui.AppActivity;

import java.util.ArrayList;
import java.util.List;

public class BusTimesActivity extends AppActivity {


    public static void startBusTimes(Context context) {
        context.startActivity(new Intent(context, BusTimesActivity.class));
    }

    // The first page replaces the list, later pages are appended.
    static void showTravelTimes(BusTimesActivity activity, List list) {
        // The replace-or-append choice reads the activity's pageNumber when the response arrives,
        // not the page the request asked for.
        if (activity.pageNumber == 1) {
            // On page 1 the adapter keeps the given list object itself, so later addAll calls grow
            // that same list.
            activity.timeAdapter.mList = list;
            activity.timeAdapter.notifyDataSetChanged();
        } else if (activity.pageNumber > 1) {
            activity.timeAdapter.mList.addAll(list);
            activity.timeAdapter.notifyDataSetChanged();
        }
        // Incremented after every call, including calls that leave the list untouched. For
        // example, once page 1 arrives the field is 2.
        activity.pageNumber++;
    }

    ActivityBusTimesBinding timesBinding;
    BusLifeTimeAdapter timeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timesBinding = bindContentView(this, R.layout.activity_bus_times);
        setToolbarTitle("我的公交生活", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        timesBinding.recycler.setFocusable(false);
        timeAdapter = new BusLifeTimeAdapter(getContext());
        timesBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        travelModels = new ArrayList<>();
        timesBinding.recycler.setAdapter(timeAdapter);
        // Requests page 1 with 20 records, from the field defaults.
        loadTravelTimes(pageNumber, limit);

        // The same shared listener goes on the adapter and on its travel delegate. The null check
        // skips the delegate when no instance exists.
        BaseAdapterDelegate.OnClickListener itemClickListener = BusTimesItemClickListener.INSTANCE;
        timeAdapter.listener = itemClickListener;
        if (itemClickListener != null) {
            timeAdapter.travelDelegate.onClickListener = itemClickListener;
        }

        timesBinding.recycler.recyclerView.addOnScrollListener(new BusTimesScrollListener(this));
    }

    // Travel records need no click handling.
    static final void onTravelItemClick() {}

    private List<BusLifeTravelModel> travelModels = new ArrayList<>();
    /**
     * Next page to request, starting at 1 and advanced by showTravelTimes.
     */
    int pageNumber = 1;
    int limit = 20;

    /**
     * Builds the paged query with the user id parsed as an integer and posts it asynchronously.
     * The requested page is also passed to the callback.
     */
    public final void loadTravelTimes(int pageNumber, int limit) {
        GetBusLifeTravelTimesQuery catGotQue = new GetBusLifeTravelTimesQuery();
        catGotQue.limit = limit;
        catGotQue.page = pageNumber;
        catGotQue.uid = Integer.valueOf(LoginResultPreference.getInstance().getUserId());
        BaseRequest baseRequest = new BaseRequest(catGotQue);
        HttpDataController.getInstance().httpWebDataAsyn("bus/life/travel/list.do", baseRequest, GetBusLifeTimesResult.class, new BusTimesCallBack(this, pageNumber));
    }


    private BottomSheetDialog bottomSheet;


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the bottom-sheet reference once the activity is torn down.
        bottomSheet = null;
    }
}
