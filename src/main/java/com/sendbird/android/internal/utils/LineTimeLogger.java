/*
 * Keeps a shared, insertion-ordered record of the wall-clock time at which each named point was
 * reached; it can be read as a list and reset.
 */
package com.sendbird.android.internal.utils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o.MapUtils;
import o.NullChecks;

public final class LineTimeLogger {
    public static final LineTimeLogger INSTANCE = new LineTimeLogger();
    private static final Map<String, Long> times = new LinkedHashMap();

    private LineTimeLogger() {
    }

    public final List toList$sendbird_release() {
        List list;
        synchronized (this) {
            list = MapUtils.toList(times);
        }
        return list;
    }

    public final void add$sendbird_release(String key) {
        synchronized (this) {
            NullChecks.checkParam((Object) key, "key");
            // Reusing a key overwrites its time but keeps its first position, because
            // LinkedHashMap order ignores reinsertion.
            times.put(key, Long.valueOf(System.currentTimeMillis()));
        }
    }

    public final void clear$sendbird_release() {
        synchronized (this) {
            times.clear();
        }
    }
}
