/*
 * Captures wall-clock, elapsed-realtime and uptime readings as one value. The no-argument create
 * reads all three clocks now, and the other create wraps the given values in a SimpleTimeSnapshot.
 */
package common;

import android.os.SystemClock;

public abstract class TimeSnapshot
{
  public static TimeSnapshot create(long wallTimeMs, long elapsedTimestampMs, long uptimeMs)
  {
    return new SimpleTimeSnapshot(wallTimeMs, elapsedTimestampMs, uptimeMs);
  }

  public static TimeSnapshot create() {
    return create(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
  }

  public abstract long getWallTimeMillis();

  public abstract long getElapsedRealtimeMillis();

  public abstract long getUptimeMillis();
}
