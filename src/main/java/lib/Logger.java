/*
 * Logging interface with levels verbose, debug, info, warn, error and wtf, each taking a tag and
 * message; several also take a Throwable, and isLoggable checks a level.
 */
package lib;

public interface Logger {
    void debug(String tag, String message);

    void error(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    void info(String tag, String message);

    void info(String tag, String message, Throwable throwable);

    boolean isLoggable(int level);

    void verbose(String tag, String message);

    void verbose(String tag, String message, Throwable throwable);

    void warn(String tag, String message);

    void warn(String tag, String message, Throwable throwable);

    void wtf(String tag, String message);
}
