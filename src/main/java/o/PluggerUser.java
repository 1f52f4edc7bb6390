package o;

/**
 * The plugger's user: the JavaScript's global payload (the user's properties, as JSON text) of a signed-in user
 * (setUser) or of a guest (setGuest). The plugins' requests carry it.
 */
public final class PluggerUser {
    private volatile String payload = "";
    private volatile boolean guest = true;

    public void setUser(String globalPayload) {
        payload = globalPayload == null ? "" : globalPayload;
        guest = false;
    }

    public void setGuest(String globalPayload) {
        payload = globalPayload == null ? "" : globalPayload;
        guest = true;
    }

    /** The signed-in user's refresh token (the payload's "refreshToken"); empty for a guest or a payload without one. */
    public String refreshToken() {
        if (guest) {
            return "";
        }
        try {
            return new org.json.JSONObject(payload).optString("refreshToken");
        } catch (org.json.JSONException e) {
            return "";
        }
    }

    public String payload() {
        return payload;
    }

    public boolean isGuest() {
        return guest;
    }
}
