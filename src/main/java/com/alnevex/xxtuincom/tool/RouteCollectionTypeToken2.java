/*
 * Gives Gson the full generic type List<GetRouteCollectionResult>, which a plain class literal
 * cannot carry, so a reply can be parsed into a typed list.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

//收藏类
final class RouteCollectionTypeToken2 extends TypeToken<List<GetRouteCollectionResult>> {
    final CollectionUtil collectionUtil;

    RouteCollectionTypeToken2(CollectionUtil collectionUtil) {
        this.collectionUtil = collectionUtil;
    }
}
