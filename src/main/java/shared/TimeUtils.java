package shared;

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
}
