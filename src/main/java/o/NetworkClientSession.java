package o;

import kotlin.Pair;

/** The network client's session side. */
public final class NetworkClientSession {
    private NetworkClientSession() {
    }

    /** What the network client asks of the app's session (NetworkModule's InstrumentAction answers it). */
    public interface SessionCallbacks {
        /** The access token. */
        String accessToken();

        /** The refresh token. */
        String refreshToken();

        /** Whether an error answer ended the session. */
        boolean endsSession(int errorCode, String response, String url);

        /** The auth header and its value. */
        Pair<String, String> authHeader();

        /** Called with whether the token could be refreshed. */
        void onTokenRefreshed(boolean refreshed);

        /** Whether an error answer asks for the token to be refreshed. */
        boolean needsTokenRefresh(int errorCode, String response, String url);

        /** Called when the app must be updated to go on. */
        void onUpdateRequired();

        /** How long to wait between two token requests. */
        long tokenRequestCoolOff();
    }
}
