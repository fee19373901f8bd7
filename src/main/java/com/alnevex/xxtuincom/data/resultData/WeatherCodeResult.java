/*
 * Holds cityid and cityname, both kept as strings from the JSON keys of the same names.
 */
package com.alnevex.xxtuincom.data.resultData;

import com.google.gson.annotations.SerializedName;

public class WeatherCodeResult {

    @SerializedName("cityid")
    public String cityid;
    @SerializedName("cityname")
    public String cityname;
}
