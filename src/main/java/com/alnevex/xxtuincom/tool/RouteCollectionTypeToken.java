/*
 * Gson TypeToken subclass that captures the generic type List<GetRouteCollectionResult>, so a
 * collection list can be deserialized with its element type.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RouteCollectionTypeToken extends TypeToken<List<GetRouteCollectionResult>> {//收藏列表的类型
        final CollectionUtil util;

        RouteCollectionTypeToken(CollectionUtil collectionUtil) {
            super();
            util = collectionUtil;
        }
    }
