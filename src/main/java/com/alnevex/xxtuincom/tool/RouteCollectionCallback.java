/*
 * Handles the reply to the route-collection request and reports it to a CollectionCallback, which
 * may be null. Failures go to callback.onError, and so does the no-network case, with a new
 * NetWorkException. On success the routes are split by type_id into the CollectionUtil's two
 * lists, and the callback then receives the full, unsplit list.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.NetWorkException;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;

import java.util.ArrayList;
import java.util.List;

final class RouteCollectionCallback extends HttpBaseCallBack {
    final CollectionUtil util;
    final CollectionUtil.CollectionCallback callback;

    RouteCollectionCallback(CollectionUtil collectionUtil, CollectionUtil.CollectionCallback collectionCallback) {
        super();
        util = collectionUtil;
        callback = collectionCallback;
    }

    @Override
    public void onStart() { }

    @Override
    public void onFailure(Exception exception) {
        if (callback != null) {
            callback.onError(exception);
        }
    }

    @Override
    public void onFinish() { }

    @Override
    public boolean handleNoNetwork() {
        if (callback != null) {
            callback.onError(new NetWorkException());
        }
        return true;
    }

    @Override
    public void onSuccess(Object result) {
        List<GetRouteCollectionResult> list = (List<GetRouteCollectionResult>) result;
        List<GetRouteCollectionResult> routesType4 = new ArrayList<>();
        List<GetRouteCollectionResult> routesType1 = new ArrayList<>();
        // Each route is tested against both type ids, so a route with type_id 2 joins neither
        // list. For types [4, 1, 2] each list gets one route, while the callback below still
        // receives all three.
        for (int i = 0; i < list.size(); i++) {
            GetRouteCollectionResult route = list.get(i);
            if (route.type_id == 4) {
                routesType4.add(route);
            }
            if (route.type_id == 1) {
                routesType1.add(route);
            }
        }
        // Both lists are replaced, not appended to, so each success overwrites the previous split.
        util.routeCollectionsType4 = routesType4;
        util.routeCollectionsType1 = routesType1;
        List<GetRouteCollectionResult> collections = new ArrayList<>();
        collections.addAll(util.routeCollectionsType4);
        collections.addAll(util.routeCollectionsType1);
        if (callback != null) {
            callback.onCollectionsLoaded(list);
        }
    }
}
