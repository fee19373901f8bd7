/*
 * Looks up whether a given route and direction are already in a loaded collection list. The query
 * callback gets (true, id of the first matching entry) or (false, -1). Errors and the
 * not-logged-in case go to the callback unchanged, if one is set.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;

import java.util.List;

final class RouteIdSearchCallback implements CollectionUtil.CollectionCallback {
    final CollectionUtil collectionUtil;
    final CollectionUtil.CollectionQueryCallback queryCallback;
    final String direction;
    final String routeId;

    RouteIdSearchCallback(CollectionUtil collectionUtil, CollectionUtil.CollectionQueryCallback queryCallback, String direction, String routeId) {
        this.collectionUtil = collectionUtil;
        this.queryCallback = queryCallback;
        this.direction = direction;
        this.routeId = routeId;
    }

    @Override
    public void onError(Throwable e) {

        if(queryCallback!=null) {
            queryCallback.onError(e);
        }
    }

    @Override
    public void onCollectionsLoaded(List<GetRouteCollectionResult> collections) {
       for(int i=0;i<collections.size();i++){
           GetRouteCollectionResult bean =collections.get(i);
           // Each entry's int direction is compared with the parsed string, so "1" matches
           // direction 1. A non-numeric direction throws NumberFormatException here, but only when
           // the list is non-empty.
           if(bean.direction==Integer.valueOf(direction)&&(bean.route_id.equals(routeId))){
               if(queryCallback!=null) {
                   queryCallback.onCollectionResult(true,bean.id);
               }
               return;
           }
       }
        if(queryCallback!=null) {
            queryCallback.onCollectionResult(false,-1);
        }
    }

    @Override
    public void onNotLoggedIn() {
        if(queryCallback!=null){
            queryCallback.onNotLoggedIn();
        }
    }
}
