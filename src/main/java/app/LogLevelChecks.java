/*
 * Static helper that checks whether a Coil Logger's minimum level is at or below Error.
 */
package app;

import coil3.util.Logger;

public final class LogLevelChecks {
    public static final void checkMinimumLevel(Logger logger) {
        if (logger.getMinLevel().compareTo(Logger.Level.Error) <= 0) {
            Logger.Level level = Logger.Level.Error;
        }
    }
}
