/*
 * Turns station query results into per-route display rows and carries them between components
 * through Parcel. The first builder creates one row per route from a station lookup, fills the
 * names and splits the direction into start and end stations. The second builder later merges
 * remaining-station and remaining-time figures into those same rows by list position. Parcel
 * writing and the Parcel constructor must keep the same field order.
 */
package com.alnevex.xxtuincom.ui.station.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alnevex.xxtuincom.data.bus.model.LeastStationNumModel;
import com.alnevex.xxtuincom.data.bus.model.StationByStationNameIdModel;
import com.alnevex.xxtuincom.data.bus.resultData.GetStationByStationNameIdResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示站牌信息的model
 */

public class StationMsgModel implements Parcelable {
    public String route_name;
    public String route_id;
    public String direction;
    public String direction_name;
    public String start_station;
    public String end_station;
    public int remain_time;
    public int remain_station;
    public int is_collect;
    /**
     * Builds one row per entry of result.stationModels; a null result or an empty list gives an
     * empty list, never null. directionName should contain a "-" because the second piece is read:
     * "A-B" gives start "A" and end "B", and "A-B-C" still gives "A" and "B". is_collect is left
     * at its default 0.
     */
    public static List<StationMsgModel> buildStationMsgModel(GetStationByStationNameIdResult result) {
        List<StationMsgModel> models = new ArrayList<>();
        if (result != null && result.stationModels.size() > 0) {
            for (StationByStationNameIdModel stationByStationNameIdModel : result.stationModels) {
                StationMsgModel model = new StationMsgModel();
                model.route_name = stationByStationNameIdModel.routeName;
                model.route_id = stationByStationNameIdModel.routeId;
                model.direction_name = stationByStationNameIdModel.directionName;
                String[] split = TextUtils.split(stationByStationNameIdModel.directionName, "-");
                model.start_station = split[0];
                model.end_station = split[1];
                model.direction = stationByStationNameIdModel.direction;
                // Both counts start at -2 until the second builder overwrites them with figures
                // from LeastStationNumModel.
                model.remain_station = -2;
                model.remain_time = -2;
                models.add(model);
            }
        }
        return models;
    }


    /**
     * Pairs rows and counts by index and writes into the passed rows in place, returning that same
     * list. If either list is null or their sizes differ (3 rows against 2 counts, say), nothing
     * is changed and null is returned.
     */
    public static List<StationMsgModel> buildStationMsgModel(List<StationMsgModel> stationMsgModels, List<LeastStationNumModel> leastStationNumModels) {
        List<StationMsgModel> models = null;
        if (stationMsgModels != null && leastStationNumModels != null && stationMsgModels.size() == leastStationNumModels.size()) {
            models = stationMsgModels;
            for (int i = 0; i < stationMsgModels.size(); i++) {
                StationMsgModel model = stationMsgModels.get(i);
                LeastStationNumModel leastStationNumModel = leastStationNumModels.get(i);
                model.remain_station = (leastStationNumModel.stationNum);
                model.remain_time = (leastStationNumModel.time);
            }
        }
        return models;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.route_name);
        dest.writeString(this.route_id);
        dest.writeString(this.direction);
        dest.writeString(this.direction_name);
        dest.writeInt(this.remain_time);
        dest.writeInt(this.remain_station);
        dest.writeInt(this.is_collect);
        dest.writeString(this.start_station);
        dest.writeString(this.end_station);
    }

    public StationMsgModel() {
    }

    protected StationMsgModel(Parcel in) {
        this.route_name = in.readString();
        this.route_id = in.readString();
        this.direction = in.readString();
        this.direction_name = in.readString();
        this.remain_time = in.readInt();
        this.remain_station = in.readInt();
        this.is_collect = in.readInt();
        this.start_station = in.readString();
        this.end_station = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling; StationMsgModelCreator does the
     * actual work.
     */
    public static final Parcelable.Creator<StationMsgModel> CREATOR = new StationMsgModelCreator();

    public static Parcelable.Creator<StationMsgModel> getCREATOR() {
        return CREATOR;
    }


}
