/*
 * Copies data from a Report into a State in two steps: metadata (tags and user attributes), then
 * console logs, user data and file attachments. updateFromReport runs both steps in that order.
 * Tags and console logs are appended to what the state already holds, while user attributes and
 * user data are set. dropLogs empties the state's log-like fields.
 */
package com.instabug.library.util;

import android.net.Uri;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.ConsoleLog;
import com.instabug.library.model.Report;
import com.instabug.library.model.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import runtime.ArgChecks;
import runtime.CollectionExt;
import runtime.Completed;
import runtime.StringExt;

import org.json.JSONException;

public final class StateKtxKt {

    private static final void appendTags(State state, List<String> tags) {
        // Joins the report tags with ", ", e.g. [a, b] gives "a, b".
        String joinedTags = CollectionExt
                .joinToString(tags, ", ", null, null, 0, null, null, 62);


        String existingTags = state.getTags();
        // A null or blank existing value is replaced rather than joined, so no leading separator
        // appears; existing "x" plus [a, b] gives "x, a, b".
        if (existingTags != null && !StringExt.isBlankText((CharSequence) existingTags)) {
            joinedTags = existingTags + ", " + joinedTags;
        }

        state.setTags(joinedTags);
    }

    private static final void appendUserAttributes(State state, HashMap<String, String> hashMap) {
        state.setUserAttributes(ReportHelper.getUserAppendedAttributes(hashMap));
    }

    private static final void appendConsoleLogs(State state, List<? extends ConsoleLog> consoleLog) throws JSONException {
        List<? extends ConsoleLog> list = consoleLog;
        // Each log is turned into its JSON text, and the whole list is appended to the state in
        // one call.
        ArrayList<String> arrayList = new ArrayList<>(
                CollectionExt.sizeOrDefault((Iterable) list, 10));
        Iterator<? extends ConsoleLog> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().toJson());
        }
        state.appendConsoleLogs(arrayList);
    }

    private static final Completed appendUserData(State state, String userData) {
        String str = userData;
        Completed completed = null;
        if (str != null) {
            // User data is kept only when the USER_DATA feature is ENABLED; otherwise the state is
            // left unchanged and null is returned.
            if (InstabugCore.getFeatureState("USER_DATA") != Feature.State.ENABLED) {
                str = null;
            }
            if (str != null) {

                state.setUserData(str);
                // Completed.INSTANCE signals that the data was written; the caller below ignores
                // the result.
                completed = Completed.INSTANCE;
            }
        }
        return completed;
    }

    private static final void updateAttachments(Map<Uri, String> fileAttachments) {

        for (Map.Entry<Uri, String> entry : fileAttachments.entrySet()) {
            // Attachments are registered through Instabug.addFileAttachment rather than stored on
            // the state.
            Instabug.addFileAttachment(entry.getKey(), entry.getValue());
        }
    }


    public static final void updateStateMetadataFromReport(final State state, final Report report) {
        ArgChecks.notNull(state, "");
        ArgChecks.notNull(report, "");

        List<String> tags = report.getTags();
        ArgChecks.notNullValue(tags, "");

        appendTags(state, tags);

        HashMap<String, String> userAttributes = report.getUserAttributes();
        ArgChecks.notNullValue(userAttributes, "");

        appendUserAttributes(state, userAttributes);
    }


    public static final void updateStateLogsAndAttachmentsFromReport(final State state, final Report report)
            throws JSONException {
        ArgChecks.notNull(state, "");
        ArgChecks.notNull(report, "");

        ArrayList<ConsoleLog> consoleLog = report.getConsoleLog();
        ArgChecks.notNullValue(consoleLog, "");
        appendConsoleLogs(state, consoleLog);

        String userData = report.getUserData();
        appendUserData(state, userData);

        HashMap<Uri, String> fileAttachments = report.getFileAttachments();
        ArgChecks.notNullValue(fileAttachments, "");
        updateAttachments(fileAttachments);
    }


    public static final void updateFromReport(final State state, final Report report)
            throws JSONException {
        ArgChecks.notNull(state, "");
        ArgChecks.notNull(report, "");

        updateStateMetadataFromReport(state, report);
        updateStateLogsAndAttachmentsFromReport(state, report);
    }


    public static final void dropLogs(final State state) {
        ArgChecks.notNull(state, "");

        // Network logs, the Instabug log and user events are reset to an empty JSON array text,
        // while console logs and user steps use their own clear methods.
        state.setNetworkLogs("[]");
        state.setInstabugLog("[]");
        state.clearConsoleLogs();
        state.clearUserSteps();
        state.setUserEvents("[]");
    }
}
