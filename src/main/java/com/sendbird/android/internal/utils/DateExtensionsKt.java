/*
 * Formats an epoch-millisecond time with the caller's pattern, the US locale and the default time
 * zone; an invalid pattern gives null instead of an exception.
 */
package com.sendbird.android.internal.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import o.NullChecks;

public final class DateExtensionsKt {
    public static final String toDateString(long timeMillis, String pattern) {
        NullChecks.checkParam(pattern, "pattern");
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMillis));
        } catch (Exception ignored) {
            return null;
        }
    }
}
