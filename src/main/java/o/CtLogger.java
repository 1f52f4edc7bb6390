/*
 * Logging entry points that compare a log level with a CleverTap threshold. The static methods and
 * verbose() get the level from CleverTapAPI.create() on every call, while debugForInstance and
 * infoForInstance read the level given to the constructor. The verbose variants compare against
 * DEBUG and the rest against INFO. debug and verbose with a tag and message recurse on the text
 * beyond 4000 characters for as long as the level stays above the threshold.
 */
package o;

import com.clevertap.android.sdk.CleverTapAPI;

// Each log method only reads the current log level and the threshold it is compared against.
public final class CtLogger implements LoggerInterface {

    /**
     * Set once by the constructor and read only through getLevel by the two instance-level checks.
     */
    private int level;

    public CtLogger(int level) {
        this.level = level;
    }

    public static void logDebug() {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void logDebugWithTag() {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void logDebugWithError() {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void logDebugTaggedWithError() {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void logInfo() {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void logInfoWithTag() {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void logInfoWithError() {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void logVerbose() {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    public static void logVerboseWithTag() {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    public static void logVerboseWithError() {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    public static void logVerboseTaggedWithError() {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    public static void logInfoTaggedWithError() {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    /**
     * The recursion stops once the remainder is 4000 characters or fewer. A 9000-character message
     * recurses with 5000, then 1000, and stops there. It also stops at once when the level is not
     * above INFO.
     */
    public void debug(String tag, String message) {
        // Messages longer than 4000 characters are continued with the remainder.
        if (currentLogLevel() > CleverTapAPI.LogLevel.INFO.intValue() && message.length() > 4000) {
            debug(tag, message.substring(4000));
        }
    }

    public static void logDebugFormatted() {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public static void logInfoFormatted() {
        currentLogLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public void debugForInstance() {
        getLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    public void infoForInstance() {
        getLevel();
        CleverTapAPI.LogLevel.INFO.intValue();
    }

    @Override
    public void verbose() {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    @Override
    public void verbose(String tag, String message) {
        // Messages longer than 4000 characters are continued with the remainder.
        if (currentLogLevel() > CleverTapAPI.LogLevel.DEBUG.intValue() && message.length() > 4000) {
            verbose(tag, message.substring(4000));
        }
    }

    public static void logVerboseFormatted() {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    public static void logVerboseTaggedFormatted() {
        currentLogLevel();
        CleverTapAPI.LogLevel.DEBUG.intValue();
    }

    private int getLevel() {
        return this.level;
    }

    /**
     * Fetched again on every call rather than cached, so the static checks never use the instance
     * field.
     */
    private static int currentLogLevel() {
        return CleverTapAPI.create();
    }
}
