// Part of the backend replacement (stand-in for the app's API server): weather/shikuang and weather/future for the
// cities of bewater.json; the days of weather there repeat in turn, dated from today.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Day d (days since 1970) has weatherDays[d mod size]; the temperature now runs from the low at 05:00 to the high at 14:00. */
public final class WeatherApi {

    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(Backend backend) {
        WeatherApi api = backend.keep(new WeatherApi());
        backend.api("weather/shikuang", api::now);
        backend.api("weather/future", api::future);
    }

    /** WeatherNowResult: the conditions of this hour. */
    private Object now(Call call) {
        city(call);
        LocalDateTime now = Path.now();
        JsonObject day = day(now, 0);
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
        Map<String, Object> result = new HashMap<>();
        result.put("updatetime", updated(now));
        result.put("shikuang", conditions);
        return result;
    }

    /** WeatherFutureResult: today and the six days after it. */
    private Object future(Call call) {
        city(call);
        LocalDateTime now = Path.now();
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            JsonObject day = day(now, i);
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
        Map<String, Object> result = new HashMap<>();
        result.put("updatetime", updated(now));
        result.put("future", days);
        return result;
    }

    private static void city(Call call) {
        for (JsonObject city : Data.list("bewater.json", "weatherCities")) {
            if (city.get("city").getAsString().equals(call.text("city"))) {
                return;
            }
        }
        throw new Backend.Fail("暂无该城市的天气");
    }

    private static JsonObject day(LocalDateTime now, int later) {
        List<JsonObject> days = Data.list("bewater.json", "weatherDays");
        return days.get((int) ((now.toLocalDate().toEpochDay() + later) % days.size()));
    }

    private static String updated(LocalDateTime now) {
        return now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00"));
    }
}
