/*
 * Two filter modes, each annotated with an EnumValue string equal to its name.
 */
package com.garmeza.analytics;

import o.EnumValue;

public enum FilterMode {
    @EnumValue(values = "WHITELIST")
    WHITELIST,
    @EnumValue(values = "BLACKLIST")
    BLACKLIST
}
