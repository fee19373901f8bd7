/*
 * View model for one station in the real-time bus line list. buildRouteList makes one per station
 * by combining the static station data, that station's bus lists, the congestion code of each
 * segment and the distance to the user. selectNearest or selectByName then marks the chosen row
 * with selectState 1 and the row before it with -1. setArrivalInfo fills the index-aligned arrival
 * text lists. getBusType and getBusIcon turn a service type into a bus category and its drawable.
 */
package com.alnevex.xxtuincom.widget.realBus;

import android.databinding.BaseObservable;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.bus.model.MetroInfo;
import com.alnevex.xxtuincom.data.bus.model.RealTimeBusInfoModel;
import com.alnevex.xxtuincom.data.bus.model.RouteBaseModel;
import com.alnevex.xxtuincom.data.bus.model.StationBusModel;
import com.alnevex.xxtuincom.data.bus.model.StationInRouteBaseModel;
import com.alnevex.xxtuincom.data.bus.model.StationNumAndTimeAndBusNumModel;
import com.alnevex.xxtuincom.data.bus.resultData.GetRouteByRouteIdDynamicResult;
import com.alnevex.xxtuincom.map.AMapData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteModel extends BaseObservable {
    /**
     * Category from getBusType for the buses at the station: 0, 1 or 2. It stays 0 when
     * stationBusList is empty.
     */
    @BusType
    public int busType = 0;
    /**
     * The same category, taken from betweenStationBusList instead.
     */
    @BusType
    public int betweenBusType = 0;
    public String station_id;
    private String physicalStationId;
    /**
     * 文字描述
     */
    public List<CharSequence> descriptionList;
    /**
     * 拥挤等级
     */
    public List<Integer> crowdLevelList;
    /**
     * 车牌号
     */
    public List<CharSequence> busNumberList;
    /**
     * 距离
     */
    public double betweendistance;
    /**
     * 站点车辆数
     */
    public int stationBusCount;
    /**
     * 站间车辆数
     */
    public int betweenStationBusCount;
    /**
     * 辅助的记录各车辆信息List
     */
    public ArrayList<StationBusModel> stationBusList;
    /**
     * Built from the bbl list of the matching Bus entry; BetweenStationClickListener passes it to
     * onStationsHidden.
     */
    public ArrayList<StationBusModel> betweenStationBusList;
    /**
     * 站次
     */
    public List<Integer> countList;
    /**
     * 当前站所处位置,用于绘制线段
     */
    @RealBusLineDrawable.POSITION
    public int position;
    /**
     * 前一段线路颜色
     */
    @ColorInt
    public int prevLineColor = Color.BLUE;
    /**
     * 后一段线路颜色
     */
    @ColorInt
    public int nextLineColor = Color.BLACK;
    /**
     * 名称
     */
    public String name;
    /**
     * 标签
     */
    public String stationIndex;
    /**
     * 是否BRT站点
     */
    public boolean brtStation;
    /**
     * 地铁信息
     */
    public List<MetroInfo> metroInfoList;
    /**
     * 是否是换乘/出口地铁
     */
    public boolean translateMetro;
    /**
     * 各站点的警告信息
     */
    public String alert;
    private String tid;

    //选择状态
    @RealBusBackDrawable.SELECT
    public int selectState;

    //标准颜色色卡
    public static final int colorRed = ContextCompat.getColor(MyApplication.getInstance(), R.color.road_background_red);
    /**
     * These colours, and colorRed above, are read from resources once when the class loads, so
     * MyApplication.getInstance() must already be available by then.
     */
    public static final int colorGreen = ContextCompat.getColor(MyApplication.getInstance(), R.color.road_background_green);
    public static final int colorYellow = ContextCompat.getColor(MyApplication.getInstance(), R.color.road_background_yellow);

    //构造函数
    public RouteModel() {
        prevLineColor = Color.BLUE;
        nextLineColor = Color.BLACK;
        // buildRouteList never assigns stationIndex, so built items keep "1";
        // RouteSelectClickListener parses it as the row number plus one.
        stationIndex = "1";
        name = "金沙路";
        busType = 0;
        betweenBusType = 0;
    }

    /**
     * Requires busList to have an entry for every station index. lineColorsArray needs one entry
     * per segment between stations, plus index 0 when there is a single station. Item i is built
     * from station i and bus entry i.
     */
    public static List<RouteModel> buildRouteList(RouteBaseModel data,
                                                  List<GetRouteByRouteIdDynamicResult.Bus> busList,
                                                  List<Integer> lineColorsArray,
                                                  AMapLocation currentLocation) {
        List<StationInRouteBaseModel> stationData = data.stationModels;
        List<RouteModel> result = new ArrayList<>();
        StationInRouteBaseModel stationItem;
        RouteModel item;
        for (int i = 0; i < stationData.size(); i++) {
            item = new RouteModel();
            stationItem = stationData.get(i);
            RealTimeBusInfoModel realTimeBusInfoModel = new RealTimeBusInfoModel();
            realTimeBusInfoModel.stationBusModels = new ArrayList<>();
            realTimeBusInfoModel.betweenStationBusModels = new ArrayList<>();

            GetRouteByRouteIdDynamicResult.Bus bus = busList.get(i);
            for (int m = 0; m < bus.bl.size(); m++) {
                StationBusModel temp = new StationBusModel(bus.bl.get(m).id,
                        "", bus.bl.get(m).serviceType,
                        bus.bl.get(m).lon,
                        bus.bl.get(m).lat,
                        bus.bl.get(m).plateNumber,
                        bus.bl.get(m).subId);
                realTimeBusInfoModel.stationBusModels.add(temp);
            }
            for (int m = 0; m < bus.bbl.size(); m++) {
                StationBusModel temp = new StationBusModel(bus.bbl.get(m).id,
                        "", bus.bbl.get(m).serviceType,
                        bus.bbl.get(m).lon,
                        bus.bbl.get(m).lat,
                        bus.bbl.get(m).plateNumber,
                        bus.bbl.get(m).subId);
                realTimeBusInfoModel.betweenStationBusModels.add(temp);
            }
            // 1 marks the first station and -1 the last, for line drawing; with a single station
            // only the first case applies. These values are assigned again further down.
            if (i == 0) {
                item.position = 1;
            } else if (i == stationData.size() - 1) {
                item.position = -1;
            } else {
                item.position = 0;
            }
            if (currentLocation != null) {
                // currentLocation only decides whether a distance is computed; the coordinates
                // come from AMapData.getCurrentLocation(). The station latitude and longitude are
                // strings parsed with Double.valueOf.
                item.betweendistance = AMapUtils.calculateLineDistance(
                        new LatLng(AMapData.getCurrentLocation().latitude, AMapData.getCurrentLocation().longitude),
                        new LatLng(Double.valueOf(stationItem.latitude), Double.valueOf(stationItem.longitude)));
            } else {
                // Without a location the first station gets 0 and every other station gets
                // Integer.MAX_VALUE, so findNearest picks the first station.
                if (i == 0) {
                    item.betweendistance = 0.0f;
                } else {
                    item.betweendistance = Integer.MAX_VALUE;
                }
            }
            item.name = stationItem.stationName;
            item.station_id = stationItem.stationId;
            item.physicalStationId = stationItem.physicalStationId;
            // Only the exact string "1" sets the flag; any other value, including null, gives
            // false.
            item.brtStation = "1".equals(stationItem.IsBrtStation);
            item.metroInfoList = stationItem.metroInfoList;
            item.translateMetro = "1".equals(stationItem.IsTranslateMetro);
            item.alert = stationItem.alert;
            item.tid = stationItem.tid;
            List<StationBusModel> stationBusModels = realTimeBusInfoModel.stationBusModels;
            List<StationBusModel> betweenStationBusModels = realTimeBusInfoModel.betweenStationBusModels;
            item.stationBusList = realTimeBusInfoModel.stationBusModels;
            item.betweenStationBusList = realTimeBusInfoModel.betweenStationBusModels;
            item.stationBusCount = stationBusModels.size();
            item.betweenStationBusCount = betweenStationBusModels.size();

            // Each pass overwrites busType, so the item keeps the type of the last bus in the
            // list.
            for (StationBusModel in : stationBusModels) {
                item.busType = getBusType(Integer.valueOf(in.serviceTypeId));
            }
            for (StationBusModel in : betweenStationBusModels) {
                item.betweenBusType = getBusType(Integer.valueOf(in.serviceTypeId));
            }

            // Entry i of lineColorsArray is the segment from station i to station i+1, so it is
            // both station i's next colour and station i+1's previous colour. Example: codes [0,3]
            // for three stations give next green at station 0, then green before and red after at
            // station 1, then previous red at station 2.
            if (i == 0) {
                item.position = 1;
                item.nextLineColor = getLineColor(lineColorsArray.get(i));
            } else if (i == stationData.size() - 1) {
                item.position = -1;
                item.prevLineColor = getLineColor(lineColorsArray.get(i - 1));
            } else {
                item.prevLineColor = getLineColor(lineColorsArray.get(i - 1));
                item.nextLineColor = getLineColor(lineColorsArray.get(i));
            }

            result.add(item);
        }
        return result;
    }

    /**
     * 计算出最近的点并标记为选中点
     */
    public static RouteModel selectNearest(List<RouteModel> data) {
        // Collections.min throws on an empty list and, on ties, keeps the earliest item. indexOf
        // goes through the JSON-based equals. Earlier selectState values on other items are not
        // cleared.
        RouteModel result = findNearest(data);
        if (data.indexOf(result) > 0) {
            // The predecessor is marked -1 so the segment and arrow leading into the selected
            // station are drawn; the first station has no predecessor.
            data.get(data.indexOf(result) - 1).selectState = -1;//标记前置点为前置点，绘制线段和箭头
        }
        //在新点添加选中标志
        result.selectState = 1;
        return result;
    }

    /**
     * 计算出最近的点并返回
     */
    public static RouteModel findNearest(List<RouteModel> data) {
        return Collections.min(data, new DistanceComparator());
    }

    /**
     * 计算出该点并选中
     */
    public static void selectByName(List<RouteModel> data, RouteModel selected) {
        // The first name matching without regard to case wins; its predecessor gets -1 when one
        // exists.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).name.equalsIgnoreCase(selected.name)) {
                if (i > 0) {
                    data.get(i - 1).selectState = -1;
                }
                //在新点添加选中标志
                data.get(i).selectState = 1;
                return;
            }
        }
        //没找到找第一个
        data.get(0).selectState = 1;
    }


    /**
     * 构造到站信息Model
     */
    public static RouteModel setArrivalInfo(RouteModel model, List<StationNumAndTimeAndBusNumModel> infoList) {
        // Builds four lists of equal length, one entry per info item at the same index, then
        // stores them on model and returns that same object.
        List<CharSequence> busNumberList = new ArrayList<>();
        List<CharSequence> descriptionList = new ArrayList<>();
        List<Integer> countList = new ArrayList<>();
        List<Integer> crowdLevelList = new ArrayList<>();

        for (StationNumAndTimeAndBusNumModel info : infoList) {
            //count是站次，构造提示 临时站次条目
            countList.add(info.getCount());
            // A count of -1 means not yet departed, and 0 means arrived. Any other count shows
            // minutes and stops; for example, time 5 with count 3 gives "5分3站".
            switch (info.getCount()) {
                case -1:
                    descriptionList.add("尚未发车");
                    busNumberList.add("无车辆信息");
                    break;
                case 0:
                    descriptionList.add("已进站");

                    busNumberList.add(info.getBusNumber());
                    break;
                default:
                    descriptionList.add(info.getTime() + "分" + info.getCount() + "站");
                    busNumberList.add(info.getBusNumber());
                    break;
            }
            crowdLevelList.add(info.getCrowdLevel());
        }
        model.countList = countList;
        model.descriptionList = descriptionList;
        model.busNumberList = busNumberList;
        model.crowdLevelList = crowdLevelList;
        return model;
    }

    /**
     * 获取对应路况颜色,默认为绿色
     */
    private static int getLineColor(int code) {
        // Congestion codes 0 and 1 map to green, 2 to yellow and 3 to red; any other code falls
        // back to green.
        int color = colorGreen;
        switch (code) {
            case 0:
                color = colorGreen;
                break;
            case 1:
                color = colorGreen;
                break;
            case 2:
                color = colorYellow;
                break;
            case 3:
                color = colorRed;
                break;
        }
        return color;
    }

    @BusType
    public static int getBusType(int serviceTypeId) {
        // Service types 3, 7 and 9 give category 1, types 1 and 8 give 0, and every other value
        // gives 2, so the result is always 0, 1 or 2.
        @BusType int busType;
        switch (serviceTypeId) {
            case 3:
            case 7:
            case 9:
                busType = 1;
                break;
            case 1:
            case 8:
                busType = 0;
                break;
            default:
                busType = 2;
                break;
        }
        return busType;
    }

    //获取当前item是否已经选中
    public final boolean isSelected() {
        // Only 1 counts as selected; the predecessor mark -1 does not.
        return selectState == 1;
    }

    @DrawableRes
    public static int getBusIcon(@BusType int busType, boolean isNearest) {
        // isNearest picks the arrive variant of each icon. Categories outside 0 to 2 throw
        // IllegalArgumentException.
        int iconResId = 0;
        switch (busType) {
            case 0:
                iconResId = isNearest ? R.drawable.ic_bus_arrive : R.drawable.ic_bus;
                break;
            case 1:
                iconResId = isNearest ? R.drawable.ic_fastbus_arrive : R.drawable.ic_fastbus;
                break;
            case 2:
                iconResId = isNearest ? R.drawable.ic_shortbus_arrive : R.drawable.ic_shortbus;
                break;
            default:
                throw new IllegalArgumentException("error bus type:" + busType);
        }
        return iconResId;
    }

    @Override
    public boolean equals(Object o) {
        // Two RouteModel objects are equal when their Gson JSON strings match, so every field
        // counts. A serialization exception gives false, and any object that is not a RouteModel
        // also gives false.
        if (o instanceof RouteModel) {
            try {
                String objJson = MyApplication.getInstance().gson.toJson(o);
                String json = MyApplication.getInstance().gson.toJson(this);
                return json.equals(objJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 公交车类型
     */
    public @interface BusType {
    }
}
