package com.garmeza.reactnativeomid

/**
 * Log levels for OMID logger
 * Priority order: DEBUG (0) < WARN (1) < ERROR (2) < NONE (3)
 */
enum class OmidLogLevel(val priority: Int) {
    /**
     * A larger priority means a more severe level, and NONE is the largest.
     */
    DEBUG(0),   // Detailed debugging information
    WARN(1),    // Potentially harmful situations
    ERROR(2),   // Error conditions
    NONE(3);    // Disable all logs

    companion object {
        /**
         * Convert string to OmidLogLevel enum
         */
        fun fromString(level: String): OmidLogLevel {
            // Matching is exact and case-sensitive, so "DEBUG" or "Warn" map to NONE, which
            // disables logging.
            return when (level) {
                "debug" -> DEBUG
                "warn" -> WARN
                "error" -> ERROR
                else -> NONE  // Default to NONE for invalid values
            }
        }
    }
}
