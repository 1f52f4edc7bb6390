package o;

/**
 * The plugger's user: the JavaScript's global payload (the user's properties, as JSON text) of a signed-in user
 * (values) or of a guest (valueOf). The plugins' requests carry it.
 */
public final class PluggerUser {
    private volatile String payload = "";
    private volatile boolean guest = true;

    public void values(String globalPayload) {
        payload = globalPayload == null ? "" : globalPayload;
        guest = false;
    }

    public void valueOf(String globalPayload) {
        payload = globalPayload == null ? "" : globalPayload;
        guest = true;
    }

    /** The signed-in user's refresh token (the payload's "refreshToken"); empty for a guest or a payload without one. */
    public String Instrument() {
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
