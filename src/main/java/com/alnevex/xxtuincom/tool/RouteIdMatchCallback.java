/*
 * Searches a loaded collection list for the entry whose direction and route id match the given
 * ones, and reports the outcome to the query callback. The first match gives (true, entry id), and
 * no match gives (false, -1). Load errors and the not-logged-in case are passed straight through.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;

import java.util.List;

final class RouteIdMatchCallback implements CollectionUtil.CollectionCallback {
    final CollectionUtil collectionUtil;
    final CollectionUtil.CollectionQueryCallback queryCallback;
    final String direction;
    final String routeId;

    RouteIdMatchCallback(CollectionUtil collectionUtil, CollectionUtil.CollectionQueryCallback queryCallback, String direction, String routeId) {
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
        for (int i = 0; i < collections.size(); i++) {
            GetRouteCollectionResult bean = collections.get(i);
            // direction is parsed with Integer.valueOf once per entry. A non-numeric string
            // therefore throws NumberFormatException as soon as the list has an element, while an
            // empty list goes straight to (false, -1).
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
