/*
 * Immutable holder of three clock readings taken at startup, exposed through the StartupTime
 * getters. Equality compares all three readings against any StartupTime, and hashCode mixes them.
 */
package o;

import com.google.firebase.StartupTime;

final class StartupTimeValue extends StartupTime {
    private final long epochMillis;

    private final long elapsedRealtime;

    private final long uptimeMillis;

    StartupTimeValue(long epochMillis2, long elapsedRealtime2, long uptimeMillis2) {
        this.epochMillis = epochMillis2;
        this.elapsedRealtime = elapsedRealtime2;
        this.uptimeMillis = uptimeMillis2;
    }

    @Override
    public long getEpochMillis() {
        return this.epochMillis;
    }

    @Override
    public long getElapsedRealtime() {
        return this.elapsedRealtime;
    }

    @Override
    public long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public String toString() {
        return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any StartupTime implementation, reading its values through the getters rather
        // than the fields.
        if (obj instanceof StartupTime) {
            StartupTime that = (StartupTime) obj;
            if (!(this.epochMillis == that.getEpochMillis() && this.elapsedRealtime == that.getElapsedRealtime() && this.uptimeMillis == that.getUptimeMillis())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Each long is folded to an int by XORing its high and low halves, so 0x100000002 gives 1 ^ 2
     * = 3. The three results are combined by XOR and multiplication by 1000003 in the order epoch,
     * elapsed, uptime.
     */
    @Override
    public int hashCode() {
        long j = this.epochMillis;
        long j2 = this.elapsedRealtime;
        long j3 = this.uptimeMillis;
        return (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) (j3 ^ (j3 >>> 32)))) * 1;
    }
}
