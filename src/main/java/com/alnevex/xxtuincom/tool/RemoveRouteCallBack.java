/*
 * Handles the server reply to removing a collected route. On success it deletes the entry with
 * resultId from the cached list for loadType 1 or 4, then calls the query callback with false and
 * that id.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;

final class RemoveRouteCallBack extends HttpBaseCallBack {
   final CollectionUtil collectionUtil;
   final int loadType;
   final CollectionUtil.CollectionQueryCallback queryCallback;
   final int resultId;

    RemoveRouteCallBack(CollectionUtil collectionUtil, int loadType, int resultId, CollectionUtil.CollectionQueryCallback queryCallback) {
        this.collectionUtil = collectionUtil;
        this.loadType = loadType;
       this.resultId = resultId;
        this.queryCallback = queryCallback;
    }

    @Override
    public void onSuccess(Object o) {
        // Only the first entry with a matching id is removed. If none matches, the list is left as
        // it is and the callback still gets (false, resultId). Any loadType other than 1 or 4 does
        // nothing and tells no one.
        if(loadType==1){
            for(GetRouteCollectionResult bean:collectionUtil.routeCollectionsType1){
                if(bean.id==resultId){
                    collectionUtil.routeCollectionsType1.remove(bean);
                    // Breaking right after remove keeps the for-each from advancing over a list it
                    // has just changed, which would throw ConcurrentModificationException for
                    // standard lists.
                    break;
                }
            }
            if(queryCallback!=null){
                queryCallback.onCollectionResult(false,resultId);
            }
        }
        if(loadType==4){
            for(GetRouteCollectionResult bean:collectionUtil.routeCollectionsType4){
                if(bean.id==resultId){
                    collectionUtil.routeCollectionsType4.remove(bean);
                    break;
                }
            }
            if(queryCallback!=null){
                queryCallback.onCollectionResult(false,resultId);
            }
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(Exception e) {
        if(queryCallback!=null)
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
