/*
 * Shows the correction menu for one route. The route id and name arrive as Intent extras set by
 * start, and each of the five rows gets a listener holding them, which opens that row's own report
 * page. The last row calls UploadEventActivity directly instead of using a listener class.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.databinding.ActivityCorrectionBinding;
import com.alnevex.xxtuincom.ui.AppActivity;

/**
 * 线路纠错：选择错误类型后进入对应的反馈页。
 */
public class CorrectionActivity extends AppActivity {
    ActivityCorrectionBinding binding;

    /**
     * The extra keys set here must match the ones read back in onCreate.
     */
    public static void start(Context context, String routeId, String routeName) {
        Intent intent = new Intent(context, CorrectionActivity.class);
        intent.putExtra("route_id", routeId);
        intent.putExtra("route_name", routeName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(this, R.layout.activity_correction);
        setToolbarTitle("线路纠错", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        // Both values are read once and captured by every row listener, so all reports made from
        // this page refer to the same route.
        String routeId = getIntent().getStringExtra("route_id");
        String routeName = getIntent().getStringExtra("route_name");
        binding.routeErrorLayout.setOnClickListener(new ReportStopClickListener(this, routeId, routeName));
        binding.messageErrorLayout.setOnClickListener(new SendCorrectionClickListener(this, routeId, routeName));
        binding.noMessageErrorLayout.setOnClickListener(new ReportBusClickListener(this, routeId, routeName));
        binding.brtLayout.setOnClickListener(new ReportDelayClickListener(this, routeId, routeName));
        binding.saveEventLayout.setOnClickListener(v -> UploadEventActivity.startUpload(this, routeId, routeName));
    }
}
