/*
 * Treats a number as a millisecond timestamp when its decimal string is exactly 13 characters
 * long.
 */
package com.sendbird.android.internal.utils;

public final class NumberExtensionsKt {
    private static final int length(Number number) {
        return number.toString().length();
    }

    public static final boolean isInMilliSec(Number number) {
        return length(number) == 13;
    }
}
