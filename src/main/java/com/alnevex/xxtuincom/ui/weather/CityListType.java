/*
 * Gson type token for a list of WeatherCodeResult; its getType() tells the parser to build the
 * typed city list.
 */
package com.alnevex.xxtuincom.ui.weather;

import com.alnevex.xxtuincom.data.resultData.WeatherCodeResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CityListType extends TypeToken<List<WeatherCodeResult>>
{
    final WeatherActivity activity;

    CityListType(WeatherActivity activity)
    {

        this.activity = activity;
    }
};
