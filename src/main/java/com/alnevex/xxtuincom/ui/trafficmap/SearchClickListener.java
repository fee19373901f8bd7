/*
 * On click, reads the trimmed search text. If it is non-empty and passes AppTool.isValidName, the
 * listener clears the map, saves the keyword and a new query on RoadSearch, and starts an
 * asynchronous POI search whose result goes to RoadSearch's PoiSearchListener. Empty or invalid
 * input does nothing.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.poisearch.PoiSearch;
import com.alnevex.nutil.OnViewClickListenter;
import com.alnevex.xxtuincom.tool.AppTool;

/**
 * 搜索画面点击监听
 */
final class SearchClickListener extends OnViewClickListenter
{
    final RoadSearch roadSearch;

    SearchClickListener( RoadSearch roadSearch )
    {
        this.roadSearch = roadSearch;
    }


    @Override
    public void onViewClick( View v )
    {
        String newQueryCode = roadSearch.inputText.getText().toString().trim();
        if ( !TextUtils.isEmpty( newQueryCode ) && AppTool.isValidName( newQueryCode ) )
        {
            // 清除地图上的标记
            roadSearch.aMap.clear();

            // 执行POI搜索
            roadSearch.keyword = newQueryCode;
            // Storing the query on RoadSearch lets PoiSearchListener discard any result whose
            // query is not equal to this latest one.
            roadSearch.query = new PoiSearch.Query( newQueryCode, "", "020" );
            roadSearch.query.setPageSize( 20 );
            roadSearch.query.setPageNum( 0 );

            PoiSearch poiSearch = new PoiSearch( roadSearch.appActivity, roadSearch.query );
            poiSearch.setOnPoiSearchListener( roadSearch.poiSearchListener );
            poiSearch.searchPOIAsyn();
        }

    }
}
