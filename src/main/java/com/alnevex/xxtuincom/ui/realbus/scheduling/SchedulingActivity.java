/*
 * Screen listing the buses dispatched on a route between two stops. start packs a title, the start
 * and end stop names and the bus list into the Intent, and onCreate reads them back under the same
 * keys. onCreate then converts the buses into SchedulingModel rows and hands them to the adapter.
 * Tapping a row goes through SchedulingClickListener, which opens the stop detail for that bus.
 */
package com.alnevex.xxtuincom.ui.realbus.scheduling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.SchedulingAdapter;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.data.bus.model.StationBusModel;
import com.alnevex.xxtuincom.databinding.ActivitySchedulingBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.realbus.model.SchedulingModel;

import java.util.ArrayList;
import java.util.List;

public class SchedulingActivity extends AppActivity{

    private ActivitySchedulingBinding binding;

    private SchedulingAdapter adapter;

    /**
     * Built during field initialisation with this activity, so it already exists when onCreate
     * passes it to the adapter.
     */
    ViewHolderAdapterDelegate.OnClickListener<SchedulingModel> clickListener = new SchedulingClickListener(this);

    private List<StationBusModel> stationList;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void start(Context context , String title , String start , String end,ArrayList<StationBusModel> model){
        Intent intent = new Intent(context,SchedulingActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("start",start);
        intent.putExtra("end",end);
        intent.putExtra("model",model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivitySchedulingBinding) bindLayout(this,R.layout.activity_scheduling);
        binding.schedulingRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SchedulingAdapter(this,clickListener);
        binding.schedulingRecycle.setAdapter(adapter);

        String title = getIntent().getStringExtra("title");

        String start = getIntent().getStringExtra("start");

        String end = getIntent().getStringExtra("end");

        stationList = getIntent().getParcelableArrayListExtra("model");

        setToolbarTitle(title, 2);
        binding.schedulingTvStart.setText(start);
        binding.schedulingTvEnd.setText(end);
        setStatusBarColor(R.color.color_ffffff);
        setBackIcon(R.drawable.back_orange_24);

        // Rows keep the order of the passed bus list.
        List<SchedulingModel> models = SchedulingModel.fromStationBuses(stationList);

        // The adapter's list is replaced as a whole, then notifyDataSetChanged redraws every row.
        adapter.mList = (List) models;
        adapter.notifyDataSetChanged();

    }
}
