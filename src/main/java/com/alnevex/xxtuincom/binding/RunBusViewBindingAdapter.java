package com.alnevex.xxtuincom.binding;

import android.view.View;

import com.alnevex.xxtuincom.widget.realBus.RealBusView;
import com.alnevex.xxtuincom.widget.realBus.RouteModel;

/**
 * Binds one station row of the real-time bus line.
 */
public class RunBusViewBindingAdapter {

    public static void bindRoute(RealBusView view, RouteModel routeModel) {
        if (routeModel == null) {
            return;
        }
        view.name = routeModel.name;
        view.lineNameView.setText(routeModel.name);
        view.lineNumberText = routeModel.stationIndex;
        view.lineNumberView.setText(routeModel.stationIndex);
        // Colours first: the position then clears the part of the line beyond the first or last stop.
        view.lineDrawable.primaryColor = routeModel.prevLineColor;
        view.lineDrawable.secondaryColor = routeModel.nextLineColor;
        view.setPosition(routeModel.position);
        view.lineDrawable.invalidateSelf();
        view.setMetroLines(routeModel.metroInfoList);
        view.brtView.setVisibility(routeModel.brtStation ? View.VISIBLE : View.GONE);
        // The select state goes first: setThreeBusData only takes data in the selected state.
        view.setSelectState(routeModel.selectState);
        view.setUpIconRes(RouteModel.getBusIcon(routeModel.busType, routeModel.isSelected()));
        view.setDownIconRes(RouteModel.getBusIcon(routeModel.betweenBusType, false));
        view.setThreeBusData(routeModel.descriptionList, routeModel.busNumberList, routeModel.countList, routeModel.crowdLevelList);
        view.setUpBusCount(routeModel.stationBusCount);
        view.setDownBusCount(routeModel.betweenStationBusCount);
        view.setShangcheColor(routeModel.alert);
    }
}
