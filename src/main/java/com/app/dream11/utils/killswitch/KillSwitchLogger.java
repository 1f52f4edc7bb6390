package com.app.dream11.utils.killswitch;

/**
 * Logging utility for KillSwitch operations.
 * Both methods are no-ops in this build.
 */
public class KillSwitchLogger {
    private static final String TAG = "[KILL_SWITCH]";
    
    /**
     * Both methods discard the message; nothing is written anywhere.
     */
    public static void log(String message) {
    }
    
    public static void error(String message) {
    }
}
