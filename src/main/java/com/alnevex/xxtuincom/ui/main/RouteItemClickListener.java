/*
 * Opens a collected route on click, choosing the screen by type_id. Type 1 builds a RealBusModel
 * from the route's fields and starts RealBusActivity. Type 4 starts RouteDetailActivity with the
 * route id and direction, and any other type_id does nothing. The context comes from the owning
 * callback's fragment.
 */
package com.alnevex.xxtuincom.ui.main;

import android.view.View;

import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.alnevex.xxtuincom.ui.water.routedetail.RouteDetailActivity;

final class RouteItemClickListener implements View.OnClickListener {
   final GetRouteCollectionResult routeResult;
   final RouteCollectionCallback owner;

   RouteItemClickListener(RouteCollectionCallback owner, GetRouteCollectionResult routeResult) {
      this.owner = owner;
      this.routeResult = routeResult;
   }

   @Override
   public final void onClick(View v) {
      if (routeResult.type_id == 1) {
         RealBusActivity.RealBusModel model = new RealBusActivity.RealBusModel();
         // The direction number becomes a String by concatenation with "". start_name is left
         // empty, while end_name takes dName.
         model.direction = routeResult.direction + "";
         model.start_name = "";
         model.end_name = routeResult.dName;
         model.route_name = routeResult.title;
         model.route_id = routeResult.route_id;
         model.station_id = routeResult.routeStationId;
         model.station_name = routeResult.routeStationName;
         RealBusActivity.start(owner.fragment.getContext(), model);

      } else if (routeResult.type_id == 4) {
         RouteDetailActivity.start(owner.fragment.getContext(), routeResult.route_id, routeResult.direction + "");
      }
   }
}
