/*
 * Stop detail screen for one dispatched bus. start passes the bus id, sub-route id, plate text and
 * bus type as extras. onCreate shows the plate and the bus icon, then requests that bus's dispatch
 * for the sub-route asynchronously. SchedulingDetailCallback receives the reply and fills the
 * list, reaching binding and adapter directly through package access.
 */
package com.alnevex.xxtuincom.ui.realbus.schedulingdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.adapter.SchedulingDetialAdapter;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.bus.request.GetBusDispatchBySubRouteIdQuery;
import com.alnevex.xxtuincom.data.bus.resultData.GetBusDispatchBySubRouteIdResult;
import com.alnevex.xxtuincom.databinding.ActivitySchedulingDetailBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.realBus.RouteModel;

public class SchedulingDetailActivity extends AppActivity {


    /**
     * Package-private so SchedulingDetailCallback can show and hide the list's progress view.
     */
    ActivitySchedulingDetailBinding binding;

    /**
     * Package-private so SchedulingDetailCallback can replace its list on success.
     */
    SchedulingDetialAdapter adapter;

    /**
     * type is one of the RouteModel.BusType values and travels as an int extra.
     */
    public static void start(Context context,String carNmae,String subid,String busid,@RouteModel.BusType int type){
        Intent intent = new Intent(context,SchedulingDetailActivity.class);
        intent.putExtra("busid",busid);
        intent.putExtra("subid",subid);
        intent.putExtra("carname",carNmae);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding and adapter are assigned here, before the request is sent, because the callback
        // dereferences both of them.
        binding = (ActivitySchedulingDetailBinding) bindLayout(this,R.layout.activity_scheduling_detail);
        binding.schedulingDetailName.setText(getIntent().getStringExtra("carname"));
        binding.schedulingDetailList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SchedulingDetialAdapter(this);
        binding.schedulingDetailList.setAdapter(adapter);
        setToolbarTitle("停靠站点详情", 2);
        // Falls back to 0 when the extra is absent.
        int type = getIntent().getIntExtra("type",0);
        binding.ivIco.setImageResource(RouteModel.getBusIcon(type,false));
        setStatusBarColor(R.color.color_ffffff);
        setBackIcon(R.drawable.back_orange_24);
        String subid = getIntent().getStringExtra("subid");
        String busid = getIntent().getStringExtra("busid");
        // The query carries the sub-route id and bus id read from the extras that start wrote.
        GetBusDispatchBySubRouteIdQuery query = new GetBusDispatchBySubRouteIdQuery(subid,busid);
        BaseRequest<GetBusDispatchBySubRouteIdQuery> baseRequest = new BaseRequest<>(query);
        HttpDataController.getInstance().httpWebDataAsyn("bus/dispatch/getBusDispatch.do", baseRequest, GetBusDispatchBySubRouteIdResult.class, new SchedulingDetailCallback(this));
    }

}
