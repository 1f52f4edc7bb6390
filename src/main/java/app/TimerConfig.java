/*
 * Holds timer settings: display format, timer type, duration, update interval and an auto-start
 * flag. The JSON constructor first sets the no-argument defaults and then overrides each one from
 * the matching key, keeping the default when a key is missing.
 */
package app;

import org.json.JSONObject;

public class TimerConfig {
    public String format;
    public String timerType;
    public long duration = 0;
    public int updateInterval = 1000;
    public boolean autoStart = true;
    /**
     * These type names are static and not final. Reassigning relativeTimeType changes the default
     * type given to every TimerConfig created afterwards.
     */
    public static String relativeTimeType = "RELATIVE_TIME";
    public static String fixedTimeType = "FIXED_TIME";

    public TimerConfig() {
        this.format = "mm:ss";
        this.timerType = relativeTimeType;
    }

    public TimerConfig(JSONObject json) {
        this.format = "mm:ss";
        this.timerType = relativeTimeType;
        this.duration = json.optLong("duration", 0L);
        this.updateInterval = json.optInt("updateInterval", 1000);
        this.autoStart = json.optBoolean("autoStart", true);
        this.format = json.optString("format", "mm:ss");
        this.timerType = json.optString("timerType", relativeTimeType);
    }
}
