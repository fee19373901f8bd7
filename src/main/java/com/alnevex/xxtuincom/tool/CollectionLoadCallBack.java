/*
 * Receives the server's list of route collections, stores it as the cache for loadType 1 or 4, and
 * hands that same list to the callback. Request errors and a missing network both reach
 * callback.onError.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.NetWorkException;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;

import java.util.List;

final class CollectionLoadCallBack extends HttpBaseCallBack {
    final CollectionUtil collectionUtil;
    final int loadType;
    final CollectionUtil.CollectionCallback callback;

    CollectionLoadCallBack(CollectionUtil collectionUtil, int loadType, CollectionUtil.CollectionCallback callback) {
        this.collectionUtil = collectionUtil;
        this.loadType = loadType;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        List<GetRouteCollectionResult> result = (List<GetRouteCollectionResult>) o;

        // The cached field is replaced by the reply's list rather than merged, so later adds and
        // removals by AddRouteCallBack and RemoveRouteCallBack act on this list. Any loadType
        // other than 1 or 4 stores nothing and calls nothing.
        if(loadType==4)
            collectionUtil.routeCollectionsType4 = result;
        if(loadType==1)
            collectionUtil.routeCollectionsType1 = result;

        if(callback!=null) {
            if (loadType == 4)
                callback.onCollectionsLoaded(collectionUtil.routeCollectionsType4);
            if (loadType == 1)
                callback.onCollectionsLoaded(collectionUtil.routeCollectionsType1);
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(Exception e) {
        if(callback!=null)
            callback.onError(e);
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean onNoNetwork() {
        if(callback!=null)
            callback.onError(new NetWorkException());
        return false;
    }
}
