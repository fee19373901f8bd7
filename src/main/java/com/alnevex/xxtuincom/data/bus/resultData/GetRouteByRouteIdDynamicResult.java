/*
 * Maps the dynamic part of a route query onto plain Gson-filled objects: arrival times in time,
 * running and return buses grouped under bus, integers under block, and arrival reminders under
 * remind. Unlike the Parcelable results beside it, this class has no Parcel support and is only a
 * JSON target. Its nested static classes give Gson the element type of each list.
 */
package com.alnevex.xxtuincom.data.bus.resultData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRouteByRouteIdDynamicResult {

    @SerializedName("time")
    public List<Time> time;
    @SerializedName("bus")
    public List<Bus> bus;
    @SerializedName("block")
    public List<Integer> block;
    @SerializedName("remind")
    public List<Remind> remind;

    /**
     * One arrival prediction. The int fields stay 0 when a key is missing, so a missing time
     * cannot be told apart from an arrival under a minute.
     */
    public static class Time {

        //time和count代表公交到站时间，time的单位为分钟，若少于1分钟，time为0；count代表距离目标站点得站数。回站时plateNumber为车牌号，crowdLevel为拥挤度。
        @SerializedName("time")
        public int time;
        @SerializedName("count")
        public int count;
        @SerializedName("plateNumber")
        public String plateNumber;
        @SerializedName("crowdLevel")
        public int crowdLevel;

    }

    /**
     * Each Bus element holds two lists whose element classes, Bl and BBI, have identical fields
     * but remain separate types, so a change to one does not carry over to the other.
     */
    public static class Bus {

        @SerializedName("bl")
        public List<Bl> bl;
        @SerializedName("bbl")
        public List<BBI> bbl;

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
            /**
             * Coordinates arrive as strings, so callers must parse lat and lon before using them
             * as numbers, and a malformed value only surfaces at that point.
             */
            @SerializedName("lat")
            public String lat;
            @SerializedName("lon")
            public String lon;
        }

        //返回返程公交车信息
        public static class BBI {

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

    //提醒公交车到达信息
    public static class Remind {

        @SerializedName("type")
        public String type;
        @SerializedName("id")
        public String id;
        @SerializedName("rsi")
        public String rsi;
    }

}
