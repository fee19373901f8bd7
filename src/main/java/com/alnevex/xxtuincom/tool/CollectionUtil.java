/*
 * Wraps the server's route-collection endpoints: it loads a user's saved routes, looks up whether
 * one route and direction is saved, and adds or cancels a saved route. Every request is a
 * BaseRequest sent through HttpDataController.httpWebDataAsyn, and a handler object built with
 * this instance and the caller's callback receives the reply. One shared instance keeps two cached
 * lists, for collection types 1 and 4. When a list is present, a lookup searches it at once; when
 * it is null, the lookup first loads that type from the server. Login state comes from
 * LoginResultPreference and the auth uuid from AuthPreference.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.AddRouteCollectionQuery;
import com.alnevex.xxtuincom.data.request.CancelCollectionQuery;
import com.alnevex.xxtuincom.data.request.GetAllCollectionQuery;
import com.alnevex.xxtuincom.data.resultData.AddRouteCollectionResult;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;

import java.lang.reflect.Type;
import java.util.List;

public class CollectionUtil {

    /**
     * Receives the answer to one route lookup; the query methods here report (true, entry id) on a
     * match and (false, -1) when nothing matches.
     */
    public interface CollectionQueryCallback {
        void onCollectionResult(boolean isCollected, int collectionId);

        void onError(Throwable e);

        void onNotLoggedIn();
    }

    /**
     * Built lazily on the first getInstance call and then reused, so every caller shares the same
     * cached lists below.
     */
    private static CollectionUtil instance;
    /**
     * Cached lists for collection types 1 and 4; while a list is null, the matching query method
     * fetches that type from the server instead of searching.
     */
    List<GetRouteCollectionResult> routeCollectionsType1;
    List<GetRouteCollectionResult> routeCollectionsType4;

    public static CollectionUtil getInstance() {
        if (instance == null) {
            instance = new CollectionUtil();
        }
        return instance;
    }

    public interface CollectionCallback {
        void onCollectionsLoaded(List<GetRouteCollectionResult> collections);

        void onError(Throwable e);

        void onNotLoggedIn();
    }

    /**
     * Fetches the user's saved routes without setting a type on the query; a logged-out user gets
     * onNotLoggedIn and no request is sent.
     */
    public final void loadAllCollections(CollectionCallback callback) {
        if (!LoginResultPreference.getInstance().isLoggedIn())
            callback.onNotLoggedIn();
        else {
            GetAllCollectionQuery condition = new GetAllCollectionQuery();
            condition.uid = LoginResultPreference.getInstance().getUserId();

            condition.uuid = AuthPreference.getInstance().getUuid();

            BaseRequest<GetAllCollectionQuery> request = new BaseRequest<>(condition);
            // The reply is parsed into the generic type from RouteCollectionTypeToken, and
            // RouteCollectionCallback gets both this instance and the caller's callback.
            Type collectionType = new RouteCollectionTypeToken(this).getType();

            HttpDataController.getInstance().httpWebDataAsyn("system/user/userCollect/getRoutes", request, collectionType, new RouteCollectionCallback(this, callback));
        }

    }

    /**
     * Same request as loadAllCollections but filtered by collectionType; the type is also given to
     * CollectionLoadCallBack, so the reply handler knows which type was asked for.
     */
    private void loadCollectionsByType(int collectionType, CollectionCallback callback) {
        if (!LoginResultPreference.getInstance().isLoggedIn())
            callback.onNotLoggedIn();
        else {
            GetAllCollectionQuery condition = new GetAllCollectionQuery();
            condition.uid = LoginResultPreference.getInstance().getUserId();
            condition.uuid = AuthPreference.getInstance().getUuid();

            condition.type = collectionType;
            BaseRequest<GetAllCollectionQuery> request = new BaseRequest<>(condition);
            Type listType = new RouteCollectionTypeToken2(this).getType();

            HttpDataController.getInstance().httpWebDataAsyn("system/user/userCollect/getRoutes", request, listType, new CollectionLoadCallBack(this, collectionType, callback));

        }

    }

    /**
     * Looks up a type 1 entry whose direction and route id both match and reports the first hit.
     * Example: if the cache holds {direction 0, route_id "12", id 7}, then query("12", "0")
     * reports (true, 7) and query("12", "1") reports (false, -1).
     */
    public final void queryCollectionIdOfType1(String routeId, String direction, CollectionQueryCallback callback) {
        if (!LoginResultPreference.getInstance().isLoggedIn())
            callback.onNotLoggedIn();
        else {
            if (this.routeCollectionsType1 != null) {
                for (int i = 0; i < this.routeCollectionsType1.size(); ++i) {
                    GetRouteCollectionResult router = this.routeCollectionsType1.get(i);
                    // direction comes in as a string and is parsed with Integer.valueOf, so it
                    // must be a decimal integer string or a NumberFormatException is thrown.
                    if (router.direction == Integer.valueOf(direction) && router.route_id.equals(routeId)) {
                        callback.onCollectionResult(true, router.id);
                        return;
                    }
                }
                callback.onCollectionResult(false, -1);
            } else {
                // Cache miss: the caller's callback is wrapped with the route id and direction,
                // and the type 1 list is loaded so the lookup can run once it arrives.
                CollectionCallback loadCallback = new RouteIdMatchCallback(this, callback, direction, routeId);
                if (!LoginResultPreference.getInstance().isLoggedIn())
                    loadCallback.onNotLoggedIn();
                else if (this.routeCollectionsType1 == null)
                    this.loadCollectionsByType(1, loadCallback);
                else loadCallback.onCollectionsLoaded(this.routeCollectionsType1);
            }
        }
    }

    /**
     * Same lookup as queryCollectionIdOfType1 but over the type 4 list; on a cache miss it wraps
     * the callback in RouteIdSearchCallback and loads type 4.
     */
    public final void queryCollectionIdOfType4(String routeId, String direction, CollectionQueryCallback callback) {
        if (!LoginResultPreference.getInstance().isLoggedIn())
            callback.onNotLoggedIn();
        else {
            if (this.routeCollectionsType4 != null) {
                for (int i = 0; i < this.routeCollectionsType4.size(); ++i) {
                    GetRouteCollectionResult router = this.routeCollectionsType4.get(i);
                    if (router.direction == Integer.valueOf(direction) && router.route_id.equals(routeId)) {
                        callback.onCollectionResult(true, router.id);
                        return;
                    }
                }
                callback.onCollectionResult(false, -1);
            } else {
                CollectionCallback loadCallback = new RouteIdSearchCallback(this, callback, direction, routeId);
                if (!LoginResultPreference.getInstance().isLoggedIn())
                    loadCallback.onNotLoggedIn();
                else if (this.routeCollectionsType4 == null)
                    this.loadCollectionsByType(4, loadCallback);
                else loadCallback.onCollectionsLoaded(this.routeCollectionsType4);
            }
        }
    }

    /**
     * Saves a route as a collection of the given type. A null uid counts as not logged in; other
     * fields are copied into the query unchanged.
     */
    public final void addRouteCollection(int collectionType, String uid, String routeId, String title, String content, int direction, String routeStationId, String routestationname, String dName, CollectionQueryCallback callback) {
        if (uid == null)
            callback.onNotLoggedIn();
        else {
            AddRouteCollectionQuery condition = new AddRouteCollectionQuery();
            // The numeric user id goes into the query's uuid field, and the auth uuid from
            // AuthPreference goes into uuuid.
            condition.uuid = AppTool.parseIntSafe(uid);
            condition.direction = direction;
            condition.routeId = routeId;
            condition.type = collectionType;
            condition.dName = dName;
            condition.routeStationId = routeStationId;
            condition.content = content;
            condition.title = title;
            condition.routestationname = routestationname;
            condition.uuuid = AuthPreference.getInstance().getUuid();

            BaseRequest<AddRouteCollectionQuery> request = new BaseRequest<>(condition);
            // All route details are handed to AddRouteCallBack along with this instance, so the
            // reply handler has the saved values without reading them back from the reply.
            HttpDataController.getInstance().httpWebDataAsyn("system/user/userCollect/addRoute", request, AddRouteCollectionResult.class, new AddRouteCallBack(this, direction, title, dName, routeStationId, routestationname, routeId, collectionType, callback));
        }
    }

    /**
     * Removes the collection entry with the given id; unlike the other methods it sends the
     * request without checking login state first.
     */
    public final void cancelRouteCollection(int collectionType, String uid, int id, CollectionQueryCallback callback) {
        CancelCollectionQuery condition = new CancelCollectionQuery();
        condition.id = id;
        condition.uid = AppTool.parseIntSafe(uid);
        condition.uuid = AuthPreference.getInstance().getUuid();
        BaseRequest<CancelCollectionQuery> request = new BaseRequest<>(condition);
        // The reply body is read as a plain String; RemoveRouteCallBack gets the type and id so it
        // knows which entry was removed.
        HttpDataController.getInstance().httpWebDataAsyn("system/user/userCollect/cancel", request, String.class, new RemoveRouteCallBack(this, collectionType, id, callback));

    }

}
