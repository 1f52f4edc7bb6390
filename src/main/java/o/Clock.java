/*
 * Gives the current time from a nanosecond source; implementers supply only nowNanos, and now
 * truncates that value to whole milliseconds.
 */
package o;

import java.util.concurrent.TimeUnit;

public interface Clock {
    default long now() {
        return TimeUnit.NANOSECONDS.toMillis(nowNanos());
    }
    long nowNanos();
}
