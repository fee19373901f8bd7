// Part of the backend replacement (stand-in for the app's servers): a vehicle's way along a row of points at a
// steady speed, waiting at its stops, run to a timetable on the city's clock; the live answers are computed from it.
package backend;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Times are seconds: after a trip's start along the way, after midnight (Guangzhou time) for departures. */
final class Path {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    /** {lat, lon} of each point. */
    final double[][] points;
    /** When a trip reaches and leaves each point; the first is left at 0, the last is the trip's end. */
    final double[] arrive, leave;

    /** stops[i] marks a point where the vehicle waits dwell seconds (not at the two ends). */
    Path(double[][] points, boolean[] stops, double kmh, int dwell) {
        this.points = points;
        arrive = new double[points.length];
        leave = new double[points.length];
        for (int i = 1; i < points.length; i++) {
            arrive[i] = leave[i - 1] + metres(points[i - 1], points[i]) / (kmh / 3.6);
            leave[i] = arrive[i] + (stops[i] && i < points.length - 1 ? dwell : 0);
        }
    }

    double duration() {
        return arrive[points.length - 1];
    }

    /** The last point reached t seconds after the start. */
    int reached(double t) {
        int i = 0;
        while (i < points.length - 1 && arrive[i + 1] <= t) {
            i++;
        }
        return i;
    }

    /** {lat, lon, bearing in degrees} t seconds after the start. */
    double[] at(double t) {
        int i = reached(t);
        if (i == points.length - 1) {
            return new double[]{points[i][0], points[i][1], bearing(points[i - 1], points[i])};
        }
        double f = t <= leave[i] ? 0 : (t - leave[i]) / (arrive[i + 1] - leave[i]);
        double[] a = points[i], b = points[i + 1];
        return new double[]{a[0] + (b[0] - a[0]) * f, a[1] + (b[1] - a[1]) * f, bearing(a, b)};
    }

    /** The day's departures from first to last (inclusive) every interval minutes, each shifted by day days. */
    static List<Integer> departures(String first, String last, int interval, int day) {
        List<Integer> times = new ArrayList<>();
        for (int t = seconds(first); t <= seconds(last); t += interval * 60) {
            times.add(t + day * 86400);
        }
        return times;
    }

    /** "06:30" as seconds after midnight. */
    static int seconds(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60;
    }

    /** Seconds after midnight as "06:30" (of whichever day). */
    static String clock(double seconds) {
        int minutes = (int) (seconds / 60) % 1440;
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    static LocalDateTime now() {
        return LocalDateTime.now(BusApi.clock.withZone(ZONE));
    }

    /** Now, in seconds after midnight. */
    static double today() {
        return now().toLocalTime().toNanoOfDay() / 1e9;
    }

    static double metres(double[] a, double[] b) {
        double p1 = Math.toRadians(a[0]), p2 = Math.toRadians(b[0]);
        double dp = p2 - p1, dl = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static double bearing(double[] a, double[] b) {
        double p1 = Math.toRadians(a[0]), p2 = Math.toRadians(b[0]), dl = Math.toRadians(b[1] - a[1]);
        double y = Math.sin(dl) * Math.cos(p2), x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
