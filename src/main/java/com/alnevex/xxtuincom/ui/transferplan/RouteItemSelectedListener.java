/*
 * Handles a drive plan being chosen in the list. It records the plan's position as the activity's
 * selectedPlan, highlights that route on the overlay and tells the navigation manager which route
 * id is selected.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import com.alnevex.xxtuincom.adapter.delegate.DrivePlanDelegate;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.transferplan.model.DrivePlanModel;

final class RouteItemSelectedListener implements DrivePlanDelegate.ItemSelectedListener{

    private final TransferPlanActivity activity;

    RouteItemSelectedListener(TransferPlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, DrivePlanModel model) {
        activity.selectedPlan = position;
        // selectedPlan is set first because the highlight call reads it. The two size values are
        // 160 dp and 165 dp, converted to pixels for the current context.
        activity.driveRouteOverlay.highlightRoute(activity.selectedPlan,
                AppTool.dpToPx(activity.getContext(), 160.0F), AppTool.dpToPx(activity.getContext(), 165.0F));
        activity.naviManager.selectRouteId(model.routeId);
    }
}
