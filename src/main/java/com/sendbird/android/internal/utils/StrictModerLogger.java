/*
 * Receives StrictMode thread and VM violations and logs each one as an error unless its text
 * matches an allow-listed marker. A single shared INSTANCE serves as both listeners, and both
 * callbacks run the same filter. Each violation is turned into text and checked against every
 * allowList entry as a substring; the first match suppresses the log.
 */
package com.sendbird.android.internal.utils;

import android.os.StrictMode;
import android.os.strictmode.Violation;

import com.sendbird.android.internal.log.Logger;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import o.CollectionUtils;
import o.StringUtils;
import o.ThrowableUtils;

public final class StrictModerLogger implements StrictMode.OnThreadViolationListener, StrictMode.OnVmViolationListener {
    public static final StrictModerLogger INSTANCE = new StrictModerLogger();
    /**
     * Markers are matched as substrings of the violation text, so a violation whose text contains
     * "Untagged socket detected;" is not logged.
     */
    private static final List<String> allowList = CollectionUtils.asList("com.android.commands.am.Instrument$TextStatusReporter", "androidx.test.runner.AndroidJUnitRunner", "Untagged socket detected;");

    private StrictModerLogger() {
    }

    @Override
    public void onThreadViolation(Violation violation) {
        String describe = ThrowableUtils.describe(violation);
        // Log only when no allow-listed marker appears in the stack trace.
        boolean shouldLog = true;
        List<String> list = allowList;
        // With an empty list the loop is skipped and shouldLog stays true, so every violation is
        // logged.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (StringUtils.containsText$default(describe, it.next(), false, 2)) {
                    shouldLog = false;
                    break;
                }
            }
        }
        if (shouldLog) {
            Logger.e("StrictMode policy violation:", violation);
        }
    }

    @Override
    public void onVmViolation(Violation violation) {
        // Uses the same filter as onThreadViolation, so a marker added to allowList silences both
        // kinds of violation.
        String describe = ThrowableUtils.describe(violation);
        // Log only when no allow-listed marker appears in the stack trace.
        boolean shouldLog = true;
        List<String> list = allowList;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (StringUtils.containsText$default(describe, it.next(), false, 2)) {
                    shouldLog = false;
                    break;
                }
            }
        }
        if (shouldLog) {
            Logger.e("StrictMode policy violation:", violation);
        }
    }
}
