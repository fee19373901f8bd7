/*
 * Groups one shikuang object, the future and suggestion lists, and airquality.
 */
package com.alnevex.xxtuincom.data.model;

import java.util.List;

public class WeatherAllModel {

    public WeatherNowModel shikuang;

    public List<WeatherFutureModel> future;

    public List<WeatherSuggestion> suggestion;

    public WeatherAirquality airquality;

}
