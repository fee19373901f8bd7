/*
 * Handles the result of the asynchronous POI search started by SearchClickListener. A result
 * counts only when the code is 1000 and its query equals RoadSearch's current query, so a reply to
 * an earlier search gets the same "no result" toast. Zero POIs give a toast, one POI is shown
 * directly, and several open a choice dialog listing their titles.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

final class PoiSearchListener implements PoiSearch.OnPoiSearchListener
{

    final RoadSearch roadSearch;

    PoiSearchListener( RoadSearch roadSearch )
    {
        this.roadSearch = roadSearch;
    }


    @Override
    public void onPoiSearched( PoiResult poiResult, int resultCode )
    {
        List< TitilePoiItem > poiItems = null;

        if ( resultCode == 1000 &&
                poiResult != null &&
                poiResult.getQuery() != null &&
                poiResult.getQuery().equals( roadSearch.query ) )
        {
            // 成功获取搜索结果
            poiItems = TitilePoiItem.toMyItems( poiResult.getPois() );
            if ( poiItems.size() <= 0 )
            {
                roadSearch.appActivity.showToast( "查无结果" );
            }
            else if ( poiItems.size() == 1 )
            {
                // 仅有一条结果，显示地址
                RoadSearch.showPoiItem(roadSearch, poiItems.get(0));

            }
            else
            {
                // 多条搜索结果，弹出选择框
                final List< TitilePoiItem > finalPoiItems = poiItems;

                // 构建选择项
                final List< String > titleKeys = new ArrayList<>();
                // titleKeys is built in the same order as poiItems, so a row index in the dialog
                // is also an index into finalPoiItems.
                for ( TitilePoiItem item : poiItems )
                {
                    titleKeys.add( item.getTitle() );
                }

                // subscribeOn the main thread makes the dialog subscriber run on the UI thread,
                // whichever thread delivers this search callback.
                Observable.create(
                        new PoiChoiceDialogSubscriber( this, titleKeys, finalPoiItems ) )
                        .subscribeOn( AndroidSchedulers.mainThread() )
                        .subscribe();
            }
        }
        else
        {
            roadSearch.appActivity.showToast( "查无结果" );
        }
    }


    @Override
    public void onPoiItemSearched( PoiItem poiItem, int i )
    {
    }
}
