// Part of the backend replacement (stand-in for the app's API server): the weather/ endpoints for the cities of
// bewater.json; the days of weather there repeat in turn, dated from today.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Day d (days since 1970) of a city has weatherDays[(d + the city's shift) mod size]; the temperature now runs from
 * the low at 05:00 to the high at 14:00. The life indexes and the air quality follow from the day's weather.
 */
public final class WeatherApi {

    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final List<String> RAIN = Arrays.asList("03", "04", "05", "06", "07", "08", "09", "10", "11", "12");

    static void register(Backend backend) {
        WeatherApi api = backend.keep(new WeatherApi());
        backend.api("weather/shikuang", api::now);
        backend.api("weather/future", api::future);
        backend.api("weather/all", api::all);
        backend.api("weather/city", api::cities);
    }

    /** WeatherNowResult: the conditions of this hour. */
    private Object now(Call call) {
        Map<String, Object> result = new HashMap<>();
        result.put("updatetime", updated());
        result.put("shikuang", conditions(city(call)));
        return result;
    }

    /** WeatherFutureResult: today and the six days after it. */
    private Object future(Call call) {
        Map<String, Object> result = new HashMap<>();
        result.put("updatetime", updated());
        result.put("future", days(city(call)));
        return result;
    }

    /** WeatherAllResult: the conditions, the forecast, today's life indexes and air quality. */
    private Object all(Call call) {
        JsonObject city = city(call);
        JsonObject day = day(city, 0);
        Map<String, Object> all = new HashMap<>();
        all.put("shikuang", conditions(city));
        all.put("future", days(city));
        all.put("suggestion", suggestions(day));
        int pm25 = day.get("pm25").getAsInt();
        String[][] levels = {{"35", "优", "空气质量令人满意，基本无空气污染"}, {"75", "良", "空气质量可接受，极少数敏感人群应减少户外活动"},
                {"115", "轻度污染", "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼"},
                {"150", "中度污染", "一般人群适量减少户外运动"}, {"250", "重度污染", "一般人群应避免户外活动"},
                {String.valueOf(Integer.MAX_VALUE), "严重污染", "一般人群应避免户外活动"}};
        for (String[] level : levels) {
            if (pm25 <= Integer.parseInt(level[0])) {
                Map<String, Object> air = new HashMap<>();
                air.put("plam", "PM2.5 " + pm25);
                air.put("opinion", level[1]);
                air.put("describe", level[2]);
                all.put("airquality", air);
                break;
            }
        }
        Map<String, Object> result = new HashMap<>();
        result.put("updatetime", updated());
        result.put("all", all);
        return result;
    }

    /** List<WeatherCodeResult>: the cities with weather. */
    private Object cities(Call call) {
        List<Map<String, Object>> cities = new ArrayList<>();
        for (JsonObject city : Data.list("bewater.json", "weatherCities")) {
            Map<String, Object> item = new HashMap<>();
            item.put("cityid", city.get("city").getAsString());
            item.put("cityname", city.get("name").getAsString());
            cities.add(item);
        }
        return cities;
    }

    private static Map<String, Object> conditions(JsonObject city) {
        LocalDateTime now = Path.now();
        JsonObject day = day(city, 0);
        double hour = now.getHour() + now.getMinute() / 60.0;
        double warm = hour >= 5 && hour <= 14 ? (1 - Math.cos(Math.PI * (hour - 5) / 9)) / 2
                : (1 + Math.cos(Math.PI * ((hour + 10) % 24) / 15)) / 2;
        int low = day.get("low").getAsInt(), high = day.get("high").getAsInt();
        Map<String, Object> conditions = new HashMap<>();
        conditions.put("temperature", String.valueOf(Math.round(low + (high - low) * warm)));
        conditions.put("wind_direction", day.get("windDirection").getAsString());
        conditions.put("wind_speed", day.get("windSpeed").getAsString());
        conditions.put("wind_scale", day.get("windScale").getAsString());
        conditions.put("humidity", day.get("humidity").getAsString());
        conditions.put("pressure", day.get("pressure").getAsString());
        conditions.put("visibility", day.get("visibility").getAsString());
        return conditions;
    }

    private static List<Map<String, Object>> days(JsonObject city) {
        LocalDateTime now = Path.now();
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            JsonObject day = day(city, i);
            Map<String, Object> item = new HashMap<>();
            item.put("date", now.toLocalDate().plusDays(i).toString());
            item.put("day", WEEKDAYS[now.toLocalDate().plusDays(i).getDayOfWeek().getValue() - 1]);
            item.put("code1", day.get("code1").getAsString());
            item.put("code2", day.get("code2").getAsString());
            item.put("text", day.get("text").getAsString());
            item.put("high", day.get("high").getAsString());
            item.put("low", day.get("low").getAsString());
            item.put("wind", day.get("windDirection").getAsString() + day.get("windScale").getAsString() + "级");
            days.add(item);
        }
        return days;
    }

    /**
     * The life indexes in the order of the weather screen's slots: dressing, ultraviolet, fire, heat stroke, cold,
     * haze, umbrella, dryness, traffic, mildew, comfort.
     */
    private static List<Map<String, Object>> suggestions(JsonObject day) {
        int high = day.get("high").getAsInt(), low = day.get("low").getAsInt(), mean = (high + low) / 2;
        int humidity = day.get("humidity").getAsInt();
        boolean rain = RAIN.contains(day.get("code1").getAsString()) || RAIN.contains(day.get("code2").getAsString());
        String code = day.get("code1").getAsString();
        List<Map<String, Object>> list = new ArrayList<>();
        add(list, "穿衣", mean >= 28 ? "炎热" : mean >= 23 ? "热" : mean >= 18 ? "舒适" : mean >= 12 ? "较冷" : "冷",
                mean >= 23 ? "宜穿短袖、短裙等清凉夏季服装" : mean >= 18 ? "宜穿长袖衬衫、单裤等服装" : "宜穿夹克、毛衣等保暖服装");
        add(list, "紫外线", "00".equals(code) ? "强" : "01".equals(code) ? "中等" : "弱",
                "00".equals(code) ? "外出请涂防晒霜、戴遮阳帽" : "01".equals(code) ? "外出宜涂防晒霜" : "紫外线较弱，无需特别防护");
        add(list, "火险", rain || humidity >= 70 ? "低" : "较高", rain || humidity >= 70 ? "空气湿润，不易发生火灾" : "天气干燥，野外请勿用火");
        add(list, "中暑", high >= 33 ? "易发" : high >= 30 ? "较易发" : "不易发", high >= 30 ? "避免正午长时间在户外活动，多喝水" : "气温适宜，不易中暑");
        add(list, "感冒", high - low >= 8 ? "较易发" : "少发", high - low >= 8 ? "昼夜温差较大，注意增减衣物" : "天气平稳，感冒机会较少");
        add(list, "灰霾", day.get("pm25").getAsInt() > 75 ? "易形成" : "不易形成",
                day.get("pm25").getAsInt() > 75 ? "敏感人群外出请戴口罩" : "空气流通，不易出现灰霾");
        add(list, "雨伞", rain ? "带伞" : "不带伞", rain ? "有降雨，出门请带雨具" : "无降雨，无需带伞");
        add(list, "干燥", humidity < 60 ? "较干燥" : "不干燥", humidity < 60 ? "空气干燥，注意补水保湿" : "湿度适中");
        add(list, "交通", rain || day.get("visibility").getAsInt() < 5 ? "较差" : "良好",
                rain || day.get("visibility").getAsInt() < 5 ? "路面湿滑或能见度低，请小心驾驶" : "天气较好，路况良好");
        add(list, "霉变", humidity >= 85 ? "易发" : "不易发", humidity >= 85 ? "空气潮湿，衣物食品注意防潮" : "湿度不高，不易霉变");
        add(list, "舒适度", mean >= 18 && mean <= 26 && humidity < 80 ? "舒适" : "较不舒适",
                mean >= 18 && mean <= 26 && humidity < 80 ? "温湿适宜，感觉舒适" : "体感欠佳，注意调节");
        return list;
    }

    private static void add(List<Map<String, Object>> list, String index, String value, String details) {
        Map<String, Object> item = new HashMap<>();
        item.put("name", index + "：" + value);
        item.put("details", details);
        list.add(item);
    }

    private static JsonObject city(Call call) {
        for (JsonObject city : Data.list("bewater.json", "weatherCities")) {
            if (city.get("city").getAsString().equals(call.text("city"))) {
                return city;
            }
        }
        throw new Backend.Fail("暂无该城市的天气");
    }

    private static JsonObject day(JsonObject city, int later) {
        List<JsonObject> days = Data.list("bewater.json", "weatherDays");
        return days.get((int) ((Path.now().toLocalDate().toEpochDay() + later + city.get("shift").getAsInt()) % days.size()));
    }

    private static String updated() {
        return Path.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00"));
    }
}
