/*
 * Describes the fixed data of one route as Gson maps it from JSON: header strings, a price string
 * and an ordered list of stops under "rs". Each stop carries its own coordinates, flags and a list
 * of MetroInfo transfers. There is no Parcel support, so the class serves only as a JSON target.
 */
package com.alnevex.xxtuincom.data.bus.resultData;

import com.alnevex.xxtuincom.data.bus.model.MetroInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRouteByRouteIdStaticResult {

    //rn:线路名字；ft:首班车时间；lt:末班车时间;com:公司；ri:线路的Id
    @SerializedName("rn")
    public String rn;
    @SerializedName("ft")
    public String ft;
    @SerializedName("lt")
    public String lt;
    @SerializedName("com")
    public String com;
    @SerializedName("ri")
    public String ri;

    @SerializedName("price")
    public String price;

    @SerializedName("rs")
    public List<Rs> rs;

    //rsi:站id;rsn:站名；lat：纬度;lon：经度；brt：是否BRT（1：是；0：否）；swi：换乘
    public static class Rs {
        @SerializedName("rsi")
        public String rsi;
        @SerializedName("rsn")
        public String rsn;
        @SerializedName("lat")
        public String lat;
        @SerializedName("lon")
        public String lon;
        @SerializedName("brt")
        public int brt;
        @SerializedName("swi")
        public List<MetroInfo> swi;
        /**
         * Gson sets sw only when the key is present, so an absent value reads as 0, the same as an
         * explicit 0.
         */
        @SerializedName("sw")
        public int sw;
      }
}
