/*
 * Declares what a session bridge offers, with most calls keyed by package name. It covers adding
 * sessions, querying sessions, versions and settings, forwarding session events, results and
 * messages, and registering a Callback that returns a Registration. SessionInfo is a plain mutable
 * record with public fields.
 */
package o;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface SessionBridge {
    void addSession(SessionInfo sessionInfo);

    int getVersion(String packageName);

    List<SessionInfo> getSessions(String packageName, String filter);

    Map<String, Object> getSettings(boolean includeAll);

    void onSessionEvent(String packageName, String name, Bundle params);

    void onSessionResult(String packageName, String name, Bundle params);

    void postMessage(String packageName, String name, Object value);

    Registration registerCallback(String packageName, Callback callback);

    /**
     * Declares no methods; in the shown code it is only the handle that registerCallback returns.
     */
    public interface Registration {
    }

    public interface Callback {
        void onResult(int code, Bundle data);
    }

    /**
     * The fields have only Java defaults, so numbers start at zero and references start at null
     * until they are set.
     */
    public static class SessionInfo {
        public boolean active;
        public String sessionId;
        public Bundle extras;
        public long startTime;
        public String eventName;
        public Bundle eventParams;
        public String label;
        public String category;
        public Object value;
        public Bundle resultParams;
        public long duration;
        public String resultName;
        public long endTime;
        public String packageName;
        public long timestamp;
    }
}
