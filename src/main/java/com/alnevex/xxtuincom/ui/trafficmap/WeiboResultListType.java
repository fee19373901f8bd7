/*
 * Gson TypeToken capturing List<ResponseWeiboResult>, a generic type that a class literal cannot
 * express. The broadcast field is only stored.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import com.alnevex.xxtuincom.data.resultData.ResponseWeiboResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WeiboResultListType extends TypeToken< List< ResponseWeiboResult > >
{
    final WeiBoBroadcast broadcast;

    WeiboResultListType( WeiBoBroadcast broadcast )
    {
        this.broadcast = broadcast;
    }
}
