package o;

import kotlin.Pair;

/** The network client's session side. */
public final class NetworkClientSession {
    private NetworkClientSession() {
    }

    /** What the network client asks of the app's session (NetworkModule's InstrumentAction answers it). */
    public interface SessionCallbacks {
        /** The access token. */
        String $values();

        /** The refresh token. */
        String ag$a();

        /** Whether an error answer ended the session. */
        boolean values(int errorCode, String response, String url);

        /** The auth header and its value. */
        Pair<String, String> valueOf();

        /** Called with whether the token could be refreshed. */
        void $values(boolean refreshed);

        /** Whether an error answer asks for the token to be refreshed. */
        boolean valueOf(int errorCode, String response, String url);

        /** Called when the app must be updated to go on. */
        void TemplateStorageManager$storage$2();

        /** How long to wait between two token requests. */
        long Instrument();
    }
}
