package shared;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Times for the contest screens' analytics. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Milliseconds from the time (ms since the epoch) to now. */
    public static long timeSince(long time) {
        return System.currentTimeMillis() - time;
    }

    /** Milliseconds as whole seconds. */
    public static Long convert(long millis) {
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    /** A match's start (ms since the epoch) as the events report it (ISO 8601, UTC). */
    public static String formatStartTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }
}
