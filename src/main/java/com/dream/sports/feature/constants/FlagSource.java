/*
 * Enumerates the four origins a feature flag value can come from.
 */
package com.dream.sports.feature.constants;

public enum FlagSource {
    SERVER,
    STORAGE,
    STATIC,
    NULL
}
