/*
 * Decodes the same dynamic route JSON keys as GetRouteByRouteIdDynamicResult but keeps fewer typed
 * parts: Time has no crowdLevel, remind and bbl are List<?>, and there is no return-bus class.
 * Gson fills wildcard lists with its own untyped objects, so code reading remind or bbl here must
 * inspect each element rather than cast it to a model.
 */
package com.alnevex.xxtuincom.data.bus.resultData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRouteByRouteIdDynamicResult2 {

    @SerializedName("time")
    public List<Time> time;
    @SerializedName("bus")
    public List<Bus> bus;
    @SerializedName("block")
    public List<Integer> block;
    @SerializedName("remind")
    public List<?> remind;

    public static class Time {

        //time和count代表公交到站时间，time的单位为分钟，若少于1分钟，time为0；count代表距离目标站点得站数。回站时plateNumber为车牌号。
        @SerializedName("time")
        public int time;
        @SerializedName("count")
        public int count;
        @SerializedName("plateNumber")
        public String plateNumber;
    }

    public static class Bus {

        @SerializedName("bl")
        public List<Bl> bl;
        @SerializedName("bbl")
        public List<?> bbl;

        //返回正在运行的公交车信息
        public static class Bl {

            @SerializedName("subId")
            public String subId;
            @SerializedName("id")
            public String id;
            @SerializedName("plateNumber")
            public String plateNumber;
            @SerializedName("serviceType")
            public String serviceType;
            @SerializedName("lat")
            public String lat;
            @SerializedName("lon")
            public String lon;
        }
    }

}
