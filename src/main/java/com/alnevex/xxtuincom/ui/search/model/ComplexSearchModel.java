/*
 * Turns the server's name-search and location-search results into one flat list of display rows.
 * Each row holds a numeric type, the source id in i, a name in n, a description line and, when
 * coordinates exist, distance text in km. Each builder makes a new row per source entry and
 * computes distance from the row's coordinates, measured against either the current location or a
 * given point. It then joins the groups in a fixed order. Rows also travel through a Parcel and
 * can be sorted newest first by time. equals and hashCode look only at i, so rows of different
 * types that share an i count as equal.
 */
package com.alnevex.xxtuincom.ui.search.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.data.model.SearchBusModel;
import com.alnevex.xxtuincom.data.model.SearchGdKeYunModel;
import com.alnevex.xxtuincom.data.model.SearchGdPoiModel;
import com.alnevex.xxtuincom.data.model.SearchGpsBusModel;
import com.alnevex.xxtuincom.data.model.SearchGpsPoiModel;
import com.alnevex.xxtuincom.data.model.SearchGpsSubwayModel;
import com.alnevex.xxtuincom.data.model.SearchGpsWaterModel;
import com.alnevex.xxtuincom.data.model.SearchSubwayModel;
import com.alnevex.xxtuincom.data.model.SearchWaterModel;
import com.alnevex.xxtuincom.data.resultData.SearchLatLonResult;
import com.alnevex.xxtuincom.data.resultData.SearchNameResult;
import com.alnevex.xxtuincom.map.AMapData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComplexSearchModel implements Parcelable {
    /**
     * Parcelable entry point. It rebuilds rows through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ComplexSearchModel> CREATOR = new ComplexSearchModelCreator();
    public String description;
    /**
     * Straight-line metres to the point given to bulidMainSearchModel. No other builder sets it,
     * and it is not written to a Parcel.
     */
    private float distance;
    public String end;
    public String d;
    public String i;
    public String n;
    public String key;
    /**
     * Ready-made distance label for display. It is not parcelled, so a row rebuilt from a Parcel
     * has km null.
     */
    public String km;
    public double lat;
    public double lon;
    public int c;
    public String start;
    /**
     * Sort key for sortSearchListByTime, where larger values come first. It is carried through the
     * Parcel.
     */
    public long time;
    public int type;
    /**
     * Not parcelled, so it is back to 0 after a row is unparcelled.
     */
    public int index = 0;
    /**
     * Reads fields in exactly the order writeToParcel writes them. The defaults set first are
     * overwritten by the reads, except index.
     */
    protected ComplexSearchModel(Parcel in) {
        this.index = 0;
        this.c = 0;
        this.start = "";
        this.end = "";
        this.d = "0";
        this.type = in.readInt();
        this.i = in.readString();
        this.n = in.readString();
        this.c = in.readInt();
        this.start = in.readString();
        this.end = in.readString();
        this.time = in.readLong();
        this.d = in.readString();
        this.key = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.description = in.readString();
    }

    public ComplexSearchModel() {
        this.index = 0;
        this.c = 0;
        this.start = "";
        this.end = "";
        this.d = "0";
    }

    /**
     * Builds rows from a name search. A null nameResult returns an empty list. Otherwise key is
     * read with contains at the end, so it must be non-null then. Rows get key only when it is
     * non-empty.
     */
    public static List<ComplexSearchModel> buildSearchModel(SearchNameResult nameResult, String key) {
        ComplexSearchModel model;
        DecimalFormat interger_format;
        List<ComplexSearchModel> busModels = new ArrayList();
        List<ComplexSearchModel> subwayModels = new ArrayList();
        List<ComplexSearchModel> shuiuilouModels = new ArrayList();
        List<ComplexSearchModel> gdModels = new ArrayList();
        List<ComplexSearchModel> keyunmodels = new ArrayList();
        List<ComplexSearchModel> results = new ArrayList();
        if (nameResult != null) {
            if (nameResult.subway != null) {
                if (nameResult.subway.line != null && nameResult.subway.line.size() > 0) {
                    // Subway lines become type 5 rows, with a description of start name and end
                    // name joined by two dashes.
                    for (SearchSubwayModel.LineBean subwayLine : nameResult.subway.line) {
                        model = new ComplexSearchModel();
                        model.type = 5;
                        model.i = subwayLine.id + "";
                        model.n = subwayLine.name;
                        model.description = subwayLine.start_name + "--" + subwayLine.end_name;
                        if (!TextUtils.isEmpty(key)) {
                            model.key = key;
                        }
                        subwayModels.add(model);
                    }
                }
                if (nameResult.subway.station != null && nameResult.subway.station.size() > 0) {
                    for (SearchSubwayModel.StationBean subwayStation : nameResult.subway.station) {
                        model = new ComplexSearchModel();
                        // Subway stations become type 6 rows.
                        model.type = 6;
                        model.i = subwayStation.id + "";
                        model.n = subwayStation.name;
                        model.lat = subwayStation.latitude;
                        model.lon = subwayStation.longitude;
                        // A latitude and longitude of exactly 0,0 counts as no position, so km is
                        // left null.
                        if (!(model.lat == 0.0d && model.lon == 0.0d)) {
                            interger_format = new DecimalFormat("0.0");
                            LatLng current = new LatLng(AMapData.getCurrentLocation().latitude, AMapData.getCurrentLocation().longitude);
                            LatLng point = new LatLng(model.lat, model.lon);
                            // Distance is measured to AMapData's current location and shown in
                            // kilometres to one decimal. For example, 2345.6 m gives 2.3456, which
                            // displays as "距您2.3km".
                            model.km = "距您" + interger_format.format(AMapUtils.calculateLineDistance(current, point) / 1000.0f) + "km";
                        }
                        String transferText = "";
                        try {
                            // The comma-separated transfer lines are joined with two spaces after
                            // each one. For example, "1,3" becomes "1  3  ". If split throws, for
                            // instance on null tranlines, the catch logs it and finally still
                            // stores whatever text was built, which is "" in that case.
                            String[] transtr = subwayStation.tranlines.split(",");
                            for (String s : transtr) {
                                transferText = transferText + s + "  ";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            model.description = transferText;
                        }
                        if (!TextUtils.isEmpty(key)) {
                            model.key = key;
                        }
                        subwayModels.add(model);
                    }
                }
            }
            if (nameResult.bus != null) {
                if (nameResult.bus.getRoute() != null && nameResult.bus.getRoute().size() > 0) {
                    // Bus routes become type 0 rows, with description "start-end" taken from the
                    // route's start and end.
                    for (SearchBusModel.RouteBeanX busRoute : nameResult.bus.getRoute()) {
                        model = new ComplexSearchModel();
                        model.type = 0;
                        model.i = busRoute.getId();
                        model.n = busRoute.getName();
                        model.start = busRoute.getStart();
                        model.end = busRoute.getEnd();
                        model.description = model.start + "-" + model.end;
                        if (!TextUtils.isEmpty(key)) {
                            model.key = key;
                        }
                        busModels.add(model);
                    }
                }
                if (nameResult.bus.getStation() != null && nameResult.bus.getStation().size() > 0) {
                    for (SearchBusModel.StationBean busStation : nameResult.bus.getStation()) {
                        model = new ComplexSearchModel();
                        // Bus stations become type 1 rows. c holds the pass-line count, and the
                        // description reads "途经" plus that count plus "条线路". For example, 3 gives
                        // "途经3条线路".
                        model.type = 1;
                        model.i = busStation.getId() + "";
                        model.n = busStation.getName();
                        model.c = busStation.getPass_line();
                        model.description = "途经" + model.c + "条线路";
                        if (!TextUtils.isEmpty(key)) {
                            model.key = key;
                        }
                        busModels.add(model);
                    }
                }
            }
            if (nameResult.water != null) {
                if (nameResult.water.route != null && nameResult.water.route.size() > 0) {
                    for (SearchWaterModel.RouteBeanX waterRoute : nameResult.water.route) {
                        model = new ComplexSearchModel();
                        // Water routes become type 3 rows and water stations type 4 rows. Station
                        // rows also get distance text when their coordinates are not 0,0.
                        model.type = 3;
                        model.i = waterRoute.id;
                        model.n = waterRoute.name;
                        model.start = waterRoute.start;
                        model.end = waterRoute.end;
                        model.description = model.start + "-" + model.end;
                        if (!TextUtils.isEmpty(key)) {
                            model.key = key;
                        }
                        shuiuilouModels.add(model);
                    }
                }
                if (nameResult.water.station != null && nameResult.water.station.size() > 0) {
                    for (SearchWaterModel.StationBean waterStation : nameResult.water.station) {
                        model = new ComplexSearchModel();
                        model.type = 4;
                        model.i = waterStation.id + "";
                        model.n = waterStation.name;
                        model.c = waterStation.pass_line;
                        model.lat = waterStation.lat;
                        model.lon = waterStation.lon;
                        model.description = "途经" + model.c + "条线路";
                        if (!(model.lat == 0.0d && model.lon == 0.0d)) {
                            interger_format = new DecimalFormat("0.0");
                            LatLng current = new LatLng(AMapData.getCurrentLocation().latitude, AMapData.getCurrentLocation().longitude);
                            LatLng point = new LatLng(model.lat, model.lon);
                            model.km = "距您" + interger_format.format(AMapUtils.calculateLineDistance(current, point) / 1000.0f) + "km";
                        }
                        if (!TextUtils.isEmpty(key)) {
                            model.key = key;
                        }
                        shuiuilouModels.add(model);
                    }
                }
            }
            if (nameResult.gd != null && nameResult.gd.size() > 0) {
                for (SearchGdPoiModel poi : nameResult.gd) {
                    model = new ComplexSearchModel();
                    // Map POIs become type 2 rows, with the address as the description.
                    model.type = 2;
                    model.i = poi.id + "";
                    model.n = poi.name;
                    try {
                        if (!TextUtils.isEmpty(poi.location)) {
                            // location is read as "longitude,latitude". For example, "113.3,23.1"
                            // gives lon 113.3 and lat 23.1. A wrong part count or a parse error
                            // leaves both at 0, so no km text is made.
                            String[] strs = poi.location.split(",");
                            if (strs.length == 2) {
                                model.lat = Double.valueOf(strs[1]).doubleValue();
                                model.lon = Double.valueOf(strs[0]).doubleValue();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!(model.lat == 0.0d && model.lon == 0.0d)) {
                        interger_format = new DecimalFormat("0.0");
                        LatLng current = new LatLng(AMapData.getCurrentLocation().latitude, AMapData.getCurrentLocation().longitude);
                        LatLng point = new LatLng(model.lat, model.lon);
                        model.km = "距您" + interger_format.format(AMapUtils.calculateLineDistance(current, point) / 1000.0f) + "km";
                    }
                    model.description = poi.address;
                    if (!TextUtils.isEmpty(key)) {
                        model.key = key;
                    }
                    gdModels.add(model);
                }
            }
            // Group order depends on the key, and the first match wins, checked in order 地铁, 码头,
            // 客运站. For example, "地铁码头" puts subway rows first. Any other key puts bus rows first.
            // POI rows always come last.
            if (key.contains("地铁")) {
                results.addAll(subwayModels);
                results.addAll(busModels);
                results.addAll(shuiuilouModels);
                results.addAll(keyunmodels);
                results.addAll(gdModels);
            } else if (key.contains("码头")) {
                results.addAll(shuiuilouModels);
                results.addAll(busModels);
                results.addAll(subwayModels);
                results.addAll(keyunmodels);
                results.addAll(gdModels);
            } else if (key.contains("客运站")) {
                results.addAll(keyunmodels);
                results.addAll(busModels);
                results.addAll(subwayModels);
                results.addAll(shuiuilouModels);
                results.addAll(gdModels);
            } else {
                results.addAll(busModels);
                results.addAll(subwayModels);
                results.addAll(shuiuilouModels);
                results.addAll(keyunmodels);
                results.addAll(gdModels);
            }
        }
        return results;
    }

    /**
     * Builds rows near a given point. The type filter works like this: 1 takes bus, subway and
     * water; 2 takes bus only; 3 takes subway only; 4 takes water only. Any other value returns an
     * empty list without touching searchLatLonResult. Distances here are measured to latitude and
     * longitude, not to the current location.
     */
    public static List<ComplexSearchModel> bulidMainSearchModel(double latitude, double longitude, SearchLatLonResult searchLatLonResult, @SearchType int type) {
        List<ComplexSearchModel> results = new ArrayList();
        LatLng point = new LatLng(latitude, longitude);
        StringBuilder stringBuilder = new StringBuilder("计算使用的经纬度:");
        LatLng latLng = point;
        stringBuilder.append(latLng.latitude).append(",").append(latLng.longitude);
        if ((type == 1 || type == 2) && searchLatLonResult.getBus() != null && searchLatLonResult.getBus().size() > 0) {
            for (SearchGpsBusModel busStation : searchLatLonResult.getBus()) {
                ComplexSearchModel model = new ComplexSearchModel();
                // Nearby bus stations become type 1 rows, with the pass-line count in the
                // description.
                model.type = 1;
                model.i = busStation.id + "";
                model.n = busStation.name;
                model.c = busStation.pass_line;
                model.description = "途经" + model.c + "路公交车";
                model.lat = busStation.latitude;
                model.lon = busStation.longitude;
                if (!(model.lat == 0.0d && model.lon == 0.0d)) {
                    model.distance = AMapUtils.calculateLineDistance(point, new LatLng(model.lat, model.lon));
                    // Under 1000 m the label shows whole metres, truncated. For example, 999.9
                    // gives "距离您999m". From 1000 m up it shows kilometres to one decimal. For
                    // example, 1234 m gives "距离您1.2km".
                    if (model.distance < 1000.0f) {
                        model.km = "距离您" + ((int) model.distance) + "m";
                    } else {
                        DecimalFormat interger_format = new DecimalFormat("0.0");
                        model.km = "距离您" + interger_format.format(model.distance / 1000.0f) + "km";
                    }
                }
                results.add(model);
            }
        }
        if ((type == 1 || type == 3) && searchLatLonResult.getSubway() != null && searchLatLonResult.getSubway().station != null
                && searchLatLonResult.getSubway().station.size() > 0) {
            for (SearchGpsSubwayModel.StationBean subwayStation : searchLatLonResult.getSubway().station) {
                ComplexSearchModel model = new ComplexSearchModel();
                model.type = 6;
                model.i = subwayStation.id + "";
                model.n = subwayStation.name;
                // For subway stations, pass_line is used directly as the description text.
                model.description = subwayStation.pass_line;
                model.lat = subwayStation.latitude;
                model.lon = subwayStation.longitude;
                if (!(model.lat == 0.0d && model.lon == 0.0d)) {
                    model.distance = AMapUtils.calculateLineDistance(point, new LatLng(model.lat, model.lon));
                    if (model.distance < 1000.0f) {
                        model.km = "距离您" + ((int) model.distance) + "m";
                    } else {
                        DecimalFormat interger_format = new DecimalFormat("0.0");
                        model.km = "距离您" + interger_format.format(model.distance / 1000.0f) + "km";
                    }
                }
                results.add(model);
            }
        }
        if ((type == 4 || type == 1) && searchLatLonResult.getWater() != null && searchLatLonResult.getWater().size() > 0) {
            for (SearchGpsWaterModel waterStation : searchLatLonResult.getWater()) {
                ComplexSearchModel model = new ComplexSearchModel();
                // Water stations become type 4 rows. Their coordinates go through Double.valueOf
                // before the same metres-or-kilometres labelling.
                model.type = 4;
                model.i = waterStation.id + "";
                model.n = waterStation.name;
                model.c = waterStation.pass_line;
                model.description = "途经" + model.c + "条线路";
                model.lat = Double.valueOf(waterStation.lat).doubleValue();
                model.lon = Double.valueOf(waterStation.lon).doubleValue();
                if (!(model.lat == 0.0d && model.lon == 0.0d)) {
                    model.distance = AMapUtils.calculateLineDistance(point, new LatLng(model.lat, model.lon));
                    if (model.distance < 1000.0f) {
                        model.km = "距离您" + ((int) model.distance) + "m";
                    } else {
                        DecimalFormat interger_format = new DecimalFormat("0.0");
                        model.km = "距离您" + interger_format.format(model.distance / 1000.0f) + "km";
                    }
                }
                results.add(model);
            }
        }
        return results;
    }

    /**
     * Builds the list for a location search. The given model, if non-null, comes first. After it
     * come bus stations, subway stations, subway lines, water stations, passenger stations and
     * POIs, in that fixed order regardless of any key. searchLatLonResult must be non-null. Bus
     * rows here get no coordinates or distance text.
     */
    public static List<ComplexSearchModel> buildSearchModel(SearchLatLonResult searchLatLonResult, ComplexSearchModel model) {
        DecimalFormat interger_format;
        List<ComplexSearchModel> list = new ArrayList();
        if (model != null) {
            list.add(model);
        }
        if (searchLatLonResult.getBus() != null && searchLatLonResult.getBus().size() > 0) {
            for (SearchGpsBusModel busStation : searchLatLonResult.getBus()) {
                ComplexSearchModel row = new ComplexSearchModel();
                row.type = 1;
                row.i = busStation.id + "";
                row.n = busStation.name;
                row.c = busStation.pass_line;
                row.description = "途经" + row.c + "条线路";
                list.add(row);
            }
        }
        if (searchLatLonResult.getSubway() != null) {
            if (searchLatLonResult.getSubway().station != null && searchLatLonResult.getSubway().station.size() > 0) {
                for (SearchGpsSubwayModel.StationBean subwayStation : searchLatLonResult.getSubway().station) {
                    ComplexSearchModel row = new ComplexSearchModel();
                    // Subway station rows measure distance to AMapData's current location, not to
                    // any point passed in.
                    row.type = 6;
                    row.i = subwayStation.id + "";
                    row.n = subwayStation.name;
                    row.description = subwayStation.pass_line;
                    row.lat = subwayStation.latitude;
                    row.lon = subwayStation.longitude;
                    if (!(row.lat == 0.0d && row.lon == 0.0d)) {
                        interger_format = new DecimalFormat("0.0");
                        LatLng current = new LatLng(AMapData.getCurrentLocation().latitude, AMapData.getCurrentLocation().longitude);
                        LatLng point = new LatLng(row.lat, row.lon);
                        row.km = "距您" + interger_format.format(AMapUtils.calculateLineDistance(current, point) / 1000.0f) + "km";
                    }
                    list.add(row);
                }
            }
            if (searchLatLonResult.getSubway().line != null && searchLatLonResult.getSubway().line.size() > 0) {
                for (SearchGpsSubwayModel.LineBean subwayLine : searchLatLonResult.getSubway().line) {
                    ComplexSearchModel row = new ComplexSearchModel();
                    // Subway line rows carry no coordinates, only the start and end station names.
                    row.type = 5;
                    row.i = subwayLine.id + "";
                    row.n = subwayLine.name;
                    row.description = subwayLine.start_name + "--" + subwayLine.end_name;
                    list.add(row);
                }
            }
        }
        if (searchLatLonResult.getWater() != null && searchLatLonResult.getWater().size() > 0) {
            for (SearchGpsWaterModel waterStation : searchLatLonResult.getWater()) {
                ComplexSearchModel row = new ComplexSearchModel();
                row.type = 4;
                row.i = waterStation.id + "";
                row.n = waterStation.name;
                row.c = waterStation.pass_line;
                row.description = "途经" + row.c + "条线路";
                row.lat = Double.valueOf(waterStation.lat).doubleValue();
                row.lon = Double.valueOf(waterStation.lon).doubleValue();
                if (!(row.lat == 0.0d && row.lon == 0.0d)) {
                    interger_format = new DecimalFormat("0.0");
                    LatLng current = new LatLng(AMapData.getCurrentLocation().latitude, AMapData.getCurrentLocation().longitude);
                    LatLng point = new LatLng(row.lat, row.lon);
                    row.km = "距您" + interger_format.format(AMapUtils.calculateLineDistance(current, point) / 1000.0f) + "km";
                }
                list.add(row);
            }
        }
        if (searchLatLonResult.getKeyun() != null && searchLatLonResult.getKeyun().size() > 0) {
            for (SearchGdKeYunModel keyunStation : searchLatLonResult.getKeyun()) {
                ComplexSearchModel row = new ComplexSearchModel();
                // Passenger station rows are type 8. They get coordinates but no distance text.
                row.type = 8;
                row.lon = keyunStation.longitude;
                row.lat = keyunStation.latitude;
                row.description = keyunStation.address;
                row.n = keyunStation.name;
                row.i = keyunStation.id;
                list.add(row);
            }
        }
        if (searchLatLonResult.getPoi() != null && searchLatLonResult.getPoi().size() > 0) {
            for (SearchGpsPoiModel poi : searchLatLonResult.getPoi()) {
                // The loop reuses the model parameter as its row variable. The head row already
                // added to list is not changed, because each pass assigns a new object.
                model = new ComplexSearchModel();
                model.type = 2;
                model.i = poi.id + "";
                model.n = poi.name;
                try {
                    if (!TextUtils.isEmpty(poi.location)) {
                        String[] strs = poi.location.split(",");
                        if (strs.length == 2) {
                            model.lat = Double.valueOf(strs[1]).doubleValue();
                            model.lon = Double.valueOf(strs[0]).doubleValue();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!(model.lat == 0.0d && model.lon == 0.0d)) {
                    // "#.#" drops a trailing zero. For example, 2.0 km shows as "距您2km" here,
                    // where the "0.0" pattern used elsewhere gives "2.0". Also, 0.04 km shows as
                    // "0".
                    interger_format = new DecimalFormat("#.#");
                    LatLng current = new LatLng(AMapData.getCurrentLocation().latitude, AMapData.getCurrentLocation().longitude);
                    LatLng point = new LatLng(model.lat, model.lon);
                    model.km = "距您" + interger_format.format(AMapUtils.calculateLineDistance(current, point) / 1000.0f) + "km";
                }
                model.description = poi.address;
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Sorts the caller's list in place with ComplexTimeComparator and returns that same list,
     * newest time first.
     */
    public static List<ComplexSearchModel> sortSearchListByTime(List<ComplexSearchModel> results) {
        Collections.sort(results, new ComplexTimeComparator());
        return results;
    }

    /**
     * Equality uses only i, so type and name are ignored. If the other row's i is null, the
     * NullPointerException is caught and the result is false. If only this row's i is null, the
     * result is false as well.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equals;
        if (obj instanceof ComplexSearchModel) {
            ComplexSearchModel owner = (ComplexSearchModel) obj;
            try {
                equals = owner.i.equals(this.i);
                return equals;
            } catch (Exception e) {
                e.printStackTrace();
                equals = false;
            }
        } else {
            equals = false;
        }
        return equals;
    }

    /**
     * Matches equals: rows with equal i share a hash, and a null i hashes to 0.
     */
    @Override
    public int hashCode() {
        return this.i == null ? 0 : this.i.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay in step with the Parcel constructor's read order. A field added to
     * one must be added to the other at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.i);
        dest.writeString(this.n);
        dest.writeInt(this.c);
        dest.writeString(this.start);
        dest.writeString(this.end);
        dest.writeLong(this.time);
        dest.writeString(this.d);
        dest.writeString(this.key);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeString(this.description);
    }

    /**
     * Marks the type argument of bulidMainSearchModel, whose shown checks use values 1 to 4.
     */
    public @interface SearchType {}

    /**
     * SOURCE retention means the annotation is discarded after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BusType {}
}
