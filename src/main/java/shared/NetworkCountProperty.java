package shared;

/** A contest event's "network_count" property. */
public final class NetworkCountProperty extends EventProperty {
    public NetworkCountProperty(int value) {
        super("network_count", Integer.valueOf(value));
    }
}
