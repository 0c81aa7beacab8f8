package cn.dorsavex.platform.library.util.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Times as text and millis. A time span is given as a count and a unit in milliseconds
 * (1 ms, 1000 s, 60000 min, 3600000 h, 86400000 day). Time strings without a format are
 * "yyyy-MM-dd HH:mm:ss".
 */
public final class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final ThreadLocal<Map<String, SimpleDateFormat>> FORMATS =
            ThreadLocal.withInitial(HashMap::new);

    private TimeUtils() {
    }

    /** A format for pattern, one per thread, so it is safe to use from any thread. */
    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        Map<String, SimpleDateFormat> formats = FORMATS.get();
        SimpleDateFormat format = formats.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern, Locale.getDefault());
            formats.put(pattern, format);
        }
        return format;
    }

    public static Date getNowDate() {
        return new Date();
    }

    /** date moved by the span. */
    public static Date getDate(Date date, long timeSpan, int unit) {
        return date == null ? null : new Date(date.getTime() + timeSpan * unit);
    }

    /** The millis of a "yyyy-MM-dd HH:mm:ss" time moved by the span, or -1 if it does not parse. */
    public static long getMillis(String time, long timeSpan, int unit) {
        long millis = parse(time, getSafeDateFormat(DEFAULT_PATTERN));
        return millis == -1 ? -1 : millis + timeSpan * unit;
    }

    public static String getString(long millis, DateFormat format, long timeSpan, int unit) {
        return format.format(new Date(millis + timeSpan * unit));
    }

    public static String getString(Date date, long timeSpan, int unit) {
        return getString(date, getSafeDateFormat(DEFAULT_PATTERN), timeSpan, unit);
    }

    public static String getString(Date date, DateFormat format, long timeSpan, int unit) {
        return date == null ? "" : getString(date.getTime(), format, timeSpan, unit);
    }

    /**
     * A time string, "yyyy-MM-dd HH:mm:ss" or else in format, moved by the span and written in
     * format; "" if it parses neither way.
     */
    public static String getString(String time, DateFormat format, long timeSpan, int unit) {
        long millis = parse(time, getSafeDateFormat(DEFAULT_PATTERN));
        if (millis == -1) {
            millis = parse(time, format);
        }
        return millis == -1 ? "" : getString(millis, format, timeSpan, unit);
    }

    /** Now moved by the span, written in format. */
    public static String getStringByNow(long timeSpan, DateFormat format, int unit) {
        return getString(System.currentTimeMillis(), format, timeSpan, unit);
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time told relative to now: 刚刚, N秒前, N分钟前, 今天HH:mm, 昨天HH:mm,
     * or else yyyy-MM-dd. A time that does not parse is returned as it is.
     */
    public static String getFriendlyTimeSpanByNow(String time) {
        long millis = parse(time, getSafeDateFormat(DEFAULT_PATTERN));
        if (millis == -1) {
            return time == null ? "" : time;
        }
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0) {
            return getSafeDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
        }
        if (span < 1000) {
            return "刚刚";
        }
        if (span < 60_000) {
            return span / 1000 + "秒前";
        }
        if (span < 3_600_000) {
            return span / 60_000 + "分钟前";
        }
        long todayStart = startOfDay(now);
        if (millis >= todayStart) {
            return "今天" + getSafeDateFormat("HH:mm").format(new Date(millis));
        }
        if (millis >= todayStart - 86_400_000L) {
            return "昨天" + getSafeDateFormat("HH:mm").format(new Date(millis));
        }
        return getSafeDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private static long startOfDay(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private static long parse(String time, DateFormat format) {
        if (time == null || time.isEmpty()) {
            return -1;
        }
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
