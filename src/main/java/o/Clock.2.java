package o;

import java.util.concurrent.TimeUnit;

public interface Clock {
    default long now() {
        return TimeUnit.NANOSECONDS.toMillis(nowNanos());
    }
    long nowNanos();
}
