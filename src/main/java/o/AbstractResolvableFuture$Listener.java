package o;

/**
 * The plugger's user: the JavaScript's global payload (the user's properties, as JSON text) of a signed-in user
 * (values) or of a guest (valueOf). The plugins' requests carry it.
 */
public final class AbstractResolvableFuture$Listener {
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

    public String payload() {
        return payload;
    }

    public boolean isGuest() {
        return guest;
    }
}
