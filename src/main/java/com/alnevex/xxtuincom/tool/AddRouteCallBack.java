/*
 * Handles the server reply to adding a route to the collection. On success it copies the new entry
 * into the cached list that matches loadType, so the local cache agrees with the server without a
 * reload, and then tells the query callback. The constructor keeps every field the new entry
 * needs, because the reply itself supplies only the id.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.AddRouteCollectionResult;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;

final class AddRouteCallBack extends HttpBaseCallBack {
    final CollectionUtil collectionUtil;
    final int direction;
    final String title;
    final String dName;
    final String routeStationId;
    final String routeStationName;
    final String routeId;
    final int loadType;
    /**
     * May be null; every use checks it first.
     */
    final CollectionUtil.CollectionQueryCallback queryCallback;

    AddRouteCallBack(CollectionUtil collectionUtil, int direction, String title, String dName, String routeStationId, String routeStationName, String routeId, int loadType, CollectionUtil.CollectionQueryCallback queryCallback) {
        this.collectionUtil = collectionUtil;
        this.direction = direction;
        this.title = title;
        this.dName = dName;
        this.routeStationId = routeStationId;
        this.routeStationName = routeStationName;
        this.routeId = routeId;
        this.loadType = loadType;
        this.queryCallback = queryCallback;
    }

    @Override
    public void onSuccess(Object o) {
        AddRouteCollectionResult result = (AddRouteCollectionResult) o;
        GetRouteCollectionResult bean = new GetRouteCollectionResult();
        bean.direction = direction;
        bean.title = title;
        bean.dName = dName;
        bean.routeStationId = routeStationId;
        bean.routeStationName = routeStationName;
        bean.route_id = routeId;
        // This is the id the server assigned, and RemoveRouteCallBack matches against it when the
        // entry is later removed.
        bean.id = result.id;

        // Only loadType 1 and 4 are handled. For any other value the bean is built and dropped,
        // and queryCallback is not told. The entry goes in at index 0, so the newest collection
        // comes first. The target list is used without a null check, so it must already be loaded
        // and allow add.
        if (loadType == 1) {
            collectionUtil.routeCollectionsType1.add(0, bean);
            if (queryCallback != null) {
                queryCallback.onCollectionResult(true, result.id);
            }
        }
        if (loadType == 4) {
            collectionUtil.routeCollectionsType4.add(0, bean);
            if (queryCallback != null) {
                queryCallback.onCollectionResult(true, result.id);
            }
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(Exception e) {
        if (queryCallback != null)
            queryCallback.onError(e);
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean onNoNetwork() {
        return false;
    }
}
