/*
 * Enumerates where a config value was taken from; each constant stores a string equal to its own
 * name, which getSource() returns.
 */
package com.dream.sports.feature.constants;

public enum LogMetaConfigValueSource {
    DEFAULT_FALLBACK("DEFAULT_FALLBACK"),
    DEFAULT_CONSUMER("DEFAULT_CONSUMER"),
    SERVER("SERVER"),
    STORAGE("STORAGE");

    private final String source;

    LogMetaConfigValueSource(final String source) {
        this.source = source;
    }

    public final String getSource() {
        return this.source;
    }
}
