/*
 * Builds debug events on a dedicated background handler thread and routes each one to an immediate
 * upload or to the event queue, depending on SdkConfig. logDebugEvent calls ensureThread before
 * posting, so the shared static thread and handler exist by then. Exceptions thrown while posting
 * or while building the event go to logException and stop there.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import so.plotline.insights.Helpers.DebugCode;

public class DebugEventLogger {
    /**
     * Shared by all callers; created and replaced only in ensureThread, which is synchronized.
     */
    public static Handler debugHandler;
    public static HandlerThread debugThread;

    /**
     * Returns at once, and the event is built on debugThread. Nothing happens when debug events
     * are disabled. A null or empty properties map yields properties holding only the category.
     */
    public static void logDebugEvent(final DebugCode category, final Map<String, String> properties) {
        try {
            if (SdkConfig.getInstance().isDebugEventsEnabled()) {
                ensureThread();
                debugHandler.post(() -> {
                    try {
                        JSONArray processedEvents = new JSONArray();
                        JSONObject event = new JSONObject().put("eventName", "Plotline Debug Event");
                        JSONObject eventProps = new JSONObject();
                        eventProps.put("category", category.name());
                        if (properties != null && !properties.isEmpty()) {
                            // A key named category replaces the category put just above, since a
                            // later put overwrites an earlier value.
                            for (String key : properties.keySet()) {
                                eventProps.put(key, properties.get(key));
                            }
                        }
                        event.put("properties", eventProps);

                        // Tracked events are sent right away; otherwise they are queued when all events are collected.
                        if (SdkConfig.getInstance().getTrackedEvents().contains("Plotline Debug Event")) {
                            processedEvents.put(event);
                            EventUploader.upload(processedEvents, null);
                        } else if (SdkConfig.getInstance().getEventTrackingMode().equals("ALL")) {
                            // Reached only when the mode equals ALL exactly; in any other mode an
                            // untracked debug event is dropped.
                            EventQueue.enqueue(new QueuedEvent(event));
                        }

                    } catch (Exception e) {
                        logException(e);
                    }
                });
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Synchronized so that concurrent first calls create a single thread; a thread that is no
     * longer alive is replaced together with its handler.
     */
    public static synchronized void ensureThread() {
        if (debugThread == null || !debugThread.isAlive()) {
            debugThread = new HandlerThread("DebugEventThread");
            debugThread.start();
            // getLooper waits until the started thread has prepared its looper, so start must come
            // first.
            debugHandler = new Handler(debugThread.getLooper());
        }
    }

    /**
     * Never rethrows, so a failure in logDebugEvent goes no further than this method.
     */
    public static void logException(Exception e) {
        if (SdkConfig.getInstance().isLoggingEnabled()) {
            // The stack trace is rendered but not emitted.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
        }
    }

    public static void checkLoggingEnabled() {
        SdkConfig.getInstance().isLoggingEnabled();
    }

    /**
     * Same as logException but takes any Throwable, including Errors.
     */
    public static void logThrowable(Throwable e) {
        if (SdkConfig.getInstance().isLoggingEnabled()) {
            // The stack trace is rendered but not emitted.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
        }
    }
}
